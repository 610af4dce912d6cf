// Stands in for CBC's smoke shell block.
package rbasamoyai.createbigcannons.munitions.big_cannon.smoke_shell;

import com.mojang.serialization.MapCodec;
import net.minecraft.world.level.block.DirectionalBlock;
import rbasamoyai.createbigcannons.munitions.big_cannon.SimpleShellBlock;

public class SmokeShellBlock extends SimpleShellBlock<SmokeShellProjectile> {
    public SmokeShellBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends DirectionalBlock> codec() {
        return simpleCodec(SmokeShellBlock::new);
    }
}
