// Stand-in for Minecraft's built-in registries: ids to entries both ways.
package net.minecraft.core.registries;

import java.util.*;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class BuiltInRegistries
{
    public static final Registry<EntityType<?>> ENTITY_TYPE = new Registry<>();
    public static final Registry<Item> ITEM = new Registry<>();
    public static final Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = new Registry<>();

    // the game's own entity types are in the registry from the start, as its bootstrap puts them
    static { Object bootstrap = EntityType.WITHER; }

    public static class Registry<T>
    {
        private final Map<ResourceLocation, T> byId = new HashMap<>();
        private final Map<T, ResourceLocation> byValue = new HashMap<>();

        public <V extends T> V register(ResourceLocation id, V value) { byId.put(id, value); byValue.put(value, id); return value; }
        public T get(ResourceLocation id) { return byId.get(id); }
        public ResourceLocation getKey(T value) { return byValue.get(value); }
        public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
    }
}
