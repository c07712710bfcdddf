// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity
{
    private final EntityType<?> type;
    private final Level level;
    private final CompoundTag persistentData = new CompoundTag();
    private Vec3 position = new Vec3(0, 0, 0);

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }

    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public Vec3 position() { return position; }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public CompoundTag getPersistentData() { return persistentData; }
    /**
     * Always the type's description; Minecraft returns the custom name instead when one is set.
     */
    public Component getName() { return type.getDescription(); }

    // the stack drops into the level where this entity stands
    public ItemEntity spawnAtLocation(ItemStack stack) { ItemEntity item = EntityType.ITEM.create(level); item.setItem(stack); item.setPos(position.x, position.y, position.z); level.entities.add(item); return item; }
}
