/*
 * Supplies the mod-menu config screen factory; the constructor reference makes the screen passed
 * in the parent that ArmourHudConfigScreen returns to.
 */
package com.example.armorhud;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return ArmourHudConfigScreen::new;
    }
}
