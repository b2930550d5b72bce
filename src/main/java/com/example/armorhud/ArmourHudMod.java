/*
 * Holds the mod id and the shared logger that the client initializer also uses; common
 * initialization only logs one line.
 */
package com.example.armorhud;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ArmourHudMod implements ModInitializer {

    public static final String MOD_ID = "armorhud";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Armour HUD initialized.");
    }
}
