/*
 * load replaces the shared instance with defaults or the file's contents, and save writes the
 * current one back pretty-printed; the errors they catch are logged and not thrown.
 */
package com.example.armorhud;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import net.fabricmc.loader.api.FabricLoader;

/**
 * The settings, kept as JSON in the loader's config folder; the screen edits the one shared instance.
 */
public class ArmourHudConfig {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * load swaps this object out, so callers must call get again after a load instead of keeping
     * the old one.
     */
    private static ArmourHudConfig instance = new ArmourHudConfig();

    // 0 means auto-position.
    public int hudX, hudY;
    public boolean showHelmet = true, showChest = true, showLegs = true, showBoots = true;
    public boolean portrait;
    public boolean showPercentage = true;

    public static ArmourHudConfig get() { return instance; }

    private static Path file() { return FabricLoader.getInstance().getConfigDir().resolve(ArmourHudMod.MOD_ID + ".json"); }

    /** No file, or one that can't be read, gives the defaults. */
    public static void load() {
        // Reset first, so a failure below leaves the defaults and not the previous settings.
        instance = new ArmourHudConfig();
        if (!Files.exists(file())) return;
        try (Reader reader = Files.newBufferedReader(file())) {
            // Gson builds through the no-argument constructor, so keys missing from the file keep
            // their initial values, such as showPercentage true.
            ArmourHudConfig read = GSON.fromJson(reader, ArmourHudConfig.class);
            // An empty file or JSON null yields null, which keeps the defaults.
            if (read != null) instance = read;
        } catch (IOException | JsonParseException e) {
            ArmourHudMod.LOGGER.warn("Could not read {}, using the defaults: {}", file(), e.toString());
        }
    }

    public static void save() {
        try {
            Files.createDirectories(file().getParent());
            Files.writeString(file(), GSON.toJson(instance));
        } catch (IOException e) {
            ArmourHudMod.LOGGER.warn("Could not save {}: {}", file(), e.toString());
        }
    }
}
