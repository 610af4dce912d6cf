/*
 * Fires each of the four nuclear shells and checks the blast, its particle and sound, the
 * shockwave rings of smaller explosions that follow at fixed ticks, and the client particles.
 * detonate runs any setup commands and then give, place, fire and tick on a fresh console. The
 * three command lines come first, so the first tick line sits at index 3.
 */
package com.example.cbcenhancedshells;

import static com.example.cbcenhancedshells.Play.last;
import static com.example.cbcenhancedshells.Play.play;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.core.registries.BuiltInRegistries;

import rbasamoyai.createbigcannons.munitions.big_cannon.drop_mortar_shell.DropMortarShellRenderer;

import standin.Client;

class NuclearShellsTest {

    private static List<String> detonate(String shell, int ticks, String... before) {
        List<String> commands = new ArrayList<>(List.of(before));
        commands.addAll(List.of("give " + shell, "place 0 64 0", "fire 0 64 0", "tick " + ticks));
        return play(commands.toArray(String[]::new));
    }

    @Test
    void nuclearShellsDetonateWithTheirPowerParticleSoundAndRings() {
        Map<String, String> shells = Map.of(
            "nuke_shell", "40.0 nuke_mushroom_cloud nuke_explosion",
            "nuke_shell_mk2", "60.0 nuke_mushroom_cloud_mk2 nuke_explosion",
            "h_bomb_shell", "100.0 h_bomb_dome h_bomb_explosion",
            "h_bomb_mini_shell", "50.0 h_bomb_mini_dome h_bomb_explosion");
        shells.forEach((shell, expected) -> {
            String[] power_particle_sound = expected.split(" ");
            // 250 ticks pass the last ring and the longest particle lifetime, 240, so no particle
            // may be alive at the end.
            List<String> output = detonate(shell, 250);
            assertEquals(List.of("tick 1: 1 explosion of power " + power_particle_sound[0],
                "tick 1: particle cbc_enhanced_shells:" + power_particle_sound[1] + " sent to the player",
                "tick 1: sound cbc_enhanced_shells:" + power_particle_sound[2]), output.subList(3, 6), shell);
            // The 3 command lines, 3 detonation lines and the closing client line make 7, so more
            // than 8 lines means at least two rings.
            assertTrue(output.size() > 8, shell + " made no rings");
            // The pattern [1-9][0-9]* demands a positive smoke count.
            assertTrue(last(output).matches("client: 0 particles alive, [1-9][0-9]* smoke spawned"), last(output));
        });
    }

    @Test
    void shockwaveRingsComeAtTheirTicksWithTheirCountAndPower() {
        // Rings start at tick 21 and repeat every 15 ticks with more explosions each time, while
        // the mini H-bomb's rings start at tick 33.
        assertEquals(List.of("tick 21: 8 explosions of power 6.0", "tick 36: 16 explosions of power 6.0"),
            detonate("nuke_shell", 100).subList(6, 8));
        assertEquals(List.of("tick 21: 16 explosions of power 10.0", "tick 36: 31 explosions of power 10.0"),
            detonate("nuke_shell_mk2", 100).subList(6, 8));
        assertEquals(List.of("tick 33: 16 explosions of power 10.0", "tick 48: 31 explosions of power 10.0",
            "tick 63: 47 explosions of power 10.0"), detonate("h_bomb_mini_shell", 100).subList(6, 9));
        List<String> hBomb = detonate("h_bomb_shell", 150);
        assertEquals(15, hBomb.size()); // 3 commands, the detonation, 8 rings, the client
        assertEquals("tick 33: 16 explosions of power 15.0", hBomb.get(6));
        // The eighth ring comes at tick 33 + 7 × 15 = 138 and sits at index 6 + 7 = 13.
        assertEquals("tick 138: 126 explosions of power 15.0", hBomb.get(13));
    }

    @Test
    void clientEffectsRunThroughTheRegisteredProvidersAndRenderers() {
        for (String shell : List.of("nuke_shell", "nuke_shell_mk2", "h_bomb_shell", "h_bomb_mini_shell")) {
            // After 5 ticks the cloud or dome particle is still alive and smoke has already
            // spawned.
            assertTrue(last(detonate(shell, 5)).matches("client: 1 particles alive, [1-9][0-9]* smoke spawned"), shell);
        }
        // One renderer for each of the 54 entity types, and only types whose id path starts with
        // drop_mortar_shell get a DropMortarShellRenderer.
        assertEquals(54, Client.RENDERERS.size());
        Client.RENDERERS.forEach((type, provider) -> assertEquals(
            BuiltInRegistries.ENTITY_TYPE.getKey(type).path().startsWith("drop_mortar_shell"),
            provider.create(null) instanceof DropMortarShellRenderer, type.toString()));
    }

    @Test
    void fewerParticlesSpawnLessSmoke() {
        int all = smoke(detonate("nuke_shell", 100));
        // Every run ticks 100 times, so only the particle setting differs.
        int decreased = smoke(detonate("nuke_shell", 100, "particles decreased"));
        int minimal = smoke(detonate("nuke_shell", 100, "particles minimal"));
        assertTrue(all > decreased && decreased > minimal, all + " " + decreased + " " + minimal);
    }

    private static int smoke(List<String> output) {
        // Pulls the number before "smoke spawned" from the client line.
        return Integer.parseInt(last(output).replaceAll(".*, ([0-9]+) smoke spawned", "$1"));
    }

    @Test
    void cloudsAndDomesEndAtTheirLifetime() {
        Map<String, Integer> lifetimes = Map.of("nuke_shell", 200, "h_bomb_shell", 240, "h_bomb_mini_shell", 160);
        lifetimes.forEach((shell, lifetime) -> {
            assertTrue(last(detonate(shell, lifetime)).startsWith("client: 1 particles alive"), shell);
            // The particle is alive after exactly its lifetime in ticks and gone one tick later,
            // which checks the cutoff from both sides.
            assertTrue(last(detonate(shell, lifetime + 1)).startsWith("client: 0 particles alive"), shell);
        });
    }
}
