// Stands in for CBC's bag of grapeshot block.
package rbasamoyai.createbigcannons.munitions.big_cannon.grapeshot;

import com.mojang.serialization.MapCodec;
import net.minecraft.world.level.block.DirectionalBlock;
import rbasamoyai.createbigcannons.munitions.big_cannon.ProjectileBlock;

public class GrapeshotBlock extends ProjectileBlock<GrapeshotBagProjectile> {
    public GrapeshotBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends DirectionalBlock> codec() {
        return simpleCodec(GrapeshotBlock::new);
    }
}
