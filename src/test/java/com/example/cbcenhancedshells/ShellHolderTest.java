/*
 * Drives the shell holder through the console: loading shells into the placed block, keeping them
 * when the block is picked and placed again, and releasing each one as its own projectile when
 * fired. It also checks every tier's capacity and that a powder charge and another holder are
 * refused.
 */
package com.example.cbcenhancedshells;

import static com.example.cbcenhancedshells.Play.play;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import standin.Console;

class ShellHolderTest {

    @Test
    void holderLoadsShellsKeepsThemThroughPickAndPlaceAndReleasesEachAsItsOwnProjectile() {
        Console console = new Console();
        // One give of he_shell_mk2 serves two uses, and the tooltip lists it twice.
        List<String> loading = play(console, "give shell_holder_mk1", "place 0 0 0",
            "give he_shell_mk2", "use 0 0 0", "use 0 0 0", "give ap_shell_mk1", "use 0 0 0");
        // Counts results whose text before the first comma is SUCCESS.
        assertEquals(3, Collections.frequency(loading.stream().map(line -> line.split(",")[0]).toList(), "SUCCESS"));
        assertEquals(List.of("Shell Holder MK1", "  Shells: 3 / 4", "  - HE Shell MK2", "  - HE Shell MK2", "  - AP Shell MK1"),
            play(console, "pick 0 0 0", "tooltip shift").subList(1, 6));

        List<String> fired = play(console, "place 5 0 0", "fire 5 0 0 powder_charge_mk1 2", "tick 2");
        // Two MK1 charges give speed 4.0, which is 2.0 per charge.
        assertEquals("spawned cbc_enhanced_shells:shell_holder_mk1, speed 4.0", fired.get(1));
        // Cut at the comma to drop each spawn's speed, which the random scatter varies.
        List<String> released = fired.stream().filter(line -> line.startsWith("tick 1: spawned")).map(line -> line.split(",")[0]).toList();
        assertEquals(List.of("tick 1: spawned cbc_enhanced_shells:he_shell_mk2", "tick 1: spawned cbc_enhanced_shells:he_shell_mk2",
            "tick 1: spawned cbc_enhanced_shells:ap_shell_mk1"), released);
        // On tick 2 the two HE MK2 shells explode at power 10.0 and the AP shell at 5.0.
        assertTrue(fired.containsAll(List.of("tick 2: 2 explosions of power 10.0", "tick 2: 1 explosion of power 5.0")), fired.toString());
    }

    @Test
    void eachTierTakesShellsUpToItsCapacityThenRefuses() {
        // Capacity grows by 4 per tier, from 4 for MK1 to 20 for MK5.
        int[] capacities = {4, 8, 12, 16, 20};
        for (int mk = 1; mk <= 5; mk++) {
            Console console = new Console();
            play(console, "give shell_holder_mk" + mk, "place 0 0 0", "give smoke_shell_mk1");
            for (int i = 0; i < capacities[mk - 1]; i++) {
                assertEquals("SUCCESS, holding Smoke Shell MK1", console.run("use 0 0 0").get(0));
            }
            assertEquals("PASS_TO_DEFAULT_BLOCK_INTERACTION, holding Smoke Shell MK1", console.run("use 0 0 0").get(0));
        }
    }

    @Test
    void holderRefusesWhatIsNotAShellAndAnotherHolder() {
        List<String> output = play("give shell_holder_mk1", "place 0 0 0", "give powder_charge_mk1", "use 0 0 0",
            "give shell_holder_mk2", "use 0 0 0", "pick 0 0 0", "tooltip shift");
        assertEquals("PASS_TO_DEFAULT_BLOCK_INTERACTION, holding Powder Charge MK1", output.get(3));
        assertEquals("PASS_TO_DEFAULT_BLOCK_INTERACTION, holding Shell Holder MK2", output.get(5));
        // Both items were refused, so picking the block shows the MK1 holder still empty.
        assertEquals(List.of("  Shells: 0 / 4", "  Empty"), output.subList(8, 10));
    }
}
