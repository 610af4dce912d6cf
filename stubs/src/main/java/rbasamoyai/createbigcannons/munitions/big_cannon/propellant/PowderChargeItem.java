// Stands in for CBC's PowderChargeItem.
package rbasamoyai.createbigcannons.munitions.big_cannon.propellant;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class PowderChargeItem extends BlockItem {
    public PowderChargeItem(Block block, Item.Properties properties) {
        super(block, properties);
    }
}
