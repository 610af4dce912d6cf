// Stands in for CBC's DropMortarShellRenderer (nothing is drawn).
package rbasamoyai.createbigcannons.munitions.big_cannon.drop_mortar_shell;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class DropMortarShellRenderer extends EntityRenderer<DropMortarShellProjectile> {
    public DropMortarShellRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
