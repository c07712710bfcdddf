// Stand-in for FML's ModList.
package net.neoforged.fml;

import java.util.*;

public class ModList
{
    private static final ModList INSTANCE = new ModList();
    /**
     * Filled only by ModContainer's constructor here, not by the loader.
     */
    final Set<String> mods = new HashSet<>();

    public static ModList get() { return INSTANCE; }
    public boolean isLoaded(String modId) { return mods.contains(modId); }
}
