// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path)
{
    public static final Object CODEC = "ResourceLocation.CODEC", STREAM_CODEC = "ResourceLocation.STREAM_CODEC";

    /**
     * No character check here; Minecraft throws on an invalid id.
     */
    public static ResourceLocation parse(String id) { String[] parts = id.split(":", 2); return parts.length < 2 ? withDefaultNamespace(id) : new ResourceLocation(parts[0], parts[1]); }

    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
    public static ResourceLocation withDefaultNamespace(String path) { return new ResourceLocation("minecraft", path); }
    @Override public String toString() { return namespace + ":" + path; }
}
