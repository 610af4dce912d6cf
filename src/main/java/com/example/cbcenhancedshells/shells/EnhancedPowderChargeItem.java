/*
 * Subclasses CBC's powder charge item without changes, passing block and properties straight to
 * the parent.
 */
package com.example.cbcenhancedshells.shells;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

import rbasamoyai.createbigcannons.munitions.big_cannon.propellant.PowderChargeItem;

public class EnhancedPowderChargeItem extends PowderChargeItem {
    public EnhancedPowderChargeItem(Block block, Item.Properties properties) {
        super(block, properties);
    }
}
