// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity
{
    public final Map<Object, AttributeInstance> attributes = new HashMap<>();
    private float health;

    public LivingEntity(EntityType<? extends LivingEntity> type, Level level)
    {
        super(type, level);
        // Base max health comes from the type here, not from Minecraft's default attribute
        // suppliers.
        attributes.put(Attributes.MAX_HEALTH, new AttributeInstance(type.maxHealth));
        health = getMaxHealth();
    }

    public AttributeInstance getAttribute(Object attribute) { return attributes.get(attribute); }
    public float getMaxHealth() { return (float) getAttribute(Attributes.MAX_HEALTH).getValue(); }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.clamp(health, 0, getMaxHealth()); }
    public long getLootTableSeed() { return 0; }

    public ResourceLocation getLootTable() { return ResourceLocation.withDefaultNamespace("entities/" + BuiltInRegistries.ENTITY_TYPE.getKey(getType()).path()); }
}
