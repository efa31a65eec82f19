// Stand-in for the game and Fabric Loader: loads the mod from fabric.mod.json, then plays typed ticks and HUD frames.
package net.minecraft.client.main;

import com.google.gson.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.util.Scanner;
import javax.imageio.ImageIO;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.*;

public class Main {
    private static final class_310 CLIENT = class_310.method_1551();
    private static final class_638 WORLD = new class_638();
    private static final class_746 PLAYER = new class_746();

    public static void main(String[] args) throws Exception {
        load();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            play(in.nextLine());
        }
    }

    // As Fabric Loader does: creates and calls the `main`, then the `client` entrypoints of fabric.mod.json.
    public static void load() throws Exception {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")))
            .getAsJsonObject().getAsJsonObject("entrypoints");
        // Each entry must be a class name string and both arrays must exist, unlike Fabric Loader,
        // which also accepts objects with an adapter and value and treats a missing key as no
        // entrypoints.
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
                // The first one brings the world and the player in.
                CLIENT.field_1687 = PLAYER.world = WORLD;
                CLIENT.field_1724 = PLAYER;
                PLAYER.pos = vector(word);
                PLAYER.onGround = line.endsWith(" ground");
            }
            case "velocity" -> PLAYER.velocity = vector(word);
            case "look" -> PLAYER.facing = vector(word);
            case "keys" -> {
                CLIENT.field_1690.field_1903.pressed = line.contains(" jump");
                CLIENT.field_1690.field_1832.pressed = line.contains(" sneak");
            }
            case "tick" -> {
                for (int n = word.length > 1 ? Integer.parseInt(word[1]) : 1; n > 0; n--) {
                    PLAYER.sound = null;
                    // Only the end-of-tick listeners run: unlike the game, nothing moves the
                    // player or changes its velocity besides those listeners.
                    ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(CLIENT);
                    class_243 v = PLAYER.velocity;
                    System.out.printf("tick %d velocity %.3f %.3f %.3f%s%n", ++WORLD.time, v.field_1352, v.field_1351,
                        v.field_1350, PLAYER.sound == null ? "" : " sound " + PLAYER.sound.id());
                }
            }
            case "hud" -> {
                BufferedImage image = new BufferedImage(CLIENT.method_22683().method_4486(), CLIENT.method_22683().method_4502(), BufferedImage.TYPE_INT_ARGB);
                HudRenderCallback.EVENT.invoker().onHudRender(new class_332(image), new class_9779() { });
                ImageIO.write(image, "png", new File(word[1]));
            }
            default -> System.out.println("unknown command: " + line);
        }
    }

    private static class_243 vector(String[] word) {
        return new class_243(Double.parseDouble(word[1]), Double.parseDouble(word[2]), Double.parseDouble(word[3]));
    }
}
