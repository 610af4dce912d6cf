// Stands in for CBC's solid shot block.
package rbasamoyai.createbigcannons.munitions.big_cannon.solid_shot;

import com.mojang.serialization.MapCodec;
import net.minecraft.world.level.block.DirectionalBlock;
import rbasamoyai.createbigcannons.munitions.big_cannon.InertProjectileBlock;

public class SolidShotBlock extends InertProjectileBlock<SolidShotProjectile> {
    public SolidShotBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends DirectionalBlock> codec() {
        return simpleCodec(SolidShotBlock::new);
    }
}
