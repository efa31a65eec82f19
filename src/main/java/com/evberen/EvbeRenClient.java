package com.evberen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_746;
import net.minecraft.class_9779;

@Environment(EnvType.CLIENT)
public class EvbeRenClient implements ClientModInitializer {
    private static final float MAX_STAMINA = 100.0f;
    private static final float STAMINA_DRAIN_RATE = 1.5f; // Per tick when wall clinging
    private static final float STAMINA_REGEN_RATE = 0.8f; // Per tick when grounded
    private static final float WALL_SLIDE_SPEED = 0.06f;
    private static final float WALL_JUMP_HORIZONTAL = 0.45f;
    private static final float WALL_JUMP_VERTICAL = 0.55f;
    private static final int JUMP_COOLDOWN_TICKS = 5;
    private static final int DOUBLE_TAP_WINDOW = 10; // Ticks within which double tap counts

    private float stamina = MAX_STAMINA;
    private boolean wasAgainstWall = false;
    private boolean isWallClinging = false;
    private class_2350 wallDirection = null;
    private int jumpCooldown = 0;
    private int lastJumpTick = -100;
    private boolean wasJumpPressed = false;

    @Override
    public void onInitializeClient() {
        // Register client tick event for wall jump logic
        ClientTickEvents.END_CLIENT_TICK.register(this::onClientTick);

        // Register HUD render callback for stamina bar
        HudRenderCallback.EVENT.register(this::renderStaminaBar);

        EvbeRenMod.LOGGER.info("Wall Jump client initialized!");
    }

    private void onClientTick(class_310 client) {
        if (client.field_1724 == null || client.field_1687 == null) {
            return;
        }

        class_746 player = client.field_1724;

        // Decrement jump cooldown
        if (jumpCooldown > 0) {
            jumpCooldown--;
        }

        // Check if player is next to a wall
        class_2350 wall = getAdjacentWall(player);
        boolean againstWall = wall != null;

        // Check for jump press (space)
        boolean jumpPressed = client.field_1690.field_1903.method_1434();

        // Check for sneak (shift) for wall clinging
        boolean sneakPressed = client.field_1690.field_1832.method_1434();

        // Handle stamina regeneration when on ground
        if (player.method_24828()) {
            // Regeneration refills from empty in 125 ticks (100 / 0.8).
            stamina = Math.min(MAX_STAMINA, stamina + STAMINA_REGEN_RATE);
            isWallClinging = false;
            wasAgainstWall = false;
        }

        // Wall mechanics when in the air and against a wall
        if (!player.method_24828() && againstWall && stamina > 0) {
            wallDirection = wall;

            // Handle wall jump (second jump press within the double tap window)
            if (jumpPressed && !wasJumpPressed) {
                int currentTick = (int) client.field_1687.method_8510();
                // Fires only if this fresh press lands within DOUBLE_TAP_WINDOW ticks after the last
                // recorded one; lastJumpTick starting at -100 keeps an early first press from
                // counting.
                if (currentTick >= lastJumpTick && currentTick - lastJumpTick <= DOUBLE_TAP_WINDOW && jumpCooldown == 0) {
                    // Perform wall jump
                    performEvbeRen(player, wall);
                    jumpCooldown = JUMP_COOLDOWN_TICKS;
                    isWallClinging = false;
                }
                // Recorded on every fresh press against a wall in midair, even when no jump fired,
                // so each quick press can start or complete a double tap.
                lastJumpTick = currentTick;
            }

            // Handle wall cling (sneaking against wall)
            if (sneakPressed && stamina > 0) {
                isWallClinging = true;
                // Slow down falling
                class_243 velocity = player.method_18798();
                // Only caps falling faster than the slide speed; slower falls and upward motion
                // stay as they are.
                if (velocity.field_1351 < -WALL_SLIDE_SPEED) {
                    player.method_18800(velocity.field_1352, -WALL_SLIDE_SPEED, velocity.field_1350);
                }
                // Drain stamina
                stamina -= STAMINA_DRAIN_RATE;
                // Clamped at zero; from full, clinging lasts about 67 ticks (100 / 1.5).
                if (stamina < 0) stamina = 0;
            } else {
                isWallClinging = false;
            }

            wasAgainstWall = true;
        } else if (!againstWall) {
            isWallClinging = false;
            wallDirection = null;
        }

        // Saved every tick so that only the press edge counts; holding jump never repeats a wall
        // jump.
        wasJumpPressed = jumpPressed;
    }

