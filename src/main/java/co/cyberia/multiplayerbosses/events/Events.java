package co.cyberia.multiplayerbosses.events;

import co.cyberia.multiplayerbosses.Constants;
import co.cyberia.multiplayerbosses.platform.Services;
import co.cyberia.multiplayerbosses.utilities.LootUtilities;

import java.util.stream.Collectors;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Events
{
    /**
     * Once the modifier exists, running this again adds nothing, because its id is checked before
     * adding.
     */
    public static void onMobSpawn(LivingEntity livingEntity, Level level)
    {
        // if the config does not have boss health scaling enabled, then exit
        if (!Services.CONFIG.shouldScaleBossHealth())
            return;

        // default to every player in the level
        double playerCount = level.players().size();

        // if the config has proximity scaling enabled...
        if (Services.CONFIG.useProximityScaling())
        {
            // scale a bounding box around the entity
            Vec3 entityPosition = livingEntity.position();
            // The box is a cube of side 2 × range centred on the boss.
            AABB range = new AABB(entityPosition.x - Services.CONFIG.proximityScalingRange(),
                                  entityPosition.y - Services.CONFIG.proximityScalingRange(),
                                  entityPosition.z - Services.CONFIG.proximityScalingRange(),
                                  entityPosition.x + Services.CONFIG.proximityScalingRange(),
                                  entityPosition.y + Services.CONFIG.proximityScalingRange(),
                                  entityPosition.z + Services.CONFIG.proximityScalingRange());

            // collect the nearby players and filter them by the range again (otherwise a square is used, not a circle)
            playerCount = level.getEntities(livingEntity, range, (entity) -> entity instanceof Player)
                                    .stream().filter(entity -> entityPosition.distanceTo(entity.position()) <= Services.CONFIG.proximityScalingRange()).collect(Collectors.toSet()).size();

            // store this value to be used later when killing this entity instance
            Services.NBT.getCompoundTag(livingEntity).putInt(Constants.MULTIPLIER_TAG_KEY, (int)playerCount);
        }

        // the multiplier will scale the health of the entity by the number of players
        // if the flat health multiplier is set, override
        if (Services.CONFIG.flatHealthMultiplier() > 0.0)
            playerCount = Services.CONFIG.flatHealthMultiplier();
        // Zero or one player, or a flat value of 1 or less, leaves health unchanged.
        if (playerCount <= 1.0)
            return;

        // each player beyond the first adds the configured fraction of base health
        double scalar = (playerCount - 1.0) * Services.CONFIG.healthMultiplierPerPlayer();

        // get the max health of the boss
        AttributeInstance maxHealthAttribute = livingEntity.getAttribute(Attributes.MAX_HEALTH);
        if (maxHealthAttribute == null)
        {
            Constants.LOG.error("{} has no max health attribute, skipping entity", livingEntity.getName());
            return;
        }

        // construct the health modifier, applying it only once
        var attributeModifier = new AttributeModifier(ResourceLocation.fromNamespaceAndPath(Constants.MOD_ID, "player_count_scalar"), scalar, AttributeModifier.Operation.ADD_MULTIPLIED_BASE);
        if (!maxHealthAttribute.hasModifier(attributeModifier.id()))
        {
            maxHealthAttribute.addPermanentModifier(attributeModifier);
            // Refill to the new maximum so the boss does not start at its old health.
            livingEntity.setHealth(livingEntity.getMaxHealth());
        }
    }

    public static boolean onLivingDrops(LivingEntity livingEntity, DamageSource damageSource)
    {
        // Loot is generated only on the server.
        if (livingEntity.level().isClientSide())
            return false;

        if (!(livingEntity instanceof Mob mob))
            return false;

        // if the config doesn't have boss scaling enabled, exit.
        if (!Services.CONFIG.shouldScaleBossDrops())
            return false;

        MinecraftServer server;
        if ((server = mob.level().getServer()) == null)
            return false;

        // Counts every player on the server, not just those in this level.
        int playerCount = server.getPlayerCount();

        // use the player count stored when the boss spawned
        if (Services.CONFIG.useProximityScaling())
            playerCount = Services.NBT.getCompoundTag(livingEntity).getInt(Constants.MULTIPLIER_TAG_KEY);

        if (Services.CONFIG.flatDropsMultiplier() > 0)
            playerCount = Services.CONFIG.flatDropsMultiplier();
        // Returning false here keeps the normal drops.
        if (playerCount <= 1)
            return false;

        ServerLevel serverLevel = (ServerLevel) livingEntity.level();
        // Rolls loot once per player in place of the single normal drop; for example, 3 players
        // yield three bags or three loot rolls.
        for (int i = 0; i < playerCount; i++)
        {
            // don't create a loot bag if not configured to
            if (Services.CONFIG.shouldDropLootBags())
                LootUtilities.createLootBag(livingEntity);

            // drop the loot
            else
                LootUtilities.createDroppedLoot(livingEntity, damageSource, serverLevel);
        }

        // signal to the caller that the original drops should be cancelled
        return true;
    }

}
