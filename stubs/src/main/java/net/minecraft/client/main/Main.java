// Stand-in for the game and Fabric Loader: loads the mod from fabric.mod.json, then plays typed ticks and HUD frames.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.awt.image.BufferedImage;
import java.util.List;
import java.util.Locale;
import javax.imageio.ImageIO;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1041;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_9779;

public class Main {
    private static final class_310 CLIENT = class_310.method_1551();
    private static final class_638 WORLD = new class_638();
    private static final class_746 PLAYER = new class_746();

    public static void main(String[] args) throws Exception {
        load();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            play(line);
        }
    }

    // As Fabric Loader does: creates and calls the `main`, then the `client` entrypoints of fabric.mod.json.
    public static void load() throws Exception {
        InputStreamReader json = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"));
        JsonObject entrypoints = JsonParser.parseReader(json).getAsJsonObject().getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
    }

    // Plays one typed command as the game would.
    public static void play(String line) throws Exception {
        String[] word = line.trim().split("\\s+");
        switch (word[0]) {
            case "block" -> WORLD.blocks.add(new class_2338(Integer.parseInt(word[1]), Integer.parseInt(word[2]), Integer.parseInt(word[3])));
            case "player" -> {
                // The first one brings the player into the world.
                CLIENT.field_1687 = WORLD;
                CLIENT.field_1724 = PLAYER;
                PLAYER.world = WORLD;
                PLAYER.x = Double.parseDouble(word[1]);
                PLAYER.y = Double.parseDouble(word[2]);
                PLAYER.z = Double.parseDouble(word[3]);
                PLAYER.onGround = line.endsWith(" ground");
            }
            case "velocity" -> PLAYER.method_18800(Double.parseDouble(word[1]), Double.parseDouble(word[2]), Double.parseDouble(word[3]));
            case "look" -> PLAYER.facing = new class_243(Double.parseDouble(word[1]), Double.parseDouble(word[2]), Double.parseDouble(word[3]));
            case "keys" -> {
                CLIENT.field_1690.field_1903.pressed = List.of(word).contains("jump");
                CLIENT.field_1690.field_1832.pressed = List.of(word).contains("sneak");
            }
            case "tick" -> {
                for (int n = word.length > 1 ? Integer.parseInt(word[1]) : 1; n > 0; n--) {
                    PLAYER.sound = null;
                    ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(CLIENT);
                    WORLD.time++;
                    class_243 v = PLAYER.method_18798();
                    System.out.printf(Locale.ROOT, "tick %d velocity %.3f %.3f %.3f%s%n", WORLD.time, v.field_1352, v.field_1351, v.field_1350,
                        PLAYER.sound == null ? "" : " sound " + PLAYER.sound.id());
                }
            }
            case "hud" -> {
                class_1041 window = CLIENT.method_22683();
                BufferedImage image = new BufferedImage(window.method_4486(), window.method_4502(), BufferedImage.TYPE_INT_ARGB);
                HudRenderCallback.EVENT.invoker().onHudRender(new class_332(image), new class_9779() { });
                ImageIO.write(image, "png", new File(word[1]));
            }
            default -> System.out.println("unknown command: " + line);
        }
    }
}
