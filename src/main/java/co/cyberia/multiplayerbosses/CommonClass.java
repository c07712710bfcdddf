/*
 * Logs the platform and environment names. The first use of Services here loads all its helpers,
 * so a missing one fails at this point.
 */
package co.cyberia.multiplayerbosses;

import co.cyberia.multiplayerbosses.platform.Services;

public class CommonClass
{
    // bootstraps the common code
    public static void init()
    {
        Constants.LOG.info("Hello from Common init on {}! we are currently in a {} environment!",
                Services.PLATFORM.getPlatformName(), Services.PLATFORM.getEnvironmentName());
    }
}
