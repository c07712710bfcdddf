// Stand-in for Minecraft's server.
package net.minecraft.server;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.LootTable;

public class MinecraftServer
{
    public final List<ServerLevel> levels = new ArrayList<>();
    public final Map<ResourceLocation, LootTable> lootTables = new HashMap<>();

    /**
     * Sums the players of every level made on this server, where Minecraft asks its player list.
     */
    public int getPlayerCount() { return levels.stream().mapToInt(level -> level.players().size()).sum(); }

    // the server stands in for its reloadable registries, which hold the loot tables
    public MinecraftServer reloadableRegistries() { return this; }
    public LootTable getLootTable(ResourceLocation id) { return lootTables.getOrDefault(id, LootTable.EMPTY); }
}
