// Stands in for Minecraft's DirectionalBlock (facing is not modelled).
package net.minecraft.world.level.block;

public abstract class DirectionalBlock extends Block {
    protected DirectionalBlock(Properties properties) {
        super(properties);
    }
}
