// Stand-in for FML's loader: a development launch.
package net.neoforged.fml.loading;

public class FMLLoader
{
    public static boolean isProduction() { return false; }
}
