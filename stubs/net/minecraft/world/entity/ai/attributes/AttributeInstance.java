// Stand-in for Minecraft's AttributeInstance: base plus base times its modifiers.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class AttributeInstance
{
    private final double base;
    private final Map<ResourceLocation, AttributeModifier> modifiers = new HashMap<>();

    public AttributeInstance(double base) { this.base = base; }

    public boolean hasModifier(ResourceLocation id) { return modifiers.containsKey(id); }
    public void addPermanentModifier(AttributeModifier modifier) { modifiers.put(modifier.id(), modifier); }
    /**
     * Treats every modifier as add-multiplied-base and never clamps, unlike Minecraft.
     */
    public double getValue() { return base + base * modifiers.values().stream().mapToDouble(AttributeModifier::amount).sum(); }
}
