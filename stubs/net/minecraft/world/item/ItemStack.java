// Stand-in for Minecraft's ItemStack: NeoForge's holder overloads.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.level.ItemLike;

public class ItemStack
{
    private final Item item;
    private final Map<Object, Object> components;
    private int count;

    public ItemStack(ItemLike item) { this.item = item.asItem(); this.components = new HashMap<>(this.item.components); this.count = 1; }

    public Item getItem() { return item; }
    public int getCount() { return count; }
    /**
     * Count may fall below one with no empty handling here; the game's stack then reads as empty.
     */
    public void shrink(int amount) { count -= amount; }
    @Override public String toString() { return count + " " + item; }

    @SuppressWarnings("unchecked")
    public <T> T get(Supplier<? extends DataComponentType<? extends T>> type) { return (T) components.get(type.get()); }
    @SuppressWarnings("unchecked")
    public <T> T set(Supplier<? extends DataComponentType<? super T>> type, T value) { return (T) components.put(type.get(), value); }

    public ItemStack copy() { ItemStack copy = new ItemStack(item); copy.components.putAll(components); copy.count = count; return copy; }
}
