/*
 * Gives shared code a writable NBT compound attached to a living entity.
 */
package co.cyberia.multiplayerbosses.platform;

import co.cyberia.multiplayerbosses.platform.services.INBTHelper;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;

public class NeoForgeNBTHelper implements INBTHelper {
    @Override
    public CompoundTag getCompoundTag(LivingEntity livingEntity) {
        // NeoForge's persistent data tag is stored with the entity.
        return livingEntity.getPersistentData();
    }
}
