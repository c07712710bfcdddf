/*
 * Item that stands in for a boss's loot. A data component records the registry id of a boss entity
 * type. Using the item rolls that entity's loot table on the server and places the results in the
 * player's inventory. The same component drives the display name, which puts the entity's name in
 * front, and the tint, which looks up the colour pair loaded by the client config.
 */
package co.cyberia.multiplayerbosses.item;

import co.cyberia.multiplayerbosses.client.CommonClientConfig;
import co.cyberia.multiplayerbosses.data.ModData;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Tuple;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

import org.jetbrains.annotations.NotNull;

public class LootBagItem extends Item 
{
    
    public LootBagItem(Properties properties)
    {
        super(properties);
    }

    /**
     * Overwrites any id already on the stack; use, getName and getColor all read it back.
     */
    public static void setBoss(ItemStack stack, LivingEntity livingEntity)
    {
        stack.set(ModData.LOOTBAG_ENTITY_TYPE, BuiltInRegistries.ENTITY_TYPE.getKey(livingEntity.getType()));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand)
    {
        ItemStack itemStack = player.getItemInHand(hand);

        // do nothing if this loot bag is not linked to an entity
        ResourceLocation resourceLocation = itemStack.get(ModData.LOOTBAG_ENTITY_TYPE);
        // A stack without the component fails and is left unchanged.
        if (resourceLocation == null) 
            return InteractionResultHolder.fail(itemStack);
        
        EntityType<?> entityType = BuiltInRegistries.ENTITY_TYPE.get(resourceLocation);

        // Loot is rolled only on the server. The client still shrinks the stack and returns
        // success, so its view stays in step with the server.
        if (!level.isClientSide()) 
        {
            // A new, unspawned entity is made only to supply the loot table key, the seed and the
            // THIS_ENTITY context. The stored type must create a LivingEntity for this cast to
            // hold.
            LivingEntity livingEntity = (LivingEntity) entityType.create(level);
            ServerLevel serverLevel = (ServerLevel) level;

            // drop the loot in the player's inventory
            Inventory inventory = player.getInventory();

            // placeItemBackInInventory merges into existing stacks and drops in the world whatever
            // does not fit.
            for (ItemStack lootStack : createLoot(player, livingEntity, serverLevel))
                inventory.placeItemBackInInventory(lootStack);
        }
        
        // if the player is not in creative, remove a loot bag from the stack
        if (!player.getAbilities().instabuild)
            itemStack.shrink(1);

        return InteractionResultHolder.success(itemStack);
    }

    /**
     * Rolls the table as if the entity died at the player's position from a generic damage source,
     * with no killer or player parameters set. A wither's nether star is added by hand, so one
     * wither bag gives the table's rolls plus one star.
     */
    private ObjectArrayList<ItemStack> createLoot(Player player, LivingEntity livingEntity, ServerLevel serverLevel)
    {
        // The entity's loot table key is resolved through the server's reloadable registries to
        // the loaded table.
        LootTable lootTable = serverLevel.getServer().reloadableRegistries().getLootTable(livingEntity.getLootTable());

        // build the loot context (which entity, a generic damage source, at the player's position)
        LootParams.Builder lootBuilder = new LootParams.Builder(serverLevel)
                .withParameter(LootContextParams.THIS_ENTITY, livingEntity)
                .withParameter(LootContextParams.DAMAGE_SOURCE, serverLevel.damageSources().generic())
                .withParameter(LootContextParams.ORIGIN, player.position());

        // create the loot from the loot table and context
        ObjectArrayList<ItemStack> loot = lootTable.getRandomItems(lootBuilder.create(LootContextParamSets.ENTITY), livingEntity.getLootTableSeed());

        // add a nether star if this entity is a wither
        if (livingEntity instanceof WitherBoss)
            loot.add(new ItemStack(Items.NETHER_STAR));

        return loot;
    }

    @Override
    public @NotNull Component getName(ItemStack itemStack) 
    {
        ResourceLocation resourceLocation = itemStack.get(ModData.LOOTBAG_ENTITY_TYPE);
        if (resourceLocation == null) 
            return super.getName(itemStack);
        
        EntityType<?> entityType = BuiltInRegistries.ENTITY_TYPE.get(resourceLocation);

        // Copy gives a mutable component that can be appended to, producing the entity name, a
        // space, then the item's translated name.
        return entityType.getDescription().copy().append(" ").append(Component.translatable(getDescriptionId()));
    }

    /**
     * Layer 0 takes the first colour and any other layer the second. It returns -1, meaning no
     * tint, when the stack has no entity id or the client config has no pair for that type.
     */
    public int getColor(ItemStack itemStack, int tintIndex)
    {
        ResourceLocation resourceLocation = itemStack.get(ModData.LOOTBAG_ENTITY_TYPE);
        if (resourceLocation == null)
            return -1;

        EntityType<?> entityType = BuiltInRegistries.ENTITY_TYPE.get(resourceLocation);

        Optional<Tuple<Integer, Integer>> tint = CommonClientConfig.getLootBagTint(entityType);
        return tint.map(tints -> tintIndex == 0 ? tints.getA() : tints.getB()).orElse(-1);
    }
}
