// Stand-in for Minecraft's client (MinecraftClient).
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_746 field_1724;
    public class_638 field_1687;
    public final class_315 field_1690 = new class_315();
    private final class_1041 window = new class_1041();

    /**
     * The instance here is created when the class loads, while Minecraft's is set by the running
     * client.
     */
    public static class_310 method_1551() { return INSTANCE; }
    public class_1041 method_22683() { return window; }
}
