// Stands in for CBC's ProjectileBlock: the munition block a cannon turns into its projectile.
package rbasamoyai.createbigcannons.munitions.big_cannon;

import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public abstract class ProjectileBlock<E extends AbstractBigCannonProjectile> extends DirectionalBlock {
    protected ProjectileBlock(Properties properties) {
        super(properties);
    }

    public EntityType<? extends E> getAssociatedEntityType() {
        throw new UnsupportedOperationException("CBC's own projectile types are not part of the stand-in");
    }

    /**
     * Both overloads throw, as getAssociatedEntityType does here; CBC's create a projectile of
     * that type.
     */
    public AbstractBigCannonProjectile getProjectile(Level level, List<StructureTemplate.StructureBlockInfo> projectileBlocks) {
        return this.getAssociatedEntityType().create(level);
    }

    public AbstractBigCannonProjectile getProjectile(Level level, ItemStack stack) {
        return this.getAssociatedEntityType().create(level);
    }
}
