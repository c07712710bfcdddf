// Stand-in for Minecraft's InteractionResultHolder.
package net.minecraft.world;

/**
 * The result is a plain string here, not the game's InteractionResult.
 */
public record InteractionResultHolder<T>(String result, T object)
{
    public static <T> InteractionResultHolder<T> success(T object) { return new InteractionResultHolder<>("SUCCESS", object); }
    public static <T> InteractionResultHolder<T> fail(T object) { return new InteractionResultHolder<>("FAIL", object); }
}
