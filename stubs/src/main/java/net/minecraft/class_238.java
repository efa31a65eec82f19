// Stand-in for Minecraft's Box.
package net.minecraft;

/**
 * Keeps the corners as given, unlike Minecraft's Box, which orders each axis so min is below max.
 */
public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public class_238 method_989(double dx, double dy, double dz) { return new class_238(minX + dx, minY + dy, minZ + dz, maxX + dx, maxY + dy, maxZ + dz); }
}
