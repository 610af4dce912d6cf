// Stands in for CBC's SimpleShellBlock.
package rbasamoyai.createbigcannons.munitions.big_cannon;

public abstract class SimpleShellBlock<E extends FuzedBigCannonProjectile> extends FuzedProjectileBlock<FuzedBlockEntity, E> {
    protected SimpleShellBlock(Properties properties) {
        super(properties);
    }
}
