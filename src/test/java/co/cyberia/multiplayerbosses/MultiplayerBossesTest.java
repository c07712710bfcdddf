/*
 * Drives the mod end to end through the example Start class, whose static setup builds the mod and
 * its client side once for the whole run. The tests check boss detection, health scaling on join,
 * drop handling on death, loot bag use, the bag's name and tint, the config screen and colour
 * picking. Each test builds its own ServerLevel with a set number of players, spawns mobs by
 * posting the join event and kills them by posting the drops event. A cancelled drops event is
 * read as the mod taking over the drops, and the level's item entities are read as what was
 * dropped. Config values are static and shared by every test, so tests flip them freely and
 * defaults() restores them afterwards.
 */
package co.cyberia.multiplayerbosses;

import static example.Start.*;
import static org.junit.jupiter.api.Assertions.*;

import co.cyberia.multiplayerbosses.client.*;
import co.cyberia.multiplayerbosses.config.Config;
import co.cyberia.multiplayerbosses.data.ModData;
import co.cyberia.multiplayerbosses.item.LootBagItem;
import co.cyberia.multiplayerbosses.items.ModItems;
import co.cyberia.multiplayerbosses.utilities.TextureUtilities;
import java.util.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Tuple;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import org.junit.jupiter.api.*;

// each job through the mod as its constructors join it, loaded once by the example's loader part
class MultiplayerBossesTest
{
    /**
     * The two stacks one wither kill is expected to yield, written as the stub ItemStack prints
     * them: the count, a space, then the item.
     */
    static final String WITHER_LOOT = "1 minecraft:wither_rose, 1 minecraft:nether_star";

    /**
     * Config values outlive a single test, so every switch a test may flip is put back here,
     * whatever order the tests run in.
     */
    @AfterEach
    void defaults()
    {
        Config.SHOULD_SCALE_BOSS_HEALTH.set(true);
        Config.SHOULD_SCALE_BOSS_DROPS.set(true);
        Config.FLAT_HEALTH_MULTIPLIER.set(0.0);
        Config.FLAT_DROPS_MULTIPLIER.set(0);
        Config.SHOULD_USE_NEOFORGE_TAGS.set(true);
        Config.SHOULD_DROP_LOOT_BAGS.set(true);
        Config.USE_PROXIMITY_SCALING.set(false);
        Config.BOSS_NAMES.set(List.of("minecraft:wither", "minecraft:ender_dragon"));
    }

    /**
     * Ties a fresh bag to a mob created with no level; because of the cast, only living entity
     * types may be passed.
     */
    static ItemStack bagFor(EntityType<?> type)
    {
        ItemStack bag = new ItemStack(ModItems.LOOT_BAG_ITEM);
        LootBagItem.setBoss(bag, (LivingEntity) type.create(null));
        return bag;
    }

    /**
     * Asks the colour handler that the client registered for the loot bag item, found through the
     * event Start kept, for one layer of a bag tied to the given type.
     */
    static int tint(EntityType<?> type, int layer)
    {
        return ITEM_COLORS.itemColors.get(ModItems.LOOT_BAG_ITEM.get()).getColor(bagFor(type), layer);
    }

    @Test
    void commonStartRegistersConfigsAndLootBag()
    {
        // Exactly two specs must be registered, common and client; any extra config type breaks
        // the map equality.
        assertEquals(Map.of(ModConfig.Type.COMMON, Config.SPEC, ModConfig.Type.CLIENT, ClientConfig.SPEC), CONTAINER.configs);
        // An untouched bag already holds an entity id, the pig, so the item must carry it as a
        // default component.
        assertEquals(ResourceLocation.withDefaultNamespace("pig"), new ItemStack(ModItems.LOOT_BAG_ITEM).get(ModData.LOOTBAG_ENTITY_TYPE));
    }

    @Test
    void bossesByTagOrByName()
    {
        Mob wither = EntityType.WITHER.create(null), zombie = EntityType.ZOMBIE.create(null);
        assertTrue(MultiplayerBosses.isBoss(wither));
        assertFalse(MultiplayerBosses.isBoss(zombie));
        // Naming the zombie in the list makes it a boss even though it has no boss tag.
        Config.BOSS_NAMES.set(List.of("minecraft:zombie"));
        assertTrue(MultiplayerBosses.isBoss(zombie));
        // With tags off, the wither is no longer named in the list set just above, so it stops
        // counting as a boss.
        Config.SHOULD_USE_NEOFORGE_TAGS.set(false);
        assertFalse(MultiplayerBosses.isBoss(wither));
    }

