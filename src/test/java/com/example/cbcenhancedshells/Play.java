package com.example.cbcenhancedshells;

import java.util.ArrayList;
import java.util.List;

import standin.Console;

// Plays console commands on the mod as the stand-in host loads it, as a player would
final class Play {
    static List<String> play(String... commands) {
        return play(new Console(), commands);
    }

    /**
     * Joins every command's lines in order, so tests index the combined output by position.
     * Passing one console keeps world state between calls.
     */
    static List<String> play(Console console, String... commands) {
        List<String> output = new ArrayList<>();
        for (String command : commands) {
            output.addAll(console.run(command));
        }
        return output;
    }

    /**
     * Throws on an empty list.
     */
    static String last(List<String> lines) {
        return lines.get(lines.size() - 1);
    }
}
