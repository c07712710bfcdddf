/*
 * Loader-neutral view of the common settings for boss health scaling, drop scaling, loot bags,
 * proximity scaling and boss names.
 */
package co.cyberia.multiplayerbosses.platform.services;

import java.util.List;

public interface IConfigHelper {
    boolean shouldScaleBossHealth();

    boolean shouldScaleBossDrops();

    double healthMultiplierPerPlayer();

    double flatHealthMultiplier();

    int flatDropsMultiplier();

    boolean shouldUseLoaderTags();

    boolean shouldDropLootBags();

    boolean useProximityScaling();

    int proximityScalingRange();

    List<? extends String> bossNames();
}
