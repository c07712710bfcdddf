/*
 * Loader-neutral access to a living entity's stored NBT.
 */
package co.cyberia.multiplayerbosses.platform.services;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;

public interface INBTHelper {
    CompoundTag getCompoundTag(LivingEntity livingEntity);
}
