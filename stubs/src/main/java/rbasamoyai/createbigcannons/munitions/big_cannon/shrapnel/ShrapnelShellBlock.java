// Stands in for CBC's shrapnel shell block.
package rbasamoyai.createbigcannons.munitions.big_cannon.shrapnel;

import com.mojang.serialization.MapCodec;
import net.minecraft.world.level.block.DirectionalBlock;
import rbasamoyai.createbigcannons.munitions.big_cannon.SimpleShellBlock;

public class ShrapnelShellBlock extends SimpleShellBlock<ShrapnelShellProjectile> {
    public ShrapnelShellBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends DirectionalBlock> codec() {
        return simpleCodec(ShrapnelShellBlock::new);
    }
}
