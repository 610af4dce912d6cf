/*
 * Registers client-side rendering for the mod's projectile entities and factories for its four
 * custom particle types. The class is subscribed to the mod event bus on the physical client only,
 * and its two static handlers are called by that bus. onRegisterRenderers binds each entity type
 * from CBCESEntityTypes to one of two shared renderer providers. onRegisterParticleProviders binds
 * each particle type from CBCESParticleTypes to a lambda that builds the matching particle class.
 * Neither method keeps any state; each call only hands mappings to the event it receives.
 */
package com.example.cbcenhancedshells;

import com.example.cbcenhancedshells.client.HBombDomeParticle;
import com.example.cbcenhancedshells.client.HBombMiniDomeParticle;
import com.example.cbcenhancedshells.client.NukeMushroomCloudParticle;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

import rbasamoyai.createbigcannons.munitions.big_cannon.BigCannonProjectileRenderer;
import rbasamoyai.createbigcannons.munitions.big_cannon.drop_mortar_shell.DropMortarShellRenderer;

/**
 * Limiting the subscription to Dist.CLIENT keeps this class out of dedicated-server runs, where
 * the renderer and particle classes it references are not available.
 */
@EventBusSubscriber(modid = CBCEnhancedShells.MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CBCESClient {

    /**
     * Each registerEntityRenderer call pairs an entity type with a provider that the game calls
     * later to build the renderer, so an entity type added to CBCESEntityTypes also needs its own
     * line here or it gets no renderer from this method.
     */
    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Both providers are created once and passed to every call below. The raw
        // EntityRendererProvider type lets a single constructor reference serve entity types that
        // have different generic parameters.
        EntityRendererProvider cannonRenderer = BigCannonProjectileRenderer::new;
        // Only the five drop mortar shell tiers use this provider. Every other type below uses
        // cannonRenderer, including the grapeshot bags, mortar stones, shell holders and nuclear
        // shells.
        EntityRendererProvider mortarRenderer = DropMortarShellRenderer::new;

        // CBCES custom shells
        event.registerEntityRenderer(CBCESEntityTypes.HE_SHELL_MK1.get(), cannonRenderer);
        // get() resolves each deferred holder to its registered EntityType, which is already bound
        // when this event fires because registries are filled before client renderer registration.
        event.registerEntityRenderer(CBCESEntityTypes.HE_SHELL_MK2.get(), cannonRenderer);
        event.registerEntityRenderer(CBCESEntityTypes.HE_SHELL_MK3.get(), cannonRenderer);
        event.registerEntityRenderer(CBCESEntityTypes.HE_SHELL_MK4.get(), cannonRenderer);
        event.registerEntityRenderer(CBCESEntityTypes.HE_SHELL_MK5.get(), cannonRenderer);

        event.registerEntityRenderer(CBCESEntityTypes.AP_SHELL_MK1.get(), cannonRenderer);
        event.registerEntityRenderer(CBCESEntityTypes.AP_SHELL_MK2.get(), cannonRenderer);
        event.registerEntityRenderer(CBCESEntityTypes.AP_SHELL_MK3.get(), cannonRenderer);
        event.registerEntityRenderer(CBCESEntityTypes.AP_SHELL_MK4.get(), cannonRenderer);
        event.registerEntityRenderer(CBCESEntityTypes.AP_SHELL_MK5.get(), cannonRenderer);

        event.registerEntityRenderer(CBCESEntityTypes.SOLID_SHOT_MK1.get(), cannonRenderer);
        event.registerEntityRenderer(CBCESEntityTypes.SOLID_SHOT_MK2.get(), cannonRenderer);
        event.registerEntityRenderer(CBCESEntityTypes.SOLID_SHOT_MK3.get(), cannonRenderer);
        event.registerEntityRenderer(CBCESEntityTypes.SOLID_SHOT_MK4.get(), cannonRenderer);
        event.registerEntityRenderer(CBCESEntityTypes.SOLID_SHOT_MK5.get(), cannonRenderer);

        event.registerEntityRenderer(CBCESEntityTypes.AP_SHOT_MK1.get(), cannonRenderer);
        event.registerEntityRenderer(CBCESEntityTypes.AP_SHOT_MK2.get(), cannonRenderer);
        event.registerEntityRenderer(CBCESEntityTypes.AP_SHOT_MK3.get(), cannonRenderer);
        event.registerEntityRenderer(CBCESEntityTypes.AP_SHOT_MK4.get(), cannonRenderer);
        event.registerEntityRenderer(CBCESEntityTypes.AP_SHOT_MK5.get(), cannonRenderer);

        event.registerEntityRenderer(CBCESEntityTypes.SHRAPNEL_SHELL_MK1.get(), cannonRenderer);
        event.registerEntityRenderer(CBCESEntityTypes.SHRAPNEL_SHELL_MK2.get(), cannonRenderer);
        event.registerEntityRenderer(CBCESEntityTypes.SHRAPNEL_SHELL_MK3.get(), cannonRenderer);
        event.registerEntityRenderer(CBCESEntityTypes.SHRAPNEL_SHELL_MK4.get(), cannonRenderer);
        event.registerEntityRenderer(CBCESEntityTypes.SHRAPNEL_SHELL_MK5.get(), cannonRenderer);

        event.registerEntityRenderer(CBCESEntityTypes.SMOKE_SHELL_MK1.get(), cannonRenderer);
        event.registerEntityRenderer(CBCESEntityTypes.SMOKE_SHELL_MK2.get(), cannonRenderer);
        event.registerEntityRenderer(CBCESEntityTypes.SMOKE_SHELL_MK3.get(), cannonRenderer);
        event.registerEntityRenderer(CBCESEntityTypes.SMOKE_SHELL_MK4.get(), cannonRenderer);
        event.registerEntityRenderer(CBCESEntityTypes.SMOKE_SHELL_MK5.get(), cannonRenderer);

        // Vanilla CBC shells used at CBCES tiers
        event.registerEntityRenderer(CBCESEntityTypes.DROP_MORTAR_SHELL_MK1.get(), mortarRenderer);
        event.registerEntityRenderer(CBCESEntityTypes.DROP_MORTAR_SHELL_MK2.get(), mortarRenderer);
        event.registerEntityRenderer(CBCESEntityTypes.DROP_MORTAR_SHELL_MK3.get(), mortarRenderer);
        event.registerEntityRenderer(CBCESEntityTypes.DROP_MORTAR_SHELL_MK4.get(), mortarRenderer);
        event.registerEntityRenderer(CBCESEntityTypes.DROP_MORTAR_SHELL_MK5.get(), mortarRenderer);

        event.registerEntityRenderer(CBCESEntityTypes.BAG_OF_GRAPESHOT_MK1.get(), cannonRenderer);
        event.registerEntityRenderer(CBCESEntityTypes.BAG_OF_GRAPESHOT_MK2.get(), cannonRenderer);
        event.registerEntityRenderer(CBCESEntityTypes.BAG_OF_GRAPESHOT_MK3.get(), cannonRenderer);
        event.registerEntityRenderer(CBCESEntityTypes.BAG_OF_GRAPESHOT_MK4.get(), cannonRenderer);
        event.registerEntityRenderer(CBCESEntityTypes.BAG_OF_GRAPESHOT_MK5.get(), cannonRenderer);

        event.registerEntityRenderer(CBCESEntityTypes.MORTAR_STONE_MK1.get(), cannonRenderer);
        event.registerEntityRenderer(CBCESEntityTypes.MORTAR_STONE_MK2.get(), cannonRenderer);
        event.registerEntityRenderer(CBCESEntityTypes.MORTAR_STONE_MK3.get(), cannonRenderer);
        event.registerEntityRenderer(CBCESEntityTypes.MORTAR_STONE_MK4.get(), cannonRenderer);
        event.registerEntityRenderer(CBCESEntityTypes.MORTAR_STONE_MK5.get(), cannonRenderer);

        event.registerEntityRenderer(CBCESEntityTypes.SHELL_HOLDER_MK1.get(), cannonRenderer);
        event.registerEntityRenderer(CBCESEntityTypes.SHELL_HOLDER_MK2.get(), cannonRenderer);
        event.registerEntityRenderer(CBCESEntityTypes.SHELL_HOLDER_MK3.get(), cannonRenderer);
        event.registerEntityRenderer(CBCESEntityTypes.SHELL_HOLDER_MK4.get(), cannonRenderer);
        event.registerEntityRenderer(CBCESEntityTypes.SHELL_HOLDER_MK5.get(), cannonRenderer);

        // Nuclear weapons
        event.registerEntityRenderer(CBCESEntityTypes.NUKE_SHELL.get(), cannonRenderer);
        event.registerEntityRenderer(CBCESEntityTypes.NUKE_SHELL_MK2.get(), cannonRenderer);
        event.registerEntityRenderer(CBCESEntityTypes.H_BOMB_SHELL.get(), cannonRenderer);
        event.registerEntityRenderer(CBCESEntityTypes.H_BOMB_MINI_SHELL.get(), cannonRenderer);
    }

    /**
     * registerSpecial takes a provider that needs no sprite set, so each lambda builds its
     * particle directly. The particle type and the three velocity arguments are ignored, and only
     * the level and position reach the constructors.
     */
    @SubscribeEvent
    public static void onRegisterParticleProviders(RegisterParticleProvidersEvent event) {
        // The two mushroom clouds use the same particle class and differ only in the final float
        // passed to its constructor: 1.0f here and 4.0f for the MK2 cloud.
        event.registerSpecial(CBCESParticleTypes.NUKE_MUSHROOM_CLOUD.get(),
                (type, level, x, y, z, vx, vy, vz) -> new NukeMushroomCloudParticle(level, x, y, z, 1.0f));
        event.registerSpecial(CBCESParticleTypes.NUKE_MUSHROOM_CLOUD_MK2.get(),
                (type, level, x, y, z, vx, vy, vz) -> new NukeMushroomCloudParticle(level, x, y, z, 4.0f));
        // The dome particle classes take only the level and the position, with no extra float
        // argument.
        event.registerSpecial(CBCESParticleTypes.H_BOMB_DOME.get(),
                (type, level, x, y, z, vx, vy, vz) -> new HBombDomeParticle(level, x, y, z));
        event.registerSpecial(CBCESParticleTypes.H_BOMB_MINI_DOME.get(),
                (type, level, x, y, z, vx, vy, vz) -> new HBombMiniDomeParticle(level, x, y, z));
    }
}
