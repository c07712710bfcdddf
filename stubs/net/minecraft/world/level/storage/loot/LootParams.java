// Stand-in for Minecraft's LootParams.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;

public class LootParams
{
    public static class Builder
    {
        public Builder(ServerLevel level) {}
        /**
         * Discards every parameter, unlike Minecraft.
         */
        public Builder withParameter(Object param, Object value) { return this; }
        public LootParams create(Object paramSet) { return new LootParams(); }
    }
}
