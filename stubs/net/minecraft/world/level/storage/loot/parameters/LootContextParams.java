// Stand-in for Minecraft's LootContextParams.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParams
{
    /**
     * Plain strings here; the game's are typed parameter keys.
     */
    public static final Object THIS_ENTITY = "this_entity", DAMAGE_SOURCE = "damage_source", ORIGIN = "origin";
}
