// Stands in for CBC's InertProjectileBlock: a projectile block whose block entity keeps the tracer.
package rbasamoyai.createbigcannons.munitions.big_cannon;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class InertProjectileBlock<E extends AbstractBigCannonProjectile> extends ProjectileBlock<E> implements EntityBlock {
    protected InertProjectileBlock(Properties properties) {
        super(properties);
    }

    public BlockEntityType<? extends BigCannonProjectileBlockEntity> getBlockEntityType() {
        throw new UnsupportedOperationException("CBC's own block entity types are not part of the stand-in");
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Always throws, as getBlockEntityType does here; CBC's makes its tracer block entity.
        return this.getBlockEntityType().create(pos, state);
    }
}
