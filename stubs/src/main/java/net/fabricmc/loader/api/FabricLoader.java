/*
 * The config folder is fixed at run/config, not the game folder's config; entrypoints are plain
 * class names built by no-argument constructors.
 */
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/** Stand-in for Fabric Loader: creates the entrypoints that fabric.mod.json names; config is under the working folder run/. */
public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() { return INSTANCE; }
    public Path getConfigDir() { return Path.of("run", "config"); }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> created = new ArrayList<>();
        try (Reader json = new InputStreamReader(FabricLoader.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            for (JsonElement name : JsonParser.parseReader(json).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(key)) {
                created.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create the " + key + " entrypoints", e);
        }
        return created;
    }
}
