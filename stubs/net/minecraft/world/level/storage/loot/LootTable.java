// Stand-in for Minecraft's LootTable: hands back its stacks.
package net.minecraft.world.level.storage.loot;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class LootTable
{
    public static final LootTable EMPTY = new LootTable(List.of());
    private final List<ItemStack> stacks;

    public LootTable(List<ItemStack> stacks) { this.stacks = stacks; }

    /**
     * Returns fixed copies, ignoring params and seed, unlike Minecraft's random rolls.
     */
    public ObjectArrayList<ItemStack> getRandomItems(LootParams params, long seed)
    {
        ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
        stacks.forEach(stack -> loot.add(stack.copy()));
        return loot;
    }
}
