package co.cyberia.multiplayerbosses;

import co.cyberia.multiplayerbosses.client.ClientConfig;
import co.cyberia.multiplayerbosses.config.Config;
import co.cyberia.multiplayerbosses.data.ModData;
import co.cyberia.multiplayerbosses.events.Events;
import co.cyberia.multiplayerbosses.items.ModItems;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;

@Mod(Constants.MOD_ID)
public class MultiplayerBosses
{

    // The constructor for the mod class is the first code that is run when your mod is loaded.
    // FML will recognize some parameter types like IEventBus or ModContainer and pass them in automatically.
    public MultiplayerBosses(IEventBus eventBus, ModContainer modContainer)
    {
        // This method is invoked by the NeoForge mod loader when it is ready
        // to load your mod. You can access NeoForge and Common code in this
        // project.

        // Use NeoForge to bootstrap the Common mod.
        Constants.LOG.info("Hello NeoForge world!");
        CommonClass.init();

        // Deferred registers must be attached to the mod event bus here in the constructor, before
        // registration runs.
        ModData.DATA_COMPONENTS.register(eventBus);
        ModItems.ITEMS.register(eventBus);

        // Register ourselves for server and other game events we are interested in.
        NeoForge.EVENT_BUS.register(this);
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        modContainer.registerConfig(ModConfig.Type.CLIENT, ClientConfig.SPEC);
    }

    /**
     * This also fires when saved entities load back into a level, so Events.onMobSpawn must
     * tolerate running more than once per boss.
     */
    @SubscribeEvent
    public void onMobSpawn(EntityJoinLevelEvent event)
    {
        // The join event fires for every entity, including items and projectiles; only living
        // entities have a max health to scale.
        if (!(event.getEntity() instanceof LivingEntity))
            return;

        // ensure this mob is a boss we want to scale
        if (!isBoss((LivingEntity) event.getEntity()))
            return;

        // process the spawned living entity
        Events.onMobSpawn((LivingEntity) event.getEntity(), event.getLevel());
    }

    @SubscribeEvent
    public void onLivingDrops(LivingDropsEvent event)
    {
        // only process boss entities
        if (!isBoss(event.getEntity()))
            return;

        // Cancelling the drops event suppresses the normal drops; Events returns true only after
        // it has produced its own loot.
        event.setCanceled(Events.onLivingDrops(event.getEntity(), event.getSource()));
    }

    /**
     * A mob counts as a boss if it carries the NeoForge bosses tag (when enabled) or if its
     * registry id, such as "minecraft:wither", is listed in BOSS_NAMES.
     */
    public static boolean isBoss(LivingEntity entity)
    {
        // check if the config allows for neoforge tags and that the boss has the boss tag
        if (Config.SHOULD_USE_NEOFORGE_TAGS.getAsBoolean() && entity.getType().is(Tags.EntityTypes.BOSSES))
            return true;

        return Config.BOSS_NAMES.get().contains(BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString());
    }
}
