/*
 * Answers the platform questions for NeoForge: a fixed platform name, whether a mod id is in FML's
 * loaded mod list, and development mode as the inverse of the loader's production flag.
 */
package co.cyberia.multiplayerbosses.platform;

import co.cyberia.multiplayerbosses.platform.services.IPlatformHelper;

import net.neoforged.fml.ModList;
import net.neoforged.fml.loading.FMLLoader;

public class NeoForgePlatformHelper implements IPlatformHelper {
    @Override
    public String getPlatformName() {
        return "NeoForge";
    }

    @Override
    public boolean isModLoaded(String modId) {
        return ModList.get().isLoaded(modId);
    }

    @Override
    public boolean isDevelopmentEnvironment() {
        return !FMLLoader.isProduction();
    }
}
