// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items
{
    /**
     * Only these two items exist here, not the game's full set.
     */
    public static final Item NETHER_STAR = register("nether_star");
    public static final Item WITHER_ROSE = register("wither_rose");

    private static Item register(String name) { return BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(name), new Item(new Item.Properties())); }
}
