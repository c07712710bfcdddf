package co.cyberia.multiplayerbosses.platform.services;

/**
 * Abstracts loader specific helpers.
 */
public interface IPlatformHelper {

    /**
     * Gets the name of the currently running loader.
     *
     * @return The name of the current loader.
     */
    String getPlatformName();

    /**
     * Checks if a mod with the given id is loaded.
     *
     * @param modId The mod to check if it is loaded.
     *
     * @return True if the mod is loaded, false otherwise.
     */
    boolean isModLoaded(String modId);

    /**
     * Check if the game is currently in a development environment.
     *
     * @return True if in a development environment, false otherwise.
     */
    boolean isDevelopmentEnvironment();

    /**
     * Gets the name of the environment type as a string.
     *
     * @return The name of the environment type.
     */
    default String getEnvironmentName() {
        // Only "development" or "production" can be returned, following
        // isDevelopmentEnvironment().
        return isDevelopmentEnvironment() ? "development" : "production";
    }

}
