/*
 * Subclasses CBC's powder charge block without changes, passing the properties straight to the
 * parent.
 */
package com.example.cbcenhancedshells.shells;

import net.minecraft.world.level.block.state.BlockBehaviour;

import rbasamoyai.createbigcannons.munitions.big_cannon.propellant.PowderChargeBlock;

public class EnhancedPowderChargeBlock extends PowderChargeBlock {
    public EnhancedPowderChargeBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
