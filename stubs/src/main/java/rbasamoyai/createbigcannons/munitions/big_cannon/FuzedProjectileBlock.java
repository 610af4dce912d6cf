// Stands in for CBC's FuzedProjectileBlock: a projectile block whose block entity keeps the fuze.
package rbasamoyai.createbigcannons.munitions.big_cannon;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class FuzedProjectileBlock<T extends FuzedBlockEntity, E extends FuzedBigCannonProjectile> extends ProjectileBlock<E> implements EntityBlock {
    protected FuzedProjectileBlock(Properties properties) {
        super(properties);
    }

    public BlockEntityType<? extends T> getBlockEntityType() {
        throw new UnsupportedOperationException("CBC's own block entity types are not part of the stand-in");
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Always throws, as getBlockEntityType does here; CBC's makes its fuze block entity.
        return this.getBlockEntityType().create(pos, state);
    }
}
