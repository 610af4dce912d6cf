// Stands in for CBC's FuzedBlockEntity (fuzes are not modelled: the stand-in's shells detonate on their first tick).
package rbasamoyai.createbigcannons.munitions.big_cannon;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class FuzedBlockEntity extends BigCannonProjectileBlockEntity {
    public FuzedBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }
}
