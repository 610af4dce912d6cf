/*
 * Checks that the host starts the mod with its expected registry and munition counts, and that bad
 * console input gives one error line without stopping later commands.
 */
package com.example.cbcenhancedshells;

import static com.example.cbcenhancedshells.Play.play;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import standin.Console;
import standin.Host;

class LoadTest {

    @Test
    void hostLoadsTheModThroughItsOwnConstructorRegistersAndSetup() {
        String startup = Host.load();
        assertTrue(startup.contains("CBC Enhanced Shells initialized — 59 variants loaded!"), startup);
        // 54 entity types are the nine conventional families and the holder, five tiers each, plus
        // four nuclear shells, so the five powder charges are blocks and items only.
        assertTrue(startup.contains("registries: 59 blocks, 59 items, 3 block entity types, 54 entity types, 1 data component types, "
            + "4 particle types, 2 sound events, 1 creative tabs"), startup);
        assertTrue(startup.contains("munition properties: 54 projectile handlers, 5 block propellant handlers, 59 files loaded"), startup);
    }

    @Test
    void wrongCommandsAndUnknownIdsAnswerOneErrorLineAndTheConsoleGoesOn() {
        Console console = new Console();
        for (String wrong : List.of("bogus", "give nope", "give", "fire 1 2", "tick x", "use 0 0 0", "particles many")) {
            List<String> output = console.run(wrong);
            assertEquals(1, output.size(), wrong);
            assertTrue(output.get(0).startsWith("error: "), output.get(0));
        }
        // Run on the same console after all the errors, to prove it still answers.
        assertEquals(List.of("holding HE Shell MK1"), play(console, "give cbc_enhanced_shells:he_shell_mk1"));
    }
}
