// Stand-in for Minecraft's GameOptions.
package net.minecraft;

public class class_315 {
    public final class_304 field_1903 = new class_304();
    public final class_304 field_1832 = new class_304();
}
