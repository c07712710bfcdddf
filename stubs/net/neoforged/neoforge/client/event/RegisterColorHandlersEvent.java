// Stand-in for NeoForge's RegisterColorHandlersEvent.
package net.neoforged.neoforge.client.event;

import java.util.*;
import net.minecraft.client.color.item.ItemColor;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.Event;

public class RegisterColorHandlersEvent extends Event
{
    public static class Item extends RegisterColorHandlersEvent
    {
        /**
         * Handlers land in this public map here; the game's event passes them to ItemColors.
         */
        public final Map<net.minecraft.world.item.Item, ItemColor> itemColors = new HashMap<>();

        public void register(ItemColor color, ItemLike... items)
        {
            for (ItemLike item : items)
                itemColors.put(item.asItem(), color);
        }
    }
}
