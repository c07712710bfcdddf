/*
 * Config screen factory whose createScreen returns null instead of a screen; the client class
 * registers NeoForge's ConfigurationScreen instead.
 */
package co.cyberia.multiplayerbosses.config;

import net.minecraft.client.gui.screens.Screen;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

public class ConfigurationScreen implements IConfigScreenFactory
{
    @Override
    public Screen createScreen(ModContainer modContainer, Screen lastScreen)
    {
        return null;
    }
}
