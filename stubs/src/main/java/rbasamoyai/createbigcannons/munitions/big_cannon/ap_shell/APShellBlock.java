// Stands in for CBC's AP shell block.
package rbasamoyai.createbigcannons.munitions.big_cannon.ap_shell;

import com.mojang.serialization.MapCodec;
import net.minecraft.world.level.block.DirectionalBlock;
import rbasamoyai.createbigcannons.munitions.big_cannon.SimpleShellBlock;

public class APShellBlock extends SimpleShellBlock<APShellProjectile> {
    public APShellBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends DirectionalBlock> codec() {
        return simpleCodec(APShellBlock::new);
    }
}
