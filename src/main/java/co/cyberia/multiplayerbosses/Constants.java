/*
 * Shared identifiers, the logger, and an entity data key used across the mod.
 */
package co.cyberia.multiplayerbosses;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants
{
    public static final String MOD_ID = "multiplayerbosses";
    public static final String MOD_NAME = "MultiplayerBosses";
    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);
    /**
     * Key under which the spawn-time nearby player count is stored.
     */
    public static final String MULTIPLIER_TAG_KEY = "lh_multi";
}
