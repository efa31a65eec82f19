/*
 * Drives the mod through Main.play commands and checks its wall jump, wall cling, stamina bar and
 * entrypoints. The client, world and player are singletons shared by every test, so reset rebuilds
 * them before each one. Results are read from the player's velocity, the sound of the last tick or
 * pixels of a rendered HUD image.
 */
package com.evberen;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.*;
import javax.imageio.ImageIO;
import net.minecraft.class_310;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.*;

class EvbeRenClientTest {
    /**
     * The same singleton Main writes to, so its player and world fields are the ones the commands
     * set.
     */
    static final class_310 CLIENT = class_310.method_1551();
    static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();

    @BeforeAll
    static void load() throws Exception {
        PrintStream err = System.err;
        // Captures the entrypoints' init messages for the first test; standard error is put back
        // straight after.
        System.setErr(new PrintStream(LOG, true));
        Main.load();
        System.setErr(err);
    }

    // Full stamina and no cooldown, then in the air beside a wall to the east.
    @BeforeEach
    void reset() throws Exception {
        play("player 0.5 64 0.5 ground", "keys", "tick 125", "player 0.5 64 0.5", "velocity 0 0 0");
        // Drops blocks a test added, such as the one at 1 65 0; the player command above also
        // brings back a player and world a test set to null.
        CLIENT.field_1687.blocks.clear();
        play("block 1 64 0");
    }

    static void play(String... lines) throws Exception {
        for (String line : lines) {
            Main.play(line);
        }
    }

    // Jump pressed, released, and pressed again `gap` ticks after.
    static boolean jumped(int gap) throws Exception {
        // Gap 10 gives a press on one tick, 9 released ticks, then the second press on the tenth
        // tick after; gap 1 would send tick 0, which plays no tick, so no release would be seen.
        play("keys jump", "tick", "keys", "tick " + (gap - 1), "keys jump", "tick");
        // Main clears the sound before each tick, so this sees only the last tick.
        return CLIENT.field_1724.sound != null;
    }

    static double fall() {
        return CLIENT.field_1724.method_18798().field_1351;
    }

    static BufferedImage hud() throws Exception {
        File file = File.createTempFile("hud", ".png");
        file.deleteOnExit();
        play("hud " + file);
        return ImageIO.read(file);
    }

    // The bar's fill width from its left end, 123 on a 427x240 screen, and its colour.
    static String bar() throws Exception {
        BufferedImage hud = hud();
        int width = 0;
        // Counts fully opaque pixels along row 197 until the first one that is not.
        while (hud.getRGB(123 + width, 197) >>> 24 == 0xFF) {
            width++;
        }
        return width + " " + Integer.toHexString(hud.getRGB(123, 197));
    }

    @Test
    void loadingCallsBothEntrypointsAndRegistersTickAndHud() throws Exception {
        assertTrue(LOG.toString().contains("Wall Jump mod initialized!"));
        assertTrue(LOG.toString().contains("Wall Jump client initialized!"));
        play("keys sneak", "tick");
        assertEquals(0xFF00FFFF, hud().getRGB(119, 197));
    }

    @Test
    void wallJumpPushesOffTheWallAndUp() throws Exception {
        play("look 0.6 0 0.8");
        assertTrue(jumped(10));
        assertEquals("-0.360 0.550 0.120", String.format("%.3f %.3f %.3f", CLIENT.field_1724.method_18798().field_1352, fall(),
            CLIENT.field_1724.method_18798().field_1350));
    }

    @Test
    void wallClingCapsOnlyAFastFall() throws Exception {
        play("keys sneak", "velocity 0 -0.3 0", "tick");
        assertEquals(-0.06, fall(), 1e-6);
        play("velocity 0 -0.03 0", "tick");
        assertEquals(-0.03, fall());
        play("velocity 0 0.2 0", "tick");
        assertEquals(0.2, fall());
    }

    @Test
    void staminaRegeneratesOnTheGroundAndTheFullBarHides() throws Exception {
        play("keys sneak", "tick 10", "keys", "player 0.5 64 0.5 ground", "tick 18", "player 0.5 64 0.5");
        assertEquals("79 ff00ff00", bar());
        play("player 0.5 64 0.5 ground", "tick");
        assertEquals(0, hud().getRGB(122, 194));
    }

    @Test
    void staminaBarWidthAndColourFollowTheLevel() throws Exception {
        play("keys sneak", "tick 20", "keys");
        jumped(2);
        assertEquals("40 ffffff00", bar());
        reset();
        play("keys sneak", "tick 50");
        assertEquals("20 ffff4400", bar());
    }

    @Test
    void noJumpWithoutAFreshSecondPressWithinTenTicks() throws Exception {
        // The second press comes on tick 12, eleven ticks after the first pressed tick, so the
        // fall stays 0 as reset left it.
        play("keys jump", "tick 5", "keys", "tick 6", "keys jump", "tick");
        assertEquals(0, fall());
    }

    @Test
    void noJumpDuringCooldownOrUnder15Stamina() throws Exception {
        jumped(2);
        play("keys", "tick");
        assertTrue(!jumped(2));
        play("keys", "tick", "keys jump", "tick");
        assertTrue(CLIENT.field_1724.sound != null);
        play("keys sneak", "tick 31", "keys");
        assertTrue(!jumped(2));
    }

    @Test
    void aWallOnlyOneBlockUpCountsAndNoWallDoesNothing() throws Exception {
        // Without the wall that reset placed, the sneak fall stays -0.3 instead of being capped.
        CLIENT.field_1687.blocks.clear();
        play("keys sneak", "velocity 0 -0.3 0", "tick");
        assertEquals(-0.3, fall());
        play("block 1 65 0", "tick");
        assertEquals(-0.06, fall(), 1e-6);
    }

    @Test
    void withNoPlayerTicksAndHudDoNothing() throws Exception {
        // The next reset's player command puts both back.
        CLIENT.field_1724 = null;
        CLIENT.field_1687 = null;
        play("tick");
        assertEquals(0, hud().getRGB(122, 194));
    }
}
