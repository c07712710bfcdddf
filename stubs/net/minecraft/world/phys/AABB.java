// Stand-in for Minecraft's AABB.
package net.minecraft.world.phys;

/**
 * Corners are kept as given here; the game's AABB orders each min and max pair.
 */
public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
{
    public boolean contains(Vec3 v) { return v.x >= minX && v.x < maxX && v.y >= minY && v.y < maxY && v.z >= minZ && v.z < maxZ; }
}
