/*
 * Overrides the three hooks the parent's detonation reads, giving a different mushroom-cloud
 * particle, ring radii twice as large and ring explosions of power 10 instead of 6.
 */
package com.example.cbcenhancedshells.shells;

import com.example.cbcenhancedshells.CBCESParticleTypes;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import rbasamoyai.createbigcannons.munitions.big_cannon.he_shell.HEShellProjectile;

public class NukeShellMk2Projectile extends NukeShellProjectile {

    public NukeShellMk2Projectile(EntityType<? extends HEShellProjectile> type, Level level) {
        super(type, level);
    }

    @Override
    protected SimpleParticleType getMushroomCloudParticle() {
        return CBCESParticleTypes.NUKE_MUSHROOM_CLOUD_MK2.get();
    }

    @Override
    protected float getShockwaveScale() {
        // The parent's 15- and 30-block rings become 30 and 60 blocks, giving round(15.7) = 16 and
        // round(31.4) = 31 explosions.
        return 2.0f;
    }

    @Override
    protected float getShockwavePower() {
        return 10.0f;
    }
}
