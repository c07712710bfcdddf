// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import java.util.List;
import java.util.function.BiFunction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.Tags;

public class EntityType<T extends Entity>
{
    public static final EntityType<WitherBoss> WITHER = register("wither", WitherBoss::new, 300, Tags.EntityTypes.BOSSES);
    public static final EntityType<Mob> ZOMBIE = register("zombie", Mob::new, 20);
    public static final EntityType<Player> PLAYER = register("player", Player::new, 20);
    public static final EntityType<ItemEntity> ITEM = register("item", ItemEntity::new, 0);

    private final BiFunction<EntityType<T>, Level, T> factory;
    public final double maxHealth;
    private final List<Object> tags;

    private EntityType(BiFunction<EntityType<T>, Level, T> factory, double maxHealth, List<Object> tags) { this.factory = factory; this.maxHealth = maxHealth; this.tags = tags; }

    private static <T extends Entity> EntityType<T> register(String name, BiFunction<EntityType<T>, Level, T> factory, double maxHealth, Object... tags)
    { return BuiltInRegistries.ENTITY_TYPE.register(ResourceLocation.withDefaultNamespace(name), new EntityType<>(factory, maxHealth, List.of(tags))); }

    public T create(Level level) { return factory.apply(this, level); }
    /**
     * Tags are fixed at registration here; in Minecraft, entity type tags are bound from data
     * packs.
     */
    public boolean is(Object tag) { return tags.contains(tag); }

    /**
     * The namespace is always minecraft here; Minecraft uses the type's own namespace.
     */
    public Component getDescription() { return Component.translatable("entity.minecraft." + BuiltInRegistries.ENTITY_TYPE.getKey(this).path()); }
}
