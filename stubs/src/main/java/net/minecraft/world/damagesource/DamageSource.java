// Stands in for Minecraft's DamageSource: what dealt the damage.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(String msgId, Entity directEntity) {
}
