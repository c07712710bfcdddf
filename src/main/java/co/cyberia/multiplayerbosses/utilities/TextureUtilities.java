/*
 * Picks two colours from packed pixel ints using the client level's random source.
 */
package co.cyberia.multiplayerbosses.utilities;

import net.minecraft.client.Minecraft;
import net.minecraft.util.Tuple;

public class TextureUtilities {
    // Returns the average pixel value and one randomly picked pixel.
    public static Tuple<Integer, Integer> findDistinctColors(final int[] pixels) {
        long total = 0;
        for (int pixel : pixels) total += pixel;

        // An empty array fails here, dividing by zero; {10, 20, 40} sums to 70 and averages to 23
        // after truncation.
        final int avg = Math.toIntExact(total / pixels.length);
        assert Minecraft.getInstance().level != null;
        final int index = Minecraft.getInstance().level.random.nextIntBetweenInclusive(0, pixels.length - 1);

        return new Tuple<>(avg, pixels[index]);
    }
}
