// Stand-in for Minecraft's RenderTickCounter: nothing the mod calls.
package net.minecraft;

public interface class_9779 {
}
