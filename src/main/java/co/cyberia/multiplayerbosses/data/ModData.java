package co.cyberia.multiplayerbosses.data;

import co.cyberia.multiplayerbosses.Constants;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModData
{
    public static final DeferredRegister.DataComponents DATA_COMPONENTS = DeferredRegister.createDataComponents(Constants.MOD_ID);

    // the boss a loot bag is tied to: saved with the stack and sent to the client for its name and tint
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<ResourceLocation>> LOOTBAG_ENTITY_TYPE = DATA_COMPONENTS.registerComponentType(
            "lootbag_entity_type", builder -> builder.persistent(ResourceLocation.CODEC).networkSynchronized(ResourceLocation.STREAM_CODEC));
}
