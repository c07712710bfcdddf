// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class Inventory
{
    public final List<ItemStack> items = new ArrayList<>();

    /**
     * Only appends here; the game's merges into matching stacks and drops any overflow.
     */
    public void placeItemBackInInventory(ItemStack stack) { items.add(stack); }
}
