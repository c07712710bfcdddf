/*
 * Hands shared code the registered loot bag item.
 */
package co.cyberia.multiplayerbosses.platform;

import co.cyberia.multiplayerbosses.items.ModItems;
import co.cyberia.multiplayerbosses.platform.services.IItemHelper;

import net.minecraft.world.level.ItemLike;

public class NeoForgeItemHelper implements IItemHelper {
    @Override
    public ItemLike getLootBag() {
        // The deferred holder is itself an ItemLike, so it is returned unresolved.
        return ModItems.LOOT_BAG_ITEM;
    }
}
