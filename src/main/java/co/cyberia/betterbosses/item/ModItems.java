/*
 * Registers one item, "lootbag", in the "multiplayerbosses" namespace through a Forge deferred
 * register.
 */
package co.cyberia.betterbosses.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS;
    public static final RegistryObject<LootBagItem> LOOTBAG;

    static {
        ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "multiplayerbosses");
        // The supplier builds the LootBagItem with EPIC rarity when Forge registers items, not
        // when this class loads.
        LOOTBAG = ITEMS.register("lootbag", () -> new LootBagItem(new Item.Properties().m_41497_(Rarity.EPIC)));
    }
}
