// Stands in for CBC's mortar stone block.
package rbasamoyai.createbigcannons.munitions.big_cannon.mortar_stone;

import com.mojang.serialization.MapCodec;
import net.minecraft.world.level.block.DirectionalBlock;
import rbasamoyai.createbigcannons.munitions.big_cannon.ProjectileBlock;

public class MortarStoneBlock extends ProjectileBlock<MortarStoneProjectile> {
    public MortarStoneBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends DirectionalBlock> codec() {
        return simpleCodec(MortarStoneBlock::new);
    }
}
