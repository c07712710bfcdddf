// Example start, part of the stand-in: does the loader's and the game's part for the mod, then plays one scene.
// Usage: Start <players> [loot bags: true|false] [proximity range, 0 = off]
package example;

import co.cyberia.multiplayerbosses.*;
import co.cyberia.multiplayerbosses.client.*;
import co.cyberia.multiplayerbosses.config.Config;
import co.cyberia.multiplayerbosses.item.LootBagItem;
import co.cyberia.multiplayerbosses.utilities.TextureUtilities;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.color.item.ItemColor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootTable;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;

public class Start
{
    // the loader's part, once: the mod bus and container, the mod's classes, the client events
    public static final ModContainer CONTAINER = new ModContainer(Constants.MOD_ID);
    public static final RegisterColorHandlersEvent.Item ITEM_COLORS;

    static
    {
        IEventBus modBus = BusBuilder.builder().build();
        new MultiplayerBosses(modBus, CONTAINER);
        new MultiplayerBossesClient(CONTAINER);
        // Registers the client class on the bus its annotation names and does nothing more; the
        // real loader also checks the annotation's dist and mod id first.
        EventBusSubscriber subscriber = MultiplayerBossesClient.class.getAnnotation(EventBusSubscriber.class);
        (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(MultiplayerBossesClient.class);
        modBus.post(new FMLClientSetupEvent());
        ITEM_COLORS = modBus.post(new RegisterColorHandlersEvent.Item());
        Minecraft.getInstance().level = new Level(true);
    }

    // the game's part: a server with the wither's loot table and a level holding the players, 10 blocks apart
    public static ServerLevel levelWithPlayers(int players)
    {
        ServerLevel level = new ServerLevel(new MinecraftServer());
        level.getServer().lootTables.put(ResourceLocation.withDefaultNamespace("entities/wither"), new LootTable(List.of(new ItemStack(Items.WITHER_ROSE))));
        for (int i = 0; i < players; i++)
        {
            Player player = EntityType.PLAYER.create(level);
            player.setPos(10 * i, 0, 0);
            level.entities.add(player);
        }
        return level;
    }

    public static <T extends Mob> T spawn(EntityType<T> type, ServerLevel level)
    {
        T mob = type.create(level);
        level.entities.add(mob);
        // The event is posted after the mob is already in the level, and its cancel flag is not
        // read. In the game the event comes first, and a cancel keeps the entity out.
        NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(mob, level));
        return mob;
    }

    public static boolean dies(Mob mob)
    {
        // The game posts this event with the mob's collected drops and spawns them only when it is
        // not cancelled. Here no drops are made, so only the cancel flag comes back.
        return NeoForge.EVENT_BUS.post(new LivingDropsEvent(mob, new DamageSource("generic"))).isCanceled();
    }

    public static List<ItemStack> drops(Level level)
    {
        return level.entities.stream().filter(ItemEntity.class::isInstance).map(entity -> ((ItemEntity) entity).getItem()).toList();
    }

    public static void main(String[] args)
    {
        if (args.length > 1)
            Config.SHOULD_DROP_LOOT_BAGS.set(Boolean.parseBoolean(args[1]));
        if (args.length > 2 && Integer.parseInt(args[2]) > 0)
        {
            Config.USE_PROXIMITY_SCALING.set(true);
            Config.PROXIMITY_SCALING_RANGE.set(Integer.parseInt(args[2]));
        }
        ServerLevel level = levelWithPlayers(Integer.parseInt(args[0]));
        Mob zombie = spawn(EntityType.ZOMBIE, level), wither = spawn(EntityType.WITHER, level);
        System.out.println("configs " + CONTAINER.configs.keySet() + "; boss, max health: zombie " + MultiplayerBosses.isBoss(zombie) + ", " + zombie.getMaxHealth()
                + "; wither " + MultiplayerBosses.isBoss(wither) + ", " + wither.getMaxHealth() + " (health " + wither.getHealth() + ")");
        System.out.println("wither dies: usual drops cancelled " + dies(wither) + ", dropped " + drops(level));
        drops(level).stream().filter(stack -> stack.getItem() instanceof LootBagItem).findFirst().ifPresent(bag ->
        {
            Player player = level.players().getFirst();
            player.setItemInHand(InteractionHand.MAIN_HAND, bag);
            String result = bag.getItem().use(level, player, InteractionHand.MAIN_HAND).result();
            System.out.println(bag.getItem().getName(bag) + " opened: " + result + ", inventory " + player.getInventory().items + ", left " + bag.getCount() + ", tint " + tint(bag));
            CommonClientConfig.addLootBagTint(EntityType.WITHER, TextureUtilities.findDistinctColors(new int[] { 0xFF202020, 0xFF602020, 0xFFA0A0A0 }));
            System.out.println("tint added from pixels: " + tint(bag) + ", config " + ClientConfig.LOOT_BAG_TINTS.get());
        });
        System.out.println("config screen: " + CONTAINER.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(CONTAINER, new Screen()).getClass().getName());
    }

    private static String tint(ItemStack bag)
    {
        ItemColor colour = ITEM_COLORS.itemColors.get(bag.getItem());
        return Integer.toHexString(colour.getColor(bag, 0)) + " / " + Integer.toHexString(colour.getColor(bag, 1));
    }
}
