/*
 * Client-side tooltip handler that adds stat lines to the block items of this mod's shell, shot
 * and holder blocks, reading the stats from Create Big Cannons' munition property handlers.
 * onItemTooltip finds the item's block and hands off to one add method per munition family. Each
 * of those checks Shift first and shows only a hint line while it is up. All stat lines go through
 * stat and decimal values through fmt, so the label style and one-decimal formatting are shared.
 * Items whose block matches no branch get nothing added.
 */
package com.example.cbcenhancedshells;

import com.example.cbcenhancedshells.shells.EnhancedAPShellBlock;
import com.example.cbcenhancedshells.shells.EnhancedAPShotBlock;
import com.example.cbcenhancedshells.shells.EnhancedDropMortarShellBlock;
import com.example.cbcenhancedshells.shells.EnhancedGrapeshotBlock;
import com.example.cbcenhancedshells.shells.EnhancedHEShellBlock;
import com.example.cbcenhancedshells.shells.EnhancedMortarStoneBlock;
import com.example.cbcenhancedshells.shells.EnhancedShrapnelShellBlock;
import com.example.cbcenhancedshells.shells.EnhancedSmokeShellBlock;
import com.example.cbcenhancedshells.shells.EnhancedSolidShotBlock;
import com.example.cbcenhancedshells.shells.HBombMiniShellBlock;
import com.example.cbcenhancedshells.shells.HBombShellBlock;
import com.example.cbcenhancedshells.shells.NukeShellBlock;
import com.example.cbcenhancedshells.shells.ShellHolderBlock;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

import rbasamoyai.createbigcannons.index.CBCMunitionPropertiesHandlers;
import rbasamoyai.createbigcannons.munitions.big_cannon.config.BigCannonCommonShellProperties;
import rbasamoyai.createbigcannons.munitions.big_cannon.config.InertBigCannonProjectileProperties;
import rbasamoyai.createbigcannons.munitions.big_cannon.drop_mortar_shell.DropMortarShellProperties;
import rbasamoyai.createbigcannons.munitions.big_cannon.grapeshot.GrapeshotBagProperties;
import rbasamoyai.createbigcannons.munitions.big_cannon.mortar_stone.MortarStoneProperties;
import rbasamoyai.createbigcannons.munitions.big_cannon.shrapnel.ShrapnelShellProperties;
import rbasamoyai.createbigcannons.munitions.big_cannon.smoke_shell.SmokeShellProperties;

@EventBusSubscriber(modid = CBCEnhancedShells.MOD_ID, value = Dist.CLIENT)
public class CBCESTooltipHandler {

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        // Block.byItem yields air for items that are not BlockItems, and air fails every
        // instanceof below, so ordinary items pass through untouched.
        Block block = Block.byItem(event.getItemStack().getItem());
        List<Component> tooltip = event.getToolTip();

