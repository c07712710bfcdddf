// Stand-in for FML's @EventBusSubscriber.
package net.neoforged.fml.common;

import java.lang.annotation.*;
import net.neoforged.api.distmarker.Dist;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventBusSubscriber
{
    /**
     * No defaults here, so each use must name all three; the game's annotation has defaults.
     */
    Dist[] value();
    String modid();
    Bus bus();

    enum Bus { GAME, MOD }
}
