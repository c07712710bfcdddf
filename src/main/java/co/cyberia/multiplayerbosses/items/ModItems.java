/*
 * Registers the mod's loot bag item through a NeoForge deferred item register keyed by the mod id,
 * so the item is created when the game's item registry is built.
 */
package co.cyberia.multiplayerbosses.items;

import co.cyberia.multiplayerbosses.Constants;
import co.cyberia.multiplayerbosses.item.LootBagItem;
import co.cyberia.multiplayerbosses.item.ModItemProperties;

import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(Constants.MOD_ID);

    /**
     * The factory ignores the registry name and builds the item from the shared loot bag
     * properties; the holder resolves only once registration has run.
     */
    public static final DeferredItem<LootBagItem> LOOT_BAG_ITEM = ITEMS.register("lootbag", registryName -> new LootBagItem(ModItemProperties.LOOTBAG_PROPERTIES));
}
