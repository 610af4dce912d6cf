// Stands in for Minecraft's Explosion: where and how strong (blocks and entities are not hit here).
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public class Explosion {
    private final float radius;

    public Explosion(Level level, Entity source, double x, double y, double z, float radius, boolean fire, BlockInteraction blockInteraction) {
        this.radius = radius;
    }

    public float radius() {
        return this.radius;
    }

    public enum BlockInteraction {
        DESTROY
    }
}