    private void performEvbeRen(class_1657 player, class_2350 wall) {
        // Check if player has enough stamina
        if (stamina < 15) {
            return;
        }

        // Get jump direction (opposite of wall)
        class_243 jumpDir = new class_243(wall.method_10153().method_10148(), 0, wall.method_10153().method_10165());

        // Apply jump velocity
        double vx = jumpDir.field_1352 * WALL_JUMP_HORIZONTAL;
        double vy = WALL_JUMP_VERTICAL;
        double vz = jumpDir.field_1350 * WALL_JUMP_HORIZONTAL;

        // Add a bit of the player's facing direction
        class_243 lookDir = player.method_5828(1.0f);
        // Facing shifts each horizontal component by at most 0.15, so vx can range from -0.6 to
        // -0.3 in that example.
        vx += lookDir.field_1352 * 0.15;
        vz += lookDir.field_1350 * 0.15;

        player.method_18800(vx, vy, vz);
        player.field_6037 = true;

        // Consume stamina
        stamina -= 20;
        if (stamina < 0) stamina = 0;

        // Play a sound
        player.method_5783(class_3417.field_14706, 0.5f, 1.2f);
    }

    private class_2350 getAdjacentWall(class_1657 player) {
        class_238 playerBox = player.method_5829();
        double checkDistance = 0.1;

        // Check all four horizontal directions
        for (class_2350 dir : new class_2350[]{class_2350.field_11043, class_2350.field_11035, class_2350.field_11034, class_2350.field_11039}) {
            playerBox.method_989(dir.method_10148() * checkDistance, 0, dir.method_10165() * checkDistance);

            // Check if there's a solid block at the player's height adjacent to them
            class_2338 checkPos = class_2338.method_49637(
                player.method_23317() + dir.method_10148() * 0.6,
                player.method_23318() + 0.5,
                player.method_23321() + dir.method_10165() * 0.6
            );

            if (player.method_37908().method_8320(checkPos).method_26212(player.method_37908(), checkPos)) {
                return dir;
            }

            // Also check one block higher for full wall detection
            class_2338 checkPosHigh = checkPos.method_10084();
            // A block one higher also counts, so a wall starting above the feet is detected.
            if (player.method_37908().method_8320(checkPosHigh).method_26212(player.method_37908(), checkPosHigh)) {
                return dir;
            }
        }

        // Null means no wall in any of the four directions.
        return null;
    }

    private void renderStaminaBar(class_332 context, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) {
            return;
        }

        // Don't render if player is at full stamina and on ground
        if (client.field_1724.method_24828() && stamina >= MAX_STAMINA) {
            return;
        }

        int screenWidth = client.method_22683().method_4486();
        int screenHeight = client.method_22683().method_4502();

        // Stamina bar dimensions
        int barWidth = 80;
        int barHeight = 6;
        // The bar ends 10 px left of screen center, 45 px up from the bottom.
        int x = (screenWidth / 2) - barWidth - 10; // Left side of hotbar
        int y = screenHeight - 45; // Above the hotbar

        // Draw background
        context.method_25294(x - 1, y - 1, x + barWidth + 1, y + barHeight + 1, 0x80000000);

        // Calculate stamina fill
        float staminaPercent = stamina / MAX_STAMINA;
        // Truncated to whole pixels; 50 stamina fills 40 of 80.
        int fillWidth = (int) (barWidth * staminaPercent);

        // Color based on stamina level
        int color;
        // Exactly half shows yellow and exactly a quarter shows red, since both tests are strict.
        if (staminaPercent > 0.5f) {
            color = 0xFF00FF00; // Green
        } else if (staminaPercent > 0.25f) {
            color = 0xFFFFFF00; // Yellow
        } else {
            color = 0xFFFF4400; // Red/Orange
        }

        // Draw stamina fill
        context.method_25294(x, y, x + fillWidth, y + barHeight, color);

        // Draw wall cling indicator
        if (isWallClinging) {
            context.method_25294(x - 5, y, x - 2, y + barHeight, 0xFF00FFFF); // Cyan indicator
        }
    }
}