    @Test
    void healthScalesByPlayersInLevelOnce()
    {
        ServerLevel level = levelWithPlayers(3);
        Mob wither = spawn(EntityType.WITHER, level);
        // Three players times the wither's base 300 (the base shown by the switch-off case below)
        // gives 900 at spawn.
        assertEquals(900, wither.getHealth());
        wither.setHealth(100);
        // A second join event must leave max health at 900 and keep the damaged 100, so neither
        // scaling nor healing happens again.
        NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(wither, level));
        assertEquals(900, wither.getMaxHealth());
        assertEquals(100, wither.getHealth());
    }

    @Test
    void proximityCountsPlayersWithinRangeAndKeepsCountForDrops()
    {
        Config.USE_PROXIMITY_SCALING.set(true);
        Config.PROXIMITY_SCALING_RANGE.set(15);
        ServerLevel level = levelWithPlayers(3);
        // With range 15 the expected count is two, the players at x 0 and 10. The one at x 20 is
        // out, and so is this one at (12, 0, 12): it lies inside a 15-block box but is about 17
        // blocks (√288) from the origin, so the range must be a true distance.
        Player corner = EntityType.PLAYER.create(level);
        corner.setPos(12, 0, 12);
        level.entities.add(corner);
        assertTrue(dies(spawn(EntityType.WITHER, level)));
        assertEquals(2, drops(level).size());
        // The next wither is scaled by the same two-player count: 300 times 2.
        assertEquals(600, spawn(EntityType.WITHER, level).getMaxHealth());
    }

    @Test
    void healthFlatMultiplierSwitchAndNonBosses()
    {
        ServerLevel level = levelWithPlayers(1);
        Config.FLAT_HEALTH_MULTIPLIER.set(3.0);
        // One player with a flat 3.0 multiplier gives 300 times 3.
        assertEquals(900, spawn(EntityType.WITHER, level).getMaxHealth());
        assertEquals(20, spawn(EntityType.ZOMBIE, level).getMaxHealth());
        Mob noMaxHealth = EntityType.WITHER.create(level);
        // With its attributes emptied the mob has no max health to scale, and joining must still
        // not throw.
        noMaxHealth.attributes.clear();
        assertDoesNotThrow(() -> NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(noMaxHealth, level)));
        Config.SHOULD_SCALE_BOSS_HEALTH.set(false);
        // With health scaling off, the flat multiplier is ignored too and the base 300 stays.
        assertEquals(300, spawn(EntityType.WITHER, level).getMaxHealth());
    }

    @Test
    void dropsOneLootBagPerPlayerOrOneRollOfLootEach()
    {
        ServerLevel level = levelWithPlayers(2);
        assertTrue(dies(spawn(EntityType.WITHER, level)));
        // The first drop is a bag tied to the wither by its id.
        assertEquals(ResourceLocation.withDefaultNamespace("wither"), drops(level).getFirst().get(ModData.LOOTBAG_ENTITY_TYPE));
        Config.SHOULD_DROP_LOOT_BAGS.set(false);
        assertTrue(dies(spawn(EntityType.WITHER, level)));
        // Items 0 and 1 are the two bags from the first kill. The next four are the pair of wither
        // stacks once for each player.
        assertEquals("[" + WITHER_LOOT + ", " + WITHER_LOOT + "]", drops(level).subList(2, 6).toString());
    }

    @Test
    void dropsUntouchedForOnePlayerNonBossOrSwitchOff()
    {
        ServerLevel level = levelWithPlayers(1);
        // A lone player with no flat multiplier leaves the drops alone, so the event is not
        // cancelled.
        assertFalse(dies(spawn(EntityType.WITHER, level)));
        Config.FLAT_DROPS_MULTIPLIER.set(4);
        assertTrue(dies(spawn(EntityType.WITHER, level)));
        // A flat drops multiplier of 4 overrides the single-player case. The four bags are the
        // only item entities, since uncancelled deaths add none here.
        assertEquals(4, drops(level).size());
        assertFalse(dies(spawn(EntityType.ZOMBIE, level)));
        // Drop handling does not depend on the health switch, only on the drops switch below.
        Config.SHOULD_SCALE_BOSS_HEALTH.set(false);
        assertTrue(dies(spawn(EntityType.WITHER, level)));
        Config.SHOULD_SCALE_BOSS_DROPS.set(false);
        assertFalse(dies(spawn(EntityType.WITHER, level)));
    }

    @Test
    void openingBagGivesBossLootAndUsesOneBagUnlessCreative()
    {
        ServerLevel level = levelWithPlayers(2);
        dies(spawn(EntityType.WITHER, level));
        ItemStack untied = new ItemStack(ModItems.LOOT_BAG_ITEM);
        // Removing the boss id gives a bag for checking the failing path.
        untied.set(ModData.LOOTBAG_ENTITY_TYPE, null);
        Player player = level.players().getFirst();
        for (ItemStack bag : List.of(drops(level).get(0), drops(level).get(1), untied))
        {
            player.setItemInHand(InteractionHand.MAIN_HAND, bag);
            // Tied bags succeed and the untied one fails.
            assertEquals(bag == untied ? "FAIL" : "SUCCESS", bag.getItem().use(level, player, InteractionHand.MAIN_HAND).result());
            // The first bag is used outside creative and falls to 0. Instabuild is then on, so the
            // second bag and the untied one stay at 1.
            assertEquals(player.getAbilities().instabuild ? 1 : 0, bag.getCount());
            player.getAbilities().instabuild = true;
        }
        // Two opened bags give the wither loot twice; the failed untied bag adds nothing.
        assertEquals("[" + WITHER_LOOT + ", " + WITHER_LOOT + "]", player.getInventory().items.toString());
    }

    @Test
    void bagNameIsBossNameThenOwnName()
    {
        ItemStack bag = bagFor(EntityType.WITHER);
        // The boss's translation key comes first, then the bag's own, joined by a space; the keys
        // print raw here.
        assertEquals("entity.minecraft.wither item.multiplayerbosses.lootbag", bag.getItem().getName(bag).getString());
    }

    @Test
    void bagTintPerLayerFromClientConfigMadeOpaque()
    {
        // Layers 0 and 1 come from the client config's wither entry, made opaque. A type with no
        // entry gives -1, which is 0xFFFFFFFF.
        assertEquals(0xFF333333, tint(EntityType.WITHER, 0));
        assertEquals(0xFF993333, tint(EntityType.WITHER, 1));
        assertEquals(-1, tint(EntityType.PLAYER, 0));
    }

    @Test
    void addedTintIsUsedAtOnceAndSavedInConfig()
    {
        // A tint added at run time is used by the handler at once, and it is appended to the
        // config list as the id followed by the two colours in decimal.
        CommonClientConfig.addLootBagTint(EntityType.ZOMBIE, new Tuple<>(0xFF112233, 0xFF445566));
        assertEquals(0xFF445566, tint(EntityType.ZOMBIE, 1));
        assertEquals(List.of("minecraft:zombie", String.valueOf(0xFF112233), String.valueOf(0xFF445566)), ClientConfig.LOOT_BAG_TINTS.get().getLast());
    }

    @Test
    void configScreenFactoryMakesNeoForgeScreen()
    {
        // The factory registered on the container must build NeoForge's config screen bound to
        // that same container.
        Screen screen = CONTAINER.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(CONTAINER, new Screen());
        assertSame(CONTAINER, assertInstanceOf(ConfigurationScreen.class, screen).mod);
    }

    @Test
    void distinctColoursAreAverageAndOnePixel()
    {
        // (10 + 20 + 60) / 3 = 30 is the first colour; the second only has to be one of the given
        // pixels.
        Tuple<Integer, Integer> colours = TextureUtilities.findDistinctColors(new int[] { 10, 20, 60 });
        assertEquals(30, colours.getA());
        assertTrue(List.of(10, 20, 60).contains(colours.getB()));
    }
}
