// Stand-in for NeoForge's Tags.
package net.neoforged.neoforge.common;

import net.minecraft.resources.ResourceLocation;

public class Tags
{
    public static class EntityTypes
    {
        /**
         * NeoForge uses a TagKey.
         */
        public static final Object BOSSES = ResourceLocation.fromNamespaceAndPath("c", "bosses");
    }
}
