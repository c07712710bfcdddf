/*
 * Loader-neutral access to client loot bag tints, each stored as a list of strings.
 */
package co.cyberia.multiplayerbosses.platform.services;

import java.util.List;

import net.minecraft.util.Tuple;
import net.minecraft.world.entity.EntityType;

public interface IClientConfigHelper {
    List<List<String>> getLootBagTints();

    void addLootBagTint(EntityType<?> entityType, Tuple<Integer, Integer> tint);
}
