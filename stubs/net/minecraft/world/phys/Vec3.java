// Stand-in for Minecraft's Vec3.
package net.minecraft.world.phys;

public class Vec3
{
    public final double x, y, z;

    public Vec3(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public double distanceTo(Vec3 other) { return Math.sqrt(Math.pow(x - other.x, 2) + Math.pow(y - other.y, 2) + Math.pow(z - other.z, 2)); }
}
