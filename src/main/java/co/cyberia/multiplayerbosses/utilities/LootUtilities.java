/*
 * Turns a dead boss into drops in one of two ways: a single loot bag item tied to the boss, or a
 * fresh roll of the boss's loot table spawned where it stands. createDroppedLoot needs a
 * ServerLevel because the table is fetched from the server's reloadable registries and rolled with
 * the entity, damage source and origin as parameters.
 */
package co.cyberia.multiplayerbosses.utilities;

import co.cyberia.multiplayerbosses.item.LootBagItem;
import co.cyberia.multiplayerbosses.platform.Services;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

public class LootUtilities
{
    /**
     * The boss is recorded on the stack before it is spawned, so the dropped item already carries
     * it; no loot is rolled here.
     */
    public static void createLootBag(LivingEntity livingEntity)
    {
        // a loot bag tied to the boss, dropped where it died
        ItemStack lootBag = new ItemStack(Services.ITEM.getLootBag());
        LootBagItem.setBoss(lootBag, livingEntity);
        livingEntity.spawnAtLocation(lootBag);
    }

    public static void createDroppedLoot(LivingEntity livingEntity, DamageSource damageSource, ServerLevel serverLevel)
    {
        LootTable lootTable = serverLevel.getServer().reloadableRegistries().getLootTable(livingEntity.getLootTable());

        // one roll of the boss's loot table (this entity, what killed it, at its position)
        LootParams lootParams = new LootParams.Builder(serverLevel)
                .withParameter(LootContextParams.THIS_ENTITY, livingEntity)
                .withParameter(LootContextParams.DAMAGE_SOURCE, damageSource)
                .withParameter(LootContextParams.ORIGIN, livingEntity.position())
                .create(LootContextParamSets.ENTITY);

        // Each rolled stack is spawned on its own. Each call rolls the table once and adds one
        // nether star for a wither, so repeated calls give repeated rolls.
        lootTable.getRandomItems(lootParams, livingEntity.getLootTableSeed()).forEach(livingEntity::spawnAtLocation);

        // the cancelled drops held the wither's nether star
        if (livingEntity instanceof WitherBoss)
            livingEntity.spawnAtLocation(new ItemStack(Items.NETHER_STAR));
    }
}
