/*
 * Defines the client config spec. Its one entry lists loot bag tints for each boss entity id. The
 * validator accepts any List, so the shape of each inner entry and its colour strings are not
 * checked.
 */
package co.cyberia.multiplayerbosses.client;

import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ClientConfig
{
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    // each tint is [entity id, layer 0 colour, layer 1 colour], colours as decimal rgb
    public static final ModConfigSpec.ConfigValue<List<List<String>>> LOOT_BAG_TINTS = BUILDER
            .comment("Loot bag tints: [entity id, layer 0 colour, layer 1 colour], colours as decimal RGB")
            .define("lootBagTints", List.of(
                    List.of("minecraft:wither", "3355443", "10040115"),
                    List.of("minecraft:ender_dragon", "1710618", "13369594")), tints -> tints instanceof List);

    /**
     * Built after the definition above, because the spec holds only what was defined on the
     * builder before this call.
     */
    public static final ModConfigSpec SPEC = BUILDER.build();
}
