// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

/**
 * Holds only a name here; the game's source holds a damage type and entities.
 */
public record DamageSource(String type)
{
    public static class Sources
    {
        public DamageSource generic() { return new DamageSource("generic"); }
    }
}
