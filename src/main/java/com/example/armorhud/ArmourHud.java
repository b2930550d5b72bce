/*
 * Draws the stacks from four slots as a row or column of icons with item overlays, each slot
 * switched on by its own config flag, plus an optional durability percentage per damageable stack.
 * render reads ArmourHudConfig.get() on every call and places the group at the saved hudX and
 * hudY, or, where one is 0, at a spot worked out from screenW, screenH and the number of slots
 * shown. Hidden slots take no space.
 */
package com.example.armorhud;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_7923;

@Environment(EnvType.CLIENT)
public class ArmourHud {

    /**
     * Pixel step between slots along the row or down the column; it also sizes the automatic
     * offset and puts row percentages just below a slot.
     */
    private static final int SLOT_SIZE = 20;

    private static Object cachedLoc = null;
    static {
        for (String className : new String[]{"net.minecraft.resources.ResourceLocation","net.minecraft.ResourceLocation"}) {
            try {
                Class<?> c = Class.forName(className);
                try { cachedLoc = c.getMethod("fromNamespaceAndPath",String.class,String.class).invoke(null,"armorhud","textures/hud/hotbar.png"); break; } catch(Exception ignored){}
                try { cachedLoc = c.getMethod("parse",String.class).invoke(null,"armorhud:textures/hud/hotbar.png"); break; } catch(Exception ignored){}
                try { cachedLoc = c.getConstructor(String.class,String.class).newInstance("armorhud","textures/hud/hotbar.png"); break; } catch(Exception ignored){}
            } catch(Exception ignored) {}
            if (cachedLoc != null) break;
        }
        if (cachedLoc == null) {
            try {
                class_2960 key = class_7923.field_41178.method_10221(class_1802.field_20391);
                for (Method m : key.getClass().getMethods()) {
                    if (m.getName().equals("parse") && m.getParameterCount() == 1 &&
                            Modifier.isStatic(m.getModifiers())) {
                        cachedLoc = m.invoke(null, "armorhud:textures/hud/hotbar.png"); break;
                    }
                }
            } catch(Exception ignored) {}
        }
    }

    public static void render(class_332 ctx) {
        class_310 mc = class_310.method_1551();
        // Every stack below is read through mc.field_1724.method_6118, so nothing is drawn while
        // it is null; the next check also skips drawing whenever field_1842 is set.
        if (mc.field_1724 == null) return;
        if (mc.field_1690.field_1842) return;

        ArmourHudConfig cfg = ArmourHudConfig.get();

        class_1304[] slots      = { class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166 };
        boolean[] shown         = { cfg.showHelmet, cfg.showChest, cfg.showLegs, cfg.showBoots };
        int count = 0;
        for (int i = 0; i < slots.length; i++) if (shown[i]) count++;
        // With every flag off there is nothing to place, so the method stops before reading the
        // window size.
        if (count == 0) return;

        int screenW = mc.method_22683().method_4486();
        int screenH = mc.method_22683().method_4502();

        // Automatic X puts the group's left edge 126 pixels plus one step per shown slot left of
        // screenW / 2: a 480 screen with four slots gives 240 - 91 - 29 - 80 - 6 = 34.
        int startX = (cfg.hudX == 0) ? (screenW / 2 - 91 - 29 - (count * SLOT_SIZE) - 6) : cfg.hudX;
        // Auto Y sits 22 pixels above the bottom edge, raised by the rest of a portrait column or
        // by the shrunk percentages under a row so all of it stays on screen; a saved coordinate
        // of exactly 0 can never be used as a real position.
        int startY = (cfg.hudY == 0) ? (screenH - 22 - (cfg.portrait ? (count - 1) * SLOT_SIZE : cfg.showPercentage ? 8 : 0)) : cfg.hudY;

        int shownIndex = 0;
        for (int i = 0; i < slots.length; i++) {
            if (!shown[i]) continue;
            class_1799 stack = mc.field_1724.method_6118(slots[i]);
            int ix = cfg.portrait ? startX             : startX + shownIndex * SLOT_SIZE;
            int iy = cfg.portrait ? startY + shownIndex * SLOT_SIZE : startY;

            // An empty stack draws nothing, yet shownIndex still advances below, so its cell stays
            // blank instead of later slots shifting over.
            if (!stack.method_7960()) {
                ctx.method_51427(stack, ix, iy);
                ctx.method_51431(mc.field_1772, stack, ix, iy);

                if (cfg.showPercentage && stack.method_7963()) {
                    int maxDur = stack.method_7936();
                    int curDur = maxDur - stack.method_7919();
                    // Remaining over maximum, truncated: maximum 363 with 100 damage gives 263 /
                    // 363 * 100 = 72.45, so 72 and the first colour; a zero maximum counts as 100.
                    int pct    = maxDur > 0 ? (int)((float)curDur / maxDur * 100f) : 100;
                    int colour = pct > 60 ? 0xFF55FF55 : pct > 25 ? 0xFFFFFF55 : 0xFFFF5555;
                    String txt = pct + "%";
                    if (cfg.portrait) {
                        ctx.method_51433(mc.field_1772, txt, ix + 18, iy + 5, colour, true);
                    } else {
                        // In a row the text is scaled to three quarters, so drawing at 0,0 lands
                        // at (ix + 1, iy + 21); the pop restores the matrix so later drawing is
                        // unscaled.
                        ctx.method_51448().pushMatrix();
                        ctx.method_51448().translate(ix + 1, iy + SLOT_SIZE + 1);
                        ctx.method_51448().scale(0.75f, 0.75f);
                        ctx.method_51433(mc.field_1772, txt, 0, 0, colour, true);
                        ctx.method_51448().popMatrix();
                    }
                }
            }
            shownIndex++;
        }
    }
}
