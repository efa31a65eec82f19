// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 {
    public class_243 pos = new class_243(0, 0, 0);
    public class_243 velocity = pos;
    public class_243 facing = new class_243(0, 0, 1);
    public boolean onGround;
    public class_638 world;
    public class_3414 sound;
    public boolean field_6037;

    public double method_23317() { return pos.field_1352; }
    public double method_23318() { return pos.field_1351; }
    public double method_23321() { return pos.field_1350; }
    public class_638 method_37908() { return world; }
    public boolean method_24828() { return onGround; }
    public class_243 method_18798() { return velocity; }
    public void method_18800(double vx, double vy, double vz) { velocity = new class_243(vx, vy, vz); }
    /**
     * Ignores tickDelta and returns the set facing, unlike Minecraft, which derives it from pitch
     * and yaw.
     */
    public class_243 method_5828(float tickDelta) { return facing; }
    public void method_5783(class_3414 sound, float volume, float pitch) { this.sound = sound; }

    // 0.6 wide and 1.8 high, feet at y.
    public class_238 method_5829() {
        return new class_238(pos.field_1352 - 0.3, pos.field_1351, pos.field_1350 - 0.3, pos.field_1352 + 0.3, pos.field_1351 + 1.8, pos.field_1350 + 0.3);
    }
}
