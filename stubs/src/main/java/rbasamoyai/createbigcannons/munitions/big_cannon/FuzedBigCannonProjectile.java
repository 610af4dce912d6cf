// Stands in for CBC's FuzedBigCannonProjectile: the fuze fires on the first tick.
package rbasamoyai.createbigcannons.munitions.big_cannon;

import net.minecraft.core.Position;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class FuzedBigCannonProjectile extends AbstractBigCannonProjectile {
    protected FuzedBigCannonProjectile(EntityType<? extends FuzedBigCannonProjectile> type, Level level) {
        super(type, level);
    }

    @Override
    protected void land() {
        this.detonate(this.position());
    }

    protected abstract void detonate(Position position);
}
