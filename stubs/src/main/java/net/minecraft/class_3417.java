// Stand-in for Minecraft's SoundEvents: its one sound, named by its field.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14706 = new class_3414("field_14706");
}
