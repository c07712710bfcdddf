// Stand-in for NeoForge's DeferredRegister: entries exist once register(bus) is called.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T>
{
    private final BuiltInRegistries.Registry<T> registry;
    private final String namespace;
    private final List<Runnable> entries = new ArrayList<>();

    private DeferredRegister(BuiltInRegistries.Registry<T> registry, String namespace) { this.registry = registry; this.namespace = namespace; }

    public static Items createItems(String modid) { return new Items(modid); }
    public static DataComponents createDataComponents(String modid) { return new DataComponents(modid); }

    /**
     * Registers at once and ignores the bus; NeoForge registers later, when the bus fires its
     * registry event. A second call runs every entry again, where NeoForge throws.
     */
    public void register(IEventBus bus) { entries.forEach(Runnable::run); }

    <I extends T, H extends DeferredHolder<T, I>> H add(H holder, Supplier<I> supplier) { entries.add(() -> holder.bind(registry.register(holder.getId(), supplier.get()))); return holder; }

    ResourceLocation id(String name) { return ResourceLocation.fromNamespaceAndPath(namespace, name); }

    public static class Items extends DeferredRegister<Item>
    {
        private Items(String modid) { super(BuiltInRegistries.ITEM, modid); }

        public <I extends Item> DeferredItem<I> register(String name, Function<ResourceLocation, ? extends I> func)
        { return add(new DeferredItem<I>(id(name)), () -> func.apply(id(name))); }
    }

    public static class DataComponents extends DeferredRegister<DataComponentType<?>>
    {
        private DataComponents(String modid) { super(BuiltInRegistries.DATA_COMPONENT_TYPE, modid); }

        public <D> DeferredHolder<DataComponentType<?>, DataComponentType<D>> registerComponentType(String name, UnaryOperator<DataComponentType.Builder<D>> builder)
        { return add(new DeferredHolder<>(id(name)), () -> builder.apply(DataComponentType.builder()).build()); }
    }
}
