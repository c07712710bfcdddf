/*
 * Keeps a client-side map from entity type to a pair of opaque ARGB tint colours for loot bags.
 * loadLootBagTints builds the map from the platform's client config entries. addLootBagTint writes
 * a pair both to that config and to the map, and getLootBagTint reads from the map. The map stays
 * null until loadLootBagTints runs, so the other two methods need it to have run first.
 */
package co.cyberia.multiplayerbosses.client;

import co.cyberia.multiplayerbosses.platform.Services;

import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FastColor;
import net.minecraft.util.Tuple;
import net.minecraft.world.entity.EntityType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CommonClientConfig
{
    private static Map<EntityType<?>, Tuple<@NotNull Integer, @NotNull Integer>> lootBagTints;

    public static void loadLootBagTints()
    {
        // Each entry is an entity id followed by two decimal colour strings, and ids that are not
        // registered are dropped. Opaque sets full alpha, so "16711680" becomes 0xFFFF0000. Any id
        // that appears twice makes toMap throw.
        lootBagTints = Services.CLIENT_CONFIG.getLootBagTints()
                .stream()
                .filter(list -> BuiltInRegistries.ENTITY_TYPE.containsKey(ResourceLocation.parse(list.getFirst())))
                .collect(Collectors.toMap(
                (list) -> BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse(list.getFirst())),
                (list) -> new Tuple<>(
                        FastColor.ARGB32.opaque(Integer.parseInt(list.get(1))),
                        FastColor.ARGB32.opaque(Integer.parseInt(list.get(2)))
                ))
        );
    }

    @Nullable
    public static Tuple<@NotNull Integer, @NotNull Integer> addLootBagTint(EntityType<?> entityType, Tuple<@NotNull Integer, @NotNull Integer> tints)
    {
        Services.CLIENT_CONFIG.addLootBagTint(entityType, tints);
        // Returns the pair this replaces, or null if the type had none.
        return lootBagTints.put(entityType, tints);
    }

    public static Optional<Tuple<@NotNull Integer, @NotNull Integer>> getLootBagTint(EntityType<?> entityType)
    {
        Tuple<@NotNull Integer, @NotNull Integer> tints = lootBagTints.get(entityType);
        if (tints == null) return Optional.empty();
        else return Optional.of(tints);
    }

}