        // The chain stops at the first matching type, so a block that is an instance of several of
        // these classes only gets the lines of the earliest branch; keep that in mind when
        // reordering.
        if (block instanceof HBombMiniShellBlock miniHBomb) {
            addCommonShellTooltip(tooltip, miniHBomb.getAssociatedEntityType());
        } else if (block instanceof HBombShellBlock hBomb) {
            addCommonShellTooltip(tooltip, hBomb.getAssociatedEntityType());
        } else if (block instanceof NukeShellBlock nuke) {
            addCommonShellTooltip(tooltip, nuke.getAssociatedEntityType());
        } else if (block instanceof EnhancedHEShellBlock heShell) {
            addCommonShellTooltip(tooltip, heShell.getAssociatedEntityType());
        } else if (block instanceof EnhancedAPShellBlock apShell) {
            addCommonShellTooltip(tooltip, apShell.getAssociatedEntityType());
        } else if (block instanceof EnhancedSolidShotBlock solidShot) {
            addInertTooltip(tooltip, solidShot.getAssociatedEntityType());
        } else if (block instanceof EnhancedAPShotBlock apShot) {
            addInertTooltip(tooltip, apShot.getAssociatedEntityType());
        } else if (block instanceof ShellHolderBlock shellHolder) {
            // This is the one branch that needs the stack itself, because its lines depend on what
            // is loaded rather than on entity properties.
            addShellHolderTooltip(tooltip, shellHolder, event.getItemStack());
        } else if (block instanceof EnhancedShrapnelShellBlock shrapnel) {
            addShrapnelTooltip(tooltip, shrapnel.getAssociatedEntityType());
        } else if (block instanceof EnhancedSmokeShellBlock smoke) {
            addSmokeTooltip(tooltip, smoke.getAssociatedEntityType());
        } else if (block instanceof EnhancedDropMortarShellBlock dropMortar) {
            addDropMortarTooltip(tooltip, dropMortar.getAssociatedEntityType());
        } else if (block instanceof EnhancedGrapeshotBlock grapeshot) {
            addGrapeshotTooltip(tooltip, grapeshot.getAssociatedEntityType());
        } else if (block instanceof EnhancedMortarStoneBlock mortarStone) {
            addMortarStoneTooltip(tooltip, mortarStone.getAssociatedEntityType());
        }
    }


    private static void addCommonShellTooltip(List<Component> tooltip, EntityType<?> entityType) {
        // Lines are appended after whatever the tooltip already holds; with Shift up, only the
        // hint is added and the properties are never looked up.
        if (!Screen.hasShiftDown()) { addShiftHint(tooltip); return; }
        // Properties are keyed by the block's associated projectile entity type, so the numbers
        // shown are whatever the common-shell handler holds for that type.
        BigCannonCommonShellProperties p =
            CBCMunitionPropertiesHandlers.COMMON_SHELL_BIG_CANNON_PROJECTILE
                .getPropertiesOf(entityType);
        stat(tooltip, "damage",           fmt(p.damage().entityDamage()));
        stat(tooltip, "explosive_power",   fmt(p.explosion().explosivePower()));
        stat(tooltip, "knockback",         fmt(p.damage().knockback()));
        stat(tooltip, "penetration",       fmt(p.ballistics().penetration()));
        stat(tooltip, "toughness",         fmt(p.ballistics().toughness()));
    }

    private static void addInertTooltip(List<Component> tooltip, EntityType<?> entityType) {
        // Same as the common-shell tooltip minus the explosive power line, and it reads from the
        // inert projectile handler instead.
        if (!Screen.hasShiftDown()) { addShiftHint(tooltip); return; }
        InertBigCannonProjectileProperties p =
            CBCMunitionPropertiesHandlers.INERT_BIG_CANNON_PROJECTILE
                .getPropertiesOf(entityType);
        stat(tooltip, "damage",      fmt(p.damage().entityDamage()));
        stat(tooltip, "knockback",   fmt(p.damage().knockback()));
        stat(tooltip, "penetration", fmt(p.ballistics().penetration()));
        stat(tooltip, "toughness",   fmt(p.ballistics().toughness()));
    }

    private static void addShellHolderTooltip(List<Component> tooltip, ShellHolderBlock block, ItemStack itemStack) {
        if (!Screen.hasShiftDown()) { addShiftHint(tooltip); return; }
        int max = block.getMaxShells();
        // Shells are read from the item stack, not from a placed block, so the lines reflect what
        // this holder item carries.
        List<ItemStack> loaded = ShellHolderBlock.getLoadedShellsFromItemStack(itemStack);
        int count = loaded.size();
        // Shows loaded versus capacity; for example, two loaded shells in a four-shell holder give
        // "2 / 4".
        stat(tooltip, "capacity", count + " / " + max);

        // An empty holder gets a single italic placeholder line instead of a list.
        if (loaded.isEmpty()) {
            tooltip.add(Component.literal("  ")
                .append(Component.translatable("tooltip.cbc_enhanced_shells.empty")
                    .withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC)));
        } else {
            // Adds one line per loaded stack using its hover name, so renamed shells show their
            // custom name and repeated shells each get their own line.
            for (ItemStack shell : loaded) {
                tooltip.add(Component.literal("  - ")
                    .withStyle(ChatFormatting.GRAY)
                    .append(shell.getHoverName().copy().withStyle(ChatFormatting.WHITE)));
            }
        }
    }

    private static void addShrapnelTooltip(List<Component> tooltip, EntityType<?> entityType) {
        if (!Screen.hasShiftDown()) { addShiftHint(tooltip); return; }
        ShrapnelShellProperties p =
            CBCMunitionPropertiesHandlers.SHRAPNEL_SHELL.getPropertiesOf(entityType);
        stat(tooltip, "damage",          fmt(p.damage().entityDamage()));
        stat(tooltip, "explosive_power",  fmt(p.explosion().explosivePower()));
        // The burst count is a whole number, so it bypasses fmt and is printed as is.
        stat(tooltip, "shrapnel_count",   String.valueOf(p.shrapnelBurst().burstProjectileCount()));
        stat(tooltip, "penetration",      fmt(p.ballistics().penetration()));
    }

    private static void addSmokeTooltip(List<Component> tooltip, EntityType<?> entityType) {
        if (!Screen.hasShiftDown()) { addShiftHint(tooltip); return; }
        SmokeShellProperties p =
            CBCMunitionPropertiesHandlers.SMOKE_SHELL.getPropertiesOf(entityType);
        stat(tooltip, "damage",         fmt(p.damage().entityDamage()));
        stat(tooltip, "smoke_scale",    fmt(p.smokeScale()));
        // The duration is printed raw through String.valueOf rather than with a decimal place.
        stat(tooltip, "smoke_duration", String.valueOf(p.smokeDuration()));
        stat(tooltip, "penetration",    fmt(p.ballistics().penetration()));
    }

    private static void addDropMortarTooltip(List<Component> tooltip, EntityType<?> entityType) {
        if (!Screen.hasShiftDown()) { addShiftHint(tooltip); return; }
        DropMortarShellProperties p =
            CBCMunitionPropertiesHandlers.DROP_MORTAR_SHELL.getPropertiesOf(entityType);
        stat(tooltip, "damage",                  fmt(p.damage().entityDamage()));
        stat(tooltip, "mortar_power",            fmt(p.dropMortarProperties().mortarPower()));
        // Drop mortar shells carry separate entity-damaging and block-damaging explosive powers,
        // shown as two lines.
        stat(tooltip, "entity_explosive_power",  fmt(p.entityDamagingExplosivePower()));
        stat(tooltip, "block_explosive_power",   fmt(p.blockDamagingExplosivePower()));
        stat(tooltip, "penetration",             fmt(p.ballistics().penetration()));
    }

    private static void addGrapeshotTooltip(List<Component> tooltip, EntityType<?> entityType) {
        if (!Screen.hasShiftDown()) { addShiftHint(tooltip); return; }
        GrapeshotBagProperties p =
            CBCMunitionPropertiesHandlers.BAG_OF_GRAPESHOT.getPropertiesOf(entityType);
        // Grapeshot bags show only their burst: the projectile count raw and the spread with one
        // decimal.
        stat(tooltip, "grapeshot_count",  String.valueOf(p.grapeshotBurst().burstProjectileCount()));
        stat(tooltip, "grapeshot_spread", fmt(p.grapeshotBurst().burstSpread()));
    }

    private static void addMortarStoneTooltip(List<Component> tooltip, EntityType<?> entityType) {
        if (!Screen.hasShiftDown()) { addShiftHint(tooltip); return; }
        MortarStoneProperties p =
            CBCMunitionPropertiesHandlers.MORTAR_STONE.getPropertiesOf(entityType);
        stat(tooltip, "damage",          fmt(p.damage().entityDamage()));
        stat(tooltip, "explosive_power",  fmt(p.explosion().explosivePower()));
        stat(tooltip, "max_charges",      fmt(p.maxCharges()));
        stat(tooltip, "knockback",        fmt(p.damage().knockback()));
    }


    private static void addShiftHint(List<Component> tooltip) {
        // Its text comes entirely from the lang key, so changing the wording needs no code change.
        tooltip.add(Component.translatable("tooltip.cbc_enhanced_shells.hold_shift")
            .withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
    }

    private static void stat(List<Component> tooltip, String key, String value) {
        // Builds "  <label>: <value>" with the label translated from
        // tooltip.cbc_enhanced_shells.<key>. Each key passed in, such as damage, therefore needs a
        // matching lang entry, or the raw key is shown.
        tooltip.add(Component.literal("  ")
            .append(Component.translatable("tooltip.cbc_enhanced_shells." + key)
                .withStyle(ChatFormatting.GRAY))
            .append(Component.literal(": ").withStyle(ChatFormatting.GRAY))
            .append(Component.literal(value).withStyle(ChatFormatting.GOLD)));
    }

    /**
     * Rounds to one decimal; for example, 2.75f gives 2.8 and 12f gives 12.0. String.format uses
     * the default locale, so some locales print a comma as the separator.
     */
    private static String fmt(float v)  { return String.format("%.1f", v); }
    /**
     * This double overload lets double-typed properties format the same way without a cast.
     */
    private static String fmt(double v) { return String.format("%.1f", v); }
}
