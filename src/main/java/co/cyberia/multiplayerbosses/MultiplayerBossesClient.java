/*
 * Client-only entry point for the same mod id. It attaches a configuration screen to the mod
 * container, loads the loot bag tint colours once client setup fires, and registers a colour
 * handler so each loot bag is tinted for its boss through LootBagItem.getColor.
 */
package co.cyberia.multiplayerbosses;

import co.cyberia.multiplayerbosses.client.CommonClientConfig;
import co.cyberia.multiplayerbosses.item.LootBagItem;
import co.cyberia.multiplayerbosses.items.ModItems;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(value = Constants.MOD_ID, dist = Dist.CLIENT)
@EventBusSubscriber(value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD, modid = Constants.MOD_ID)
public class MultiplayerBossesClient
{
    public MultiplayerBossesClient(ModContainer container)
    {
        // This is NeoForge's imported ConfigurationScreen, not the package's own class of that
        // name.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event)
    {
        // Must run before any loot bag is coloured, because getLootBagTint reads the map this
        // fills.
        CommonClientConfig.loadLootBagTints();
    }

    @SubscribeEvent
    public static void registerItemColors(RegisterColorHandlersEvent.Item event)
    {
        // The cast holds because the handler is registered only for LOOT_BAG_ITEM; tintIndex picks
        // which configured colour applies.
        event.register((itemStack, tintIndex) -> 
           ((LootBagItem) itemStack.getItem()).getColor(itemStack, tintIndex), ModItems.LOOT_BAG_ITEM
        );
    }
}
