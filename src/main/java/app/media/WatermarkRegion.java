package app.media;

import kotlin.jvm.functions.Function0;

/**
 * Copies a byte range of a source file, found earlier by an inspection, into an output array.
 * The source is read forward only, so ranges must be copied in file order from a fresh source.
 */
public final class WatermarkRegion {
    private WatermarkRegion() {
    }

    public static void copyRegion(ByteSource source, byte[] output, int destOffset, int sourceOffset, int size, Function0 checkActive) {
        long skip = sourceOffset - source.getPosition();
        if (skip < 0L) {
            throw new IllegalArgumentException("byte range lies before the source position");
        }
        while (skip > 0L) {
            checkActive.invoke();
            int step = (int) Math.min(skip, 65536L);
            source.skip(step);
            skip -= step;
        }
        byte[] chunk = new byte[Math.min(size, 65536)];
        int copied = 0;
        while (copied < size) {
            checkActive.invoke();
            int step = Math.min(chunk.length, size - copied);
            source.readBytes(chunk, step);
            System.arraycopy(chunk, 0, output, destOffset + copied, step);
            copied += step;
        }
    }

    public static void readInto(ByteSource source, byte[] output, int destOffset, int sourceOffset, int size, Function0 checkActive) {
        copyRegion(source, output, destOffset, sourceOffset, size, checkActive);
    }
}
