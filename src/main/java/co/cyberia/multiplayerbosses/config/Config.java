/*
 * Declares the common config spec. It has switches for scaling boss health and drops, the
 * multipliers and proximity range they use, and the ways a mob counts as a boss. Each field is a
 * handle whose value is read through get(). SPEC is built last so that it holds every definition
 * above it.
 */
package co.cyberia.multiplayerbosses.config;

import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config
{
    /**
     * Every entry below is defined on this one builder, so each one ends up in SPEC.
     */
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.BooleanValue SHOULD_SCALE_BOSS_HEALTH = BUILDER
            .comment("Scale a boss's health by the player count on spawn")
            .define("shouldScaleBossHealth", true);

    public static final ModConfigSpec.BooleanValue SHOULD_SCALE_BOSS_DROPS = BUILDER
            .comment("Multiply a boss's drops by the player count")
            .define("shouldScaleBossDrops", true);

    public static final ModConfigSpec.DoubleValue HEALTH_MULTIPLIER_PER_PLAYER = BUILDER
            .comment("Base health added per player beyond the first")
            .defineInRange("healthMultiplierPerPlayer", 1.0, 0.0, 100.0);

    public static final ModConfigSpec.DoubleValue FLAT_HEALTH_MULTIPLIER = BUILDER
            .comment("Flat health multiplier (0 = off)")
            .defineInRange("flatHealthMultiplier", 0.0, 0.0, 100.0);

    /**
     * This is an IntValue, unlike the two health multipliers, so only whole numbers from 0 to 100
     * are accepted.
     */
    public static final ModConfigSpec.IntValue FLAT_DROPS_MULTIPLIER = BUILDER
            .comment("Flat drops multiplier (0 = off)")
            .defineInRange("flatDropsMultiplier", 0, 0, 100);

    public static final ModConfigSpec.BooleanValue SHOULD_USE_NEOFORGE_TAGS = BUILDER
            .comment("Mobs in the c:bosses tag are bosses")
            .define("shouldUseNeoForgeTags", true);

    public static final ModConfigSpec.BooleanValue SHOULD_DROP_LOOT_BAGS = BUILDER
            .comment("Drop loot bags instead of loot")
            .define("shouldDropLootBags", true);

    public static final ModConfigSpec.BooleanValue USE_PROXIMITY_SCALING = BUILDER
            .comment("Count only players near the boss")
            .define("useProximityScaling", false);

    /**
     * Bounded to 1 through 1024 blocks, so a range of zero cannot be configured.
     */
    public static final ModConfigSpec.IntValue PROXIMITY_SCALING_RANGE = BUILDER
            .comment("Proximity range in blocks")
            .defineInRange("proximityScalingRange", 64, 1, 1024);

    /**
     * An empty list is allowed. The validator accepts any String, so entries are not checked to be
     * real entity ids here.
     */
    public static final ModConfigSpec.ConfigValue<List<? extends String>> BOSS_NAMES = BUILDER
            .comment("Entity ids of bosses")
            .defineListAllowEmpty("bossNames", List.of("minecraft:wither", "minecraft:ender_dragon"), () -> "", name -> name instanceof String);

    public static final ModConfigSpec SPEC = BUILDER.build();
}
