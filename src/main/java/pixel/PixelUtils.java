package pixel;

/**
 * Sizes handed to ffmpeg: the encoders take even widths and heights.
 */
public class PixelUtils {
    /** The size rounded down to an even number, at least 2: 801 gives 800. */
    public static int normalize(int size) {
        return Math.max(2, size - (size & 1));
    }
}
