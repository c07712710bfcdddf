/*
 * Reads and appends loot bag tint entries in the client config. Each entry is a list of three
 * strings: the entity type's registry key, then the two tint integers as text.
 */
package co.cyberia.multiplayerbosses.platform;

import co.cyberia.multiplayerbosses.client.ClientConfig;
import co.cyberia.multiplayerbosses.platform.services.IClientConfigHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.Tuple;
import net.minecraft.world.entity.EntityType;

public class NeoForgeClientConfigHelper implements IClientConfigHelper {
    @Override
    public List<List<String>> getLootBagTints() {
        return ClientConfig.LOOT_BAG_TINTS.get();
    }

    @Override
    public void addLootBagTint(EntityType<?> entityType, Tuple<Integer, Integer> tint) {
        // Copies the current list into a new one so the extra entry can be added, then the whole
        // list is written back with set.
        List<List<String>> currentTints = new ArrayList<>(ClientConfig.LOOT_BAG_TINTS.get());
        currentTints.add(List.of(
                BuiltInRegistries.ENTITY_TYPE.getKey(entityType).toString(),
                tint.getA().toString(),
                tint.getB().toString()
        ));
        // Replaces the stored value with the list holding the appended entry; existing entries are
        // kept and duplicates are not checked.
        ClientConfig.LOOT_BAG_TINTS.set(currentTints);
    }
}
