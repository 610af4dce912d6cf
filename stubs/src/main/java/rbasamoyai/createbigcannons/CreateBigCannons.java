// Stands in for Create Big Cannons' main class: its custom explosions are recorded, not simulated.
package rbasamoyai.createbigcannons;

import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import standin.Events;

public class CreateBigCannons {
    public static void handleCustomExplosion(Level level, Explosion explosion) {
        Events.explosion(explosion);
    }
}
