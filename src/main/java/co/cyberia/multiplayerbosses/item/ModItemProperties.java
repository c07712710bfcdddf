/*
 * Default loot bag properties: the entity component starts as pig, and a stack holds one bag.
 */
package co.cyberia.multiplayerbosses.item;

import co.cyberia.multiplayerbosses.data.ModData;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ModItemProperties
{
    public static final Item.Properties LOOTBAG_PROPERTIES = new Item.Properties()
        .component(ModData.LOOTBAG_ENTITY_TYPE, ResourceLocation.withDefaultNamespace("pig"))
        .stacksTo(1);
}
