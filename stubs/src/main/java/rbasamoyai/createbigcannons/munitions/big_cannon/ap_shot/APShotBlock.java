// Stands in for CBC's AP shot block.
package rbasamoyai.createbigcannons.munitions.big_cannon.ap_shot;

import com.mojang.serialization.MapCodec;
import net.minecraft.world.level.block.DirectionalBlock;
import rbasamoyai.createbigcannons.munitions.big_cannon.InertProjectileBlock;

public class APShotBlock extends InertProjectileBlock<APShotProjectile> {
    public APShotBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends DirectionalBlock> codec() {
        return simpleCodec(APShotBlock::new);
    }
}
