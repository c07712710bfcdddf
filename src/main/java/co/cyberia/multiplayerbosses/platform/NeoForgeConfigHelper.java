/*
 * Answers the common config questions by reading NeoForge config values each time a method is
 * called, so callers see the current setting rather than a cached copy. Health and drop scaling,
 * loot bags, proximity range and boss names each map to one entry.
 */
package co.cyberia.multiplayerbosses.platform;

import co.cyberia.multiplayerbosses.config.Config;
import co.cyberia.multiplayerbosses.platform.services.IConfigHelper;

import java.util.List;

public class NeoForgeConfigHelper implements IConfigHelper {
    @Override
    public boolean shouldScaleBossHealth() {
        return Config.SHOULD_SCALE_BOSS_HEALTH.getAsBoolean();
    }

    @Override
    public boolean shouldScaleBossDrops() {
        return Config.SHOULD_SCALE_BOSS_DROPS.getAsBoolean();
    }

    @Override
    public double healthMultiplierPerPlayer() {
        return Config.HEALTH_MULTIPLIER_PER_PLAYER.getAsDouble();
    }

    @Override
    public double flatHealthMultiplier() {
        return Config.FLAT_HEALTH_MULTIPLIER.getAsDouble();
    }

    @Override
    public int flatDropsMultiplier() {
        return Config.FLAT_DROPS_MULTIPLIER.getAsInt();
    }

    @Override
    public boolean shouldUseLoaderTags() {
        // The loader-neutral tag question is answered by the NeoForge-specific tag option.
        return Config.SHOULD_USE_NEOFORGE_TAGS.getAsBoolean();
    }

    @Override
    public boolean shouldDropLootBags() {
        return Config.SHOULD_DROP_LOOT_BAGS.getAsBoolean();
    }

    @Override
    public boolean useProximityScaling() {
        return Config.USE_PROXIMITY_SCALING.getAsBoolean();
    }

    @Override
    public int proximityScalingRange() {
        return Config.PROXIMITY_SCALING_RANGE.getAsInt();
    }

    @Override
    public List<? extends String> bossNames() {
        // Returns the configured list as the config holds it, without copying or filtering.
        return Config.BOSS_NAMES.get();
    }
}
