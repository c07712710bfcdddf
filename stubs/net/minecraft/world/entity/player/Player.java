// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity
{
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    private ItemStack itemInHand;

    public Player(EntityType<? extends Player> type, Level level) { super(type, level); }

    /**
     * Ignores the hand; Minecraft keeps separate main-hand and off-hand stacks.
     */
    public ItemStack getItemInHand(InteractionHand hand) { return itemInHand; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { itemInHand = stack; }
    public Inventory getInventory() { return inventory; }
    public Abilities getAbilities() { return abilities; }

    public static class Abilities
    {
        public boolean instabuild;
    }
}
