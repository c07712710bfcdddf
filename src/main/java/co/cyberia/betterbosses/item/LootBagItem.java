/*
 * Lets an item remember a mob type id under the "mob" tag key and turn into that mob's loot when
 * used. setBoss writes the id. The use handler reads the id back through the Forge entity
 * registry, makes an entity of that type only when the level check is false, and passes it to
 * createLoot. Each resulting stack is then handed to the player's inventory. The display name and
 * the per-layer tint resolve the same tag key the same way. Each falls back to the default name or
 * -1 when the tag or the type is missing.
 */
package co.cyberia.betterbosses.item;

import co.cyberia.betterbosses.Config;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.nbt.CompoundTag;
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
import net.minecraftforge.registries.ForgeRegistries;

public class LootBagItem extends Item {
    public LootBagItem(Properties properties) {
        super(properties);
    }

    /**
     * A null id is stored as an empty string, so this call always writes the "mob" key.
     */
    public static void setBoss(ItemStack stack, LivingEntity target) {
        String id = target.m_20078_();
        stack.m_41784_().m_128359_("mob", id != null ? id : "");
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemStack = player.m_21120_(hand);
        CompoundTag tag = itemStack.m_41784_();
        // An unrecognised id gives a null type. The stack is then returned without being shrunk,
        // so a failed lookup never consumes the bag.
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(tag.m_128461_("mob")));
        if (type == null) {
            return InteractionResultHolder.m_19100_(itemStack);
        } else {
            // The ServerLevel cast below relies on this branch running only when the level check
            // is false. Loot is rolled only there, while the shrink below runs on both sides.
            if (!level.m_5776_()) {
                LivingEntity entity = (LivingEntity)type.m_20615_(level);
                ServerLevel serverLevel = (ServerLevel)level;
                Inventory inventory = player.m_150109_();

                for (ItemStack stack : createLoot(player, entity, serverLevel)) {
                    inventory.m_150079_(stack);
                }
            }

            // The stack shrinks by one unless the player's abilities flag is set, so each use
            // consumes at most one bag.
            if (!player.m_150110_().f_35937_) {
                itemStack.m_41774_(1);
            }

            return InteractionResultHolder.m_19092_(itemStack, level.m_5776_());
        }
    }

    /**
     * A WitherBoss target always yields one fixed item stack and skips its loot table. Any other
     * target's table is looked up from the target's location through the server's loot data. It is
     * rolled with parameters built from the target, the level and the player, using the target's
     * random source.
     */
    private ObjectArrayList<ItemStack> createLoot(Player player, LivingEntity target, ServerLevel level) {
        if (target instanceof WitherBoss) {
            return ObjectArrayList.of(new ItemStack(Items.f_42686_));
        } else {
            ResourceLocation lootTableLocation = target.m_5743_();
            LootTable lootTable = level.m_7654_().m_278653_().m_278676_(lootTableLocation);
            LootParams.Builder lootParamsBuilder = new LootParams.Builder(level).m_287286_(LootContextParams.f_81455_, target).m_287286_(LootContextParams.f_81457_, level.m_269111_().m_269264_()).m_287286_(LootContextParams.f_81460_, player.m_20182_());
            return lootTable.m_287214_(lootParamsBuilder.m_287235_(LootContextParamSets.f_81415_), target.m_287233_());
        }
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        // The tag is only read here, not created, so an untagged stack keeps the default name.
        CompoundTag tag = stack.m_41783_();
        if (tag == null) {
            return super.m_7626_(stack);
        } else {
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(tag.m_128461_("mob")));
            if (type == null) {
                return super.m_7626_(stack);
            } else {
                // The name joins a component from the entity type, a space, and a translatable
                // component keyed by this item's id string for the stack.
                return type.m_20676_().m_6881_().m_130946_(" ").m_7220_(Component.m_237115_(this.m_5671_(stack)));
            }
        }
    }

    /**
     * Returns -1 when the stack has no tag or the type has no configured tint pair. Layer 0 takes
     * the pair's first value and any other layer the second; for a pair (A, B), layer 1 gives B.
     */
    public int getColor(ItemStack stack, int layer) {
        CompoundTag tag = stack.m_41783_();
        if (tag == null) {
            return -1;
        } else {
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(tag.m_128461_("mob")));
            Tuple<?, ?> colors = (Tuple)Config.lootBagTints.get(type);
            if (colors == null) {
                return -1;
            } else {
                return layer == 0 ? (Integer)colors.m_14418_() : (Integer)colors.m_14419_();
            }
        }
    }
}
