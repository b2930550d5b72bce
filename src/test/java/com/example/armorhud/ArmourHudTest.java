/*
 * Drives the mod only through the client's typed commands and compares the drawn lines with
 * expected text. start runs the entrypoints once for all tests. Before each test the saved file is
 * deleted, settings are reloaded to defaults and cfg is fetched again, the player is replaced, the
 * HUD is unhidden and any screen is closed. Tests change settings through cfg and check saving by
 * loading the file back.
 */
package com.example.armorhud;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;

/** The mod started from fabric.mod.json as the game stand-in starts it, played with typed commands. */
class ArmourHudTest {

    static final class_310 mc = class_310.method_1551();
    /**
     * Has to be the file the config class uses, or the deletion in reset would not clear saved
     * settings.
     */
    static final Path file = FabricLoader.getInstance().getConfigDir().resolve("armorhud.json");
    static final String NOTHING = "nothing drawn\n";
    ArmourHudConfig cfg;

    @BeforeAll
    static void start() { class_310.start(); }

    @BeforeEach
    void reset() throws IOException {
        Files.deleteIfExists(file);
        // load must come before get because it replaces the instance, and cfg has to be the new
        // one for edits made in tests to reach the HUD.
        ArmourHudConfig.load();
        cfg = ArmourHudConfig.get();
        mc.field_1724 = new class_310.class_746();
        mc.field_1690.field_1842 = false;
        mc.method_1507(null);
    }

    /**
     * Joins each command's output in order; only frame and failed commands print anything.
     */
    static String play(String... lines) { return Arrays.stream(lines).map(mc::run).collect(Collectors.joining()); }

    @Test
    void hudShowsWornArmourWithDurability() {
        // Window 427 x 240, four shown: x = 213 - 91 - 29 - 80 - 6 = 7, y = 240 - 22 - 8 for the percentages; chest and legs leave gaps.
        assertEquals("""
                item minecraft:diamond_helmet at 7.0,210.0 scale 1.0
                overlay minecraft:diamond_helmet at 7.0,210.0 scale 1.0
                text "72%" colour ff55ff55 shadow at 8.0,231.0 scale 0.75
                item minecraft:iron_boots at 67.0,210.0 scale 1.0
                overlay minecraft:iron_boots at 67.0,210.0 scale 1.0
                text "23%" colour ffff5555 shadow at 68.0,231.0 scale 0.75
                """, play("wear head minecraft:diamond_helmet 363 100", "wear feet minecraft:iron_boots 195 150", "frame"));
    }

    @Test
    void colourThresholds() {
        // Damage out of max 100, with the text expected: 39 gives 61% green, 40 gives 60% yellow,
        // 74 gives 26% yellow and 75 gives 25% red, so green needs above 60% and red starts at
        // 25%.
        String[][] damageAndText = {{"39", "61%\" colour ff55ff55"}, {"40", "60%\" colour ffffff55"}, {"74", "26%\" colour ffffff55"}, {"75", "25%\" colour ffff5555"}};
        for (String[] c : damageAndText) assertTrue(play("wear head h 100 " + c[0], "frame").contains(c[1]));
    }

    @Test
    void portraitStacksDownWithPercentBeside() {
        cfg.portrait = true;
        // Raised so the last of four ends on screen: 240 - 22 - 60, chest second.
        String out = play("wear chest c 100 0", "frame");
        // With a 20-pixel step the chest, second slot, sits at 158 + 20 = 178; the percentage is
        // 18 right and 5 down, 25,183, at full scale instead of the 0.75 used in landscape.
        assertTrue(out.startsWith("item c at 7.0,178.0 scale 1.0"), out);
        assertTrue(out.contains("text \"100%\" colour ff55ff55 shadow at 25.0,183.0 scale 1.0"), out);
    }

    @Test
    void nothingDrawnWhenHudHiddenNoPlayerOrEveryPieceHidden() {
        play("wear head h 100 0");
        assertEquals(NOTHING, play("f1", "frame"));
        play("f1");
        // With no player, nothing is drawn even though the toggle is back on.
        mc.field_1724 = null;
        assertEquals(NOTHING, play("frame"));
        mc.field_1724 = new class_310.class_746();
        play("wear head h 100 0");
        cfg.showHelmet = cfg.showChest = cfg.showLegs = cfg.showBoots = false;
        assertEquals(NOTHING, play("frame"));
    }

    @Test
    void noPercentWhenNotDamageable() {
        // Max damage 0 marks an item that cannot be damaged, so no percentage text appears.
        assertFalse(play("wear head minecraft:turtle_helmet 0 0", "frame").contains("text"));
    }

    @Test
    void settingsScreenEditsShowOnHudAtOnce() {
        // Saved place, portrait, boots and percentages off.
        String out = play("wear head h 100 0", "wear feet b 100 0", "modmenu", "click Show Boots",
                "slide HUD X 0.5", "slide HUD Y 0.25", "click Orientation", "click Durability", "frame");
        assertTrue(out.startsWith("item h at 213.0,60.0"), out);
        assertFalse(out.contains("item b") || out.contains("100%"), out);
        assertTrue(out.contains("slider HUD X: 213") && out.contains("checkbox [ ] Show Boots")
                && out.contains("button Orientation: Portrait") && out.contains("button Durability %: Off"), out);
        // Back to auto, three shown: x = 213 - 91 - 29 - 60 - 6, y = 240 - 22 - 40 so the column ends on screen.
        out = play("click Reset Position", "frame");
        assertTrue(out.startsWith("item h at 27.0,178.0") && out.contains("slider HUD X: 0") && out.contains("slider HUD Y: 0"), out);
    }

    @Test
    void doneAndEscapeSaveAndGoBack() {
        // Done saves and closes, so the next frame has no screen and, with nothing worn, draws
        // nothing.
        play("modmenu", "click Orientation", "click Done");
        assertEquals(NOTHING, play("frame"));
        ArmourHudConfig.load();
        assertTrue(ArmourHudConfig.get().portrait);
        // Escape from a screen opened over another goes back to that one.
        play("modmenu", "modmenu", "click Show Helmet", "esc");
        assertTrue(play("frame").contains("checkbox [ ] Show Helmet"));
        ArmourHudConfig.load();
        assertFalse(ArmourHudConfig.get().showHelmet);
        // Portrait, saved earlier by Done, survives the esc save.
        assertTrue(ArmourHudConfig.get().portrait);
    }

    @Test
    void unreadableFileGivesDefaults() throws IOException {
        Files.createDirectories(file.getParent());
        // The object is never closed, so parsing fails and load keeps the defaults instead of the
        // portrait true and hudX 5 written.
        Files.writeString(file, "{\"portrait\": true, \"hudX\": 5");
        ArmourHudConfig.load();
        assertFalse(ArmourHudConfig.get().portrait);
        assertEquals(0, ArmourHudConfig.get().hudX);
    }
}
