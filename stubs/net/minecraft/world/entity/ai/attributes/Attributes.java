// Stand-in for Minecraft's Attributes.
package net.minecraft.world.entity.ai.attributes;

public class Attributes
{
    public static final Object MAX_HEALTH = "minecraft:generic.max_health";
}
