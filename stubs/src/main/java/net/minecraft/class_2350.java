// Stand-in for Minecraft's Direction.
package net.minecraft;

public enum class_2350 {
    field_11043(0, -1), field_11035(0, 1), field_11039(-1, 0), field_11034(1, 0);

    private final int x;
    private final int z;

    class_2350(int x, int z) {
        this.x = x;
        this.z = z;
    }

    public int method_10148() { return x; }
    public int method_10165() { return z; }

    // Opposites stand in pairs: north and south, west and east.
    public class_2350 method_10153() { return values()[ordinal() ^ 1]; }
}
