// Stands in for Minecraft's MutableComponent: a text or translation key with its appended siblings (styles are not drawn).
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import standin.Client;

public class MutableComponent implements Component {
    private final String text;
    private final boolean translate;
    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(String text, boolean translate) {
        this.text = text;
        this.translate = translate;
    }

    public MutableComponent append(Component sibling) {
        this.siblings.add(sibling);
        return this;
    }

    /**
     * Returns this unchanged and drops the formats, while Minecraft's version sets them on this
     * component's style.
     */
    public MutableComponent withStyle(ChatFormatting... formats) {
        return this;
    }

    @Override
    public MutableComponent copy() {
        MutableComponent copy = new MutableComponent(this.text, this.translate);
        copy.siblings.addAll(this.siblings);
        return copy;
    }

    @Override
    public String getString() {
        StringBuilder out = new StringBuilder(this.translate ? Client.LANGUAGE.getOrDefault(this.text, this.text) : this.text);
        this.siblings.forEach(sibling -> out.append(sibling.getString()));
        return out.toString();
    }
}
