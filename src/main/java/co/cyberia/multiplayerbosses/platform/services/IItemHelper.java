/*
 * Loader-neutral access to the loot bag item.
 */
package co.cyberia.multiplayerbosses.platform.services;

import net.minecraft.world.level.ItemLike;

public interface IItemHelper {
    ItemLike getLootBag();
}
