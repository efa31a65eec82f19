// Stand-in for Minecraft's Window: an 854x480 window at GUI scale 2.
package net.minecraft;

public class class_1041 {
    public int width = 854;
    public int height = 480;
    public int scale = 2;

    public int method_4486() {
        return width / scale;
    }

    public int method_4502() {
        return height / scale;
    }
}
