// Stand-in for Minecraft's PlayerEntity: position, ground, velocity, facing and the sound it played.
package net.minecraft;

public class class_1657 {
    public double x;
    public double y;
    public double z;
    public boolean onGround;
    public class_638 world;
    public class_243 velocity = new class_243(0, 0, 0);
    public class_243 facing = new class_243(0, 0, 1);
    public class_3414 sound;
    public boolean field_6037;

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_638 method_37908() {
        return world;
    }

    // 0.6 wide and 1.8 high, feet at y.
    public class_238 method_5829() {
        return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }

    public boolean method_24828() {
        return onGround;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18800(double vx, double vy, double vz) {
        velocity = new class_243(vx, vy, vz);
    }

    public class_243 method_5828(float tickDelta) {
        return facing;
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        this.sound = sound;
    }
}
