// Stands in for Minecraft's Vec3.
package net.minecraft.world.phys;

import net.minecraft.core.Position;

/**
 * Unlike Minecraft's Vec3, its fields aren't public.
 */
public record Vec3(double x, double y, double z) implements Position {
    public static final Vec3 ZERO = new Vec3(0, 0, 0);

    public Vec3 add(double dx, double dy, double dz) {
        return new Vec3(this.x + dx, this.y + dy, this.z + dz);
    }

    public double length() {
        return Math.sqrt(this.x * this.x + this.y * this.y + this.z * this.z);
    }
}
