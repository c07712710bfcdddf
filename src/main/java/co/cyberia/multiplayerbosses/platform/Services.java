/*
 * Finds one implementation of each platform helper interface through Java's ServiceLoader, taking
 * whichever provider is on the classpath. All five are loaded together, in field order, when the
 * class is first initialized. A missing implementation throws NullPointerException, which makes
 * that initialization fail.
 */
package co.cyberia.multiplayerbosses.platform;

import co.cyberia.multiplayerbosses.platform.services.IClientConfigHelper;
import co.cyberia.multiplayerbosses.platform.services.IConfigHelper;
import co.cyberia.multiplayerbosses.platform.services.IItemHelper;
import co.cyberia.multiplayerbosses.platform.services.INBTHelper;
import co.cyberia.multiplayerbosses.platform.services.IPlatformHelper;

import java.util.ServiceLoader;

public class Services {
    public static final IPlatformHelper PLATFORM = load(IPlatformHelper.class);
    public static final IConfigHelper CONFIG = load(IConfigHelper.class);
    public static final IClientConfigHelper CLIENT_CONFIG = load(IClientConfigHelper.class);
    public static final INBTHelper NBT = load(INBTHelper.class);
    public static final IItemHelper ITEM = load(IItemHelper.class);

    // each helper is named in META-INF/services
    public static <T> T load(Class<T> clazz) {
        // findFirst takes the first provider found; if several are on the classpath, the others
        // are ignored.
        return ServiceLoader.load(clazz).findFirst()
                .orElseThrow(() -> new NullPointerException("Failed to load service for " + clazz.getName()));
    }
}
