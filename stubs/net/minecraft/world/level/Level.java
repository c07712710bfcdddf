// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public class Level
{
    public final RandomSource random = new RandomSource();
    public final List<Entity> entities = new ArrayList<>();
    private final boolean clientSide;

    public Level(boolean clientSide) { this.clientSide = clientSide; }

    public boolean isClientSide() { return clientSide; }
    public MinecraftServer getServer() { return null; }
    public List<Player> players() { return entities.stream().filter(Player.class::isInstance).map(Player.class::cast).toList(); }

    /**
     * Tests only each entity's position point; Minecraft tests each entity's bounding box against
     * the area.
     */
    public List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> filter) { return entities.stream().filter(entity -> entity != except && box.contains(entity.position()) && filter.test(entity)).toList(); }
}
