// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

public record Component(String getString)
{
    public static Component translatable(String key) { return new Component(key); }
    /**
     * Returns itself, unlike Minecraft's new mutable copy.
     */
    public Component copy() { return this; }
    public Component append(String text) { return new Component(getString + text); }
    public Component append(Component component) { return append(component.getString); }
    @Override public String toString() { return getString; }
}
