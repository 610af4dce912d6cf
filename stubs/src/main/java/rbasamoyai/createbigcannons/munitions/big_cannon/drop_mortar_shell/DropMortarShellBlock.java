// Stands in for CBC's drop mortar shell block.
package rbasamoyai.createbigcannons.munitions.big_cannon.drop_mortar_shell;

import com.mojang.serialization.MapCodec;
import net.minecraft.world.level.block.DirectionalBlock;
import rbasamoyai.createbigcannons.munitions.big_cannon.SimpleShellBlock;

public class DropMortarShellBlock extends SimpleShellBlock<DropMortarShellProjectile> {
    public DropMortarShellBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends DirectionalBlock> codec() {
        return simpleCodec(DropMortarShellBlock::new);
    }
}
