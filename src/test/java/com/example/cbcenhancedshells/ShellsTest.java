/*
 * Checks conventional shells and powder charges as a player meets them through the console: the
 * creative tab order, tooltips that show stats only while Shift is held, each shell firing as its
 * own entity with its tier's numbers, damage rising with tier, and launch speed from charges. Each
 * play call uses a fresh console, so no case shares world state.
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

class ShellsTest {
    /**
     * Nine conventional families of five tiers each, so 45 shells are fired one by one below.
     */
    private static final List<String> FAMILIES = List.of("he_shell", "ap_shell", "solid_shot", "ap_shot", "shrapnel_shell",
        "smoke_shell", "drop_mortar_shell", "bag_of_grapeshot", "mortar_stone");

    @Test
    void creativeTabListsTheFiftyNineItemsInTheCodesOrderByEnglishName() {
        List<String> expected = new ArrayList<>(List.of("tab CBC Enhanced Shells, icon HE Shell MK5"));
        // Ten families of five tiers make 50 items, and four nuclear shells and five powder
        // charges bring the count to 59.
        for (String family : List.of("HE Shell", "AP Shell", "Solid Shot", "AP Shot", "Shrapnel Shell", "Smoke Shell",
                "Drop Mortar Shell", "Bag of Grapeshot", "Mortar Stone", "Shell Holder")) {
            for (int mk = 1; mk <= 5; mk++) expected.add(family + " MK" + mk);
        }
        expected.addAll(List.of("Nuke Shell", "Nuke Shell MK2", "H-Bomb Shell", "Mini H-Bomb Shell"));
        for (int mk = 1; mk <= 5; mk++) expected.add("Powder Charge MK" + mk);
        assertEquals(expected, play("tab"));
    }

    @Test
    void tooltipEndsWithTheShiftHintAndShowsTheTiersStatsWithShift() {
        List<String> plain = play("give he_shell_mk3", "tooltip");
        assertEquals("Hold [Shift] for stats", last(plain));
        // Index 0 is the give line, and HE MK3's power of 12.0 sits between MK1's 8.0 and MK5's
        // 16.0.
        assertEquals(List.of("HE Shell MK3", "  Damage: 45.0", "  Explosive Power: 12.0", "  Knockback: 2.0",
            "  Penetration: 1.5", "  Toughness: 1.5"), play("give he_shell_mk3", "tooltip shift").subList(1, 7));
    }

    @Test
    void eachFamilysTooltipBranchHidesItsStatsUntilShift() {
        // Holds the stat lines that follow the name for one item of each tooltip branch, and
        // subList(2, ...) skips the give line and the name.
        Map<String, List<String>> stats = Map.of(
            "solid_shot_mk1", List.of("  Damage: 30.0", "  Knockback: 2.0", "  Penetration: 1.1", "  Toughness: 2.0"),
            "shrapnel_shell_mk5", List.of("  Damage: 60.0", "  Explosive Power: 4.0", "  Shrapnel Count: 100", "  Penetration: 2.0"),
            "smoke_shell_mk3", List.of("  Damage: 45.0", "  Smoke Scale: 15.0", "  Smoke Duration: 450", "  Penetration: 1.5"),
            "drop_mortar_shell_mk5", List.of("  Damage: 40.0", "  Mortar Power: 12.0", "  Entity Explosive Power: 12.0",
                "  Block Explosive Power: 4.0", "  Penetration: 2.0"),
            "bag_of_grapeshot_mk5", List.of("  Grapeshot Count: 50", "  Grapeshot Spread: 0.2"),
            "mortar_stone_mk5", List.of("  Damage: 100.0", "  Explosive Power: 8.0", "  Max Charges: 12.0", "  Knockback: 2.0"),
            "nuke_shell_mk2", List.of("  Damage: 60.0", "  Explosive Power: 60.0", "  Knockback: 2.0", "  Penetration: 2.0", "  Toughness: 2.0"),
            "h_bomb_mini_shell", List.of("  Damage: 60.0", "  Explosive Power: 50.0", "  Knockback: 2.0", "  Penetration: 2.0", "  Toughness: 2.0"));
        stats.forEach((item, lines) -> {
            assertEquals("Hold [Shift] for stats", last(play("give " + item, "tooltip")), item);
            List<String> shift = play("give " + item, "tooltip shift");
            assertEquals(lines, shift.subList(2, shift.size()), item);
        });
    }

    @Test
    void eachConventionalShellFiresAsItsOwnEntityTypeAndActsWithItsTiersProperties() {
        for (String family : FAMILIES) {
            for (int mk = 1; mk <= 5; mk++) {
                String id = family + "_mk" + mk;
                // No charge is loaded, so each shell spawns at speed 0.0, and a bare tick command
                // runs one tick.
                List<String> output = play("give " + id, "place 0 64 0", "fire 0 64 0", "tick");
                assertEquals("spawned cbc_enhanced_shells:" + id + ", speed 0.0", output.get(2), id);
                // More than four lines means the tick produced at least two lines of effect.
                assertTrue(output.size() > 4, id + " did nothing: " + output);
            }
        }
        assertTrue(play("give he_shell_mk1", "place 0 0 0", "fire 0 0 0", "tick").contains("tick 1: 1 explosion of power 8.0"));
        assertTrue(play("give he_shell_mk5", "place 0 0 0", "fire 0 0 0", "tick").contains("tick 1: 1 explosion of power 16.0"));
        // MK2's damage of 37.5 and penetration of 1.375 are both 1.25 times MK1's 30.0 and 1.1.
        assertTrue(play("give solid_shot_mk2", "place 0 0 0", "fire 0 0 0", "tick")
            .contains("tick 1: cbc_enhanced_shells:solid_shot_mk2 hits: damage 37.5, penetration 1.375"));
        // MK3 grapeshot bursts into 38 pieces at spread 0.15, below MK5's 50 and 0.2.
        assertTrue(play("give bag_of_grapeshot_mk3", "place 0 0 0", "fire 0 0 0", "tick")
            .contains("tick 1: cbc_enhanced_shells:bag_of_grapeshot_mk3 bursts: 38 grapeshot, spread 0.15"));
    }

    @Test
    void higherTiersOfAFamilyHitHarderAsTheGameReadsThem() {
        // Starting at 0, MK1 only needs positive damage to pass.
        double previous = 0;
        for (int mk = 1; mk <= 5; mk++) {
            // Index 3 is the tick's hit line, and the regex reads its damage.
            String hit = play("give ap_shot_mk" + mk, "place 0 0 0", "fire 0 0 0", "tick").get(3);
            double damage = Double.parseDouble(hit.replaceAll(".*damage ([0-9.]+),.*", "$1"));
            assertTrue(damage > previous, hit);
            previous = damage;
        }
    }

    @Test
    void powderChargesGiveTheirCountTimesTheirTiersStrength() {
        // Speed is the charge count times the per-charge strength: 3 MK2 charges at 2.5 give 7.5,
        // and 2 MK5 charges at 4.0 give 8.0.
        assertEquals(List.of("spawned cbc_enhanced_shells:he_shell_mk1, speed 7.5"),
            play("give he_shell_mk1", "place 0 0 0", "fire 0 0 0 powder_charge_mk2 3").subList(2, 3));
        assertEquals(List.of("spawned cbc_enhanced_shells:he_shell_mk1, speed 8.0"),
            play("give he_shell_mk1", "place 0 0 0", "fire 0 0 0 powder_charge_mk5 2").subList(2, 3));
        // An item that is not a charge in the charge slot ends the run with an error line.
        assertEquals("error: cbc_enhanced_shells:he_shell_mk2 is not a powder charge",
            last(play("give he_shell_mk1", "place 0 0 0", "fire 0 0 0 he_shell_mk2 1")));
    }
}
