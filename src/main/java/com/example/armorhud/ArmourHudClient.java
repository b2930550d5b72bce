/*
 * Loads the saved settings at client start, before registering a HUD render callback that passes
 * each frame's draw context to ArmourHud.render and ignores tickDelta.
 */
package com.example.armorhud;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

@Environment(EnvType.CLIENT)
public class ArmourHudClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ArmourHudConfig.load();
        HudRenderCallback.EVENT.register((ctx, tickDelta) -> ArmourHud.render(ctx));
        ArmourHudMod.LOGGER.info("Armour HUD client initialized.");
    }
}
