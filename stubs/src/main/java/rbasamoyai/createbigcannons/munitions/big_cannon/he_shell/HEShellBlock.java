// Stands in for CBC's HE shell block.
package rbasamoyai.createbigcannons.munitions.big_cannon.he_shell;

import com.mojang.serialization.MapCodec;
import net.minecraft.world.level.block.DirectionalBlock;
import rbasamoyai.createbigcannons.munitions.big_cannon.SimpleShellBlock;

public class HEShellBlock extends SimpleShellBlock<HEShellProjectile> {
    public HEShellBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends DirectionalBlock> codec() {
        return simpleCodec(HEShellBlock::new);
    }
}
