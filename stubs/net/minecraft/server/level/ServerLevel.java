// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level
{
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server) { super(false); this.server = server; server.levels.add(this); }

    @Override public MinecraftServer getServer() { return server; }
    /**
     * A new Sources object is made on each call here; the game's level keeps one.
     */
    public DamageSource.Sources damageSources() { return new DamageSource.Sources(); }
}
