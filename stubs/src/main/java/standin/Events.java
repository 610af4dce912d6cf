// The stand-in host's record of what happened in the world: explosions (grouped by power) and other events, in order.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Explosion;

public class Events {
    private static final List<String> LINES = new ArrayList<>();
    private static final Map<String, Integer> EXPLOSIONS = new LinkedHashMap<>();

    public static void add(String line) {
        LINES.add(line);
    }

    public static void add(Entity entity, String what) {
        add(BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()) + " " + what);
    }

    public static void explosion(Explosion explosion) {
        EXPLOSIONS.merge(number(explosion.radius()), 1, Integer::sum);
    }

    public static String number(double value) {
        return String.valueOf(Math.round(value * 1000) / 1000.0);
    }

    /** What was recorded since the last call: the explosions, a line per power, then the other events. */
    public static List<String> drain() {
        List<String> lines = new ArrayList<>();
        EXPLOSIONS.forEach((power, count) -> lines.add(count + (count == 1 ? " explosion" : " explosions") + " of power " + power));
        lines.addAll(LINES);
        EXPLOSIONS.clear();
        LINES.clear();
        return lines;
    }
}
