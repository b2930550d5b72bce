/*
 * Runs the mod without the game: one client keeps the worn items, the hide-HUD flag, a window
 * fixed at 427 by 240 until a size command, and the open screen. Each typed command edits these,
 * opens or drives the settings screen, or renders a frame whose draws come back as text lines. A
 * failed command returns one error line instead of throwing.
 */
package net.minecraft;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import com.terraformersmc.modmenu.api.ModMenuApi;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.loader.api.FabricLoader;

/** Stand-in for the game client. Its main starts the mod as the loader does, then runs typed commands until the input ends. */
public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    private static List<ModMenuApi> modMenus = List.of();

    public class_746 field_1724 = new class_746();
    public final class_315 field_1690 = new class_315();
    public final Object field_1772 = new Object();
    private final class_1041 window = new class_1041();
    private class_437 screen;

    public static class_310 method_1551() { return INSTANCE; }
    public class_1041 method_22683() { return window; }

    public void method_1507(class_437 next) {
        screen = next;
        if (next != null) next.setup(this, window.width, window.height);
    }

    public static void main(String[] args) throws IOException {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) System.out.print(INSTANCE.run(line));
    }

    /** Creates the entrypoints that fabric.mod.json names and calls them. */
    public static void start() {
        FabricLoader loader = FabricLoader.getInstance();
        loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        modMenus = loader.getEntrypoints("modmenu", ModMenuApi.class);
    }

    /** Runs one typed command and gives back what it prints. */
    public String run(String line) {
        String[] words = line.trim().split("\\s+");
        String rest = line.trim().substring(words[0].length()).trim();
        try {
            switch (words[0]) {
                case "size" -> {
                    window.width = Integer.parseInt(words[1]);
                    window.height = Integer.parseInt(words[2]);
                    method_1507(screen);
                }
                case "wear" -> field_1724.worn.put(class_1304.values()[List.of("head", "chest", "legs", "feet").indexOf(words[1])],
                        words[2].equals("none") ? class_1799.EMPTY : new class_1799(words[2], Integer.parseInt(words[3]), Integer.parseInt(words[4])));
                case "f1" -> field_1690.field_1842 = !field_1690.field_1842;
                case "frame" -> { return frame(); }
                case "modmenu" -> method_1507(modMenus.get(0).getModConfigScreenFactory().create(screen));
                case "click" -> widget(rest).click();
                case "slide" -> ((class_357) widget(rest.substring(0, rest.lastIndexOf(' ')))).slide(Double.parseDouble(words[words.length - 1]));
                case "esc" -> screen.method_25419();
                default -> throw new IllegalArgumentException("no such command");
            }
            return "";
        } catch (RuntimeException e) {
            return "cannot do '" + line + "': " + e.getMessage() + "\n";
        }
    }

    private String frame() {
        class_332 ctx = new class_332();
        HudRenderCallback.EVENT.listeners.forEach(hud -> hud.onHudRender(ctx, 1f));
        if (screen != null) screen.method_25394(ctx, 0, 0, 1f);
        return ctx.drawn.length() > 0 ? ctx.drawn.toString() : "nothing drawn\n";
    }

    private class_339 widget(String text) {
        return screen.widgets.stream().filter(w -> w.label.string().startsWith(text)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no widget starts with " + text));
    }

    public static class class_746 {
        final Map<class_1304, class_1799> worn = new EnumMap<>(class_1304.class);

        public class_1799 method_6118(class_1304 slot) { return worn.getOrDefault(slot, class_1799.EMPTY); }
    }

    public static class class_315 {
        public boolean field_1842;
    }

    public static class class_1041 {
        int width = 427, height = 240;

        public int method_4486() { return width; }
        public int method_4502() { return height; }
    }
}
