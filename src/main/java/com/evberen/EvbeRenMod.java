/*
 * Fabric main initializer that only logs startup and holds the shared logger, which the client
 * initializer also writes to.
 */
package com.evberen;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EvbeRenMod implements ModInitializer {
    /**
     * This ID also names the logger.
     */
    public static final String MOD_ID = "wall-jump";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Wall Jump mod initialized!");
    }
}
