// Stands in for CBC's PowderChargeBlock: big cannon propellant whose charge is its strength.
package rbasamoyai.createbigcannons.munitions.big_cannon.propellant;

import com.mojang.serialization.MapCodec;
import net.minecraft.world.level.block.Block;
import rbasamoyai.createbigcannons.index.CBCMunitionPropertiesHandlers;

public class PowderChargeBlock extends Block {
    public PowderChargeBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends Block> codec() {
        return simpleCodec(PowderChargeBlock::new);
    }

    public float getChargePower() {
        return CBCMunitionPropertiesHandlers.POWDER_CHARGE.getPropertiesOf(this).propellantProperties().strength();
    }
}
