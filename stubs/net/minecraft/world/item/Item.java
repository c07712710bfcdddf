// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;

public class Item implements ItemLike
{
    final Map<Object, Object> components;

    public Item(Properties properties) { components = properties.components; }

    @Override public Item asItem() { return this; }
    public Component getName(ItemStack stack) { return Component.translatable(getDescriptionId()); }
    @Override public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }

    public String getDescriptionId() { ResourceLocation id = BuiltInRegistries.ITEM.getKey(this); return "item." + id.namespace() + "." + id.path(); }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return new InteractionResultHolder<>("PASS", player.getItemInHand(hand)); }

    public static class Properties
    {
        private final Map<Object, Object> components = new HashMap<>();

        public <T> Properties component(Supplier<? extends DataComponentType<T>> type, T value) { components.put(type.get(), value); return this; }
        /**
         * Ignores the size; Minecraft sets the item's stack limit.
         */
        public Properties stacksTo(int maxStackSize) { return this; }
    }
}
