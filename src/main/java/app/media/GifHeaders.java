/*
 * Supports GIF decoding with two static helpers. computeSampleSize picks a power-of-two
 * downsampling factor from the image size and a requested length. parseGifHeader checks that a
 * buffer holds a complete header and global color table before handing it to Glide's
 * GifHeaderParser, and it turns each failure into an IOException.
 */
package app.media;

import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;

import java.io.IOException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public abstract class GifHeaders {
    private static final int MAX_EXACT_DECODE_DIMENSION = 2048;

    public static final int computeSampleSize(int width, int height, int targetLength) {
        // Non-positive dimensions count as 1 and the target is clamped to 1..2048. For example,
        // 4000x3000 with target 500 doubles to 8, because 4000/16 = 250 falls below 500, and
        // ceil(4000/8) = 500 needs no further step.
        int coerceAtLeast = RangesKt.coerceAtLeast(Math.max(width, height), 1);
        int coerceIn = RangesKt.coerceIn(targetLength, 1, MAX_EXACT_DECODE_DIMENSION);
        int i = 1;
        // Largest power of two that still keeps the longest side at or above the target
        while (i <= 1073741823 && coerceAtLeast / (i * 2) >= coerceIn) {
            i *= 2;
        }
        // Then make sure the sampled side does not exceed 2048
        while (i <= 1073741823 && Math.ceil((double) coerceAtLeast / i) > 2048.0d) {
            i *= 2;
        }
        return i;
    }

    public static final GifHeader parseGifHeader(ByteBuffer bytes, InspectionResult inspectionResult) throws IOException {
        GifHeader gifHeader;
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        if (bytes.limit() < 13) {
            throw new IOException("Incomplete GIF header");
        }
        // Byte 10 is the GIF packed field: bit 7 flags a global color table, and the low three
        // bits n give 2^(n+1) RGB entries, so n = 7 needs 13 + 768 = 781 bytes.
        int i = bytes.get(10) & 255;
        int i2 = 13;
        if ((i & 128) != 0) {
            i2 = 13 + ((1 << ((i & 7) + 1)) * 3);
        }
        if (bytes.limit() < i2) {
            throw new IOException("Incomplete GIF color table");
        }
        GifHeaderParser gifHeaderParser = new GifHeaderParser();
        try {
            gifHeader = gifHeaderParser.setData(bytes).parseHeader();
            Intrinsics.checkNotNullExpressionValue(gifHeader, "parseHeader(...)");
            // A format error is accepted when the inspection already reported only a missing trailer for the same frames and size
            boolean missingTrailerTolerated = gifHeader.getStatus() == 1 && inspectionResult != null && inspectionResult.getIssues().contains(GifIssue.MissingTrailer) && gifHeader.getNumFrames() == inspectionResult.getImageInfo().getFrameCount() && gifHeader.getWidth() == inspectionResult.getImageInfo().getWidth() && gifHeader.getHeight() == inspectionResult.getImageInfo().getHeight();
            // Width times height is computed in long, so huge dimensions are rejected instead of
            // wrapping around.
            if ((gifHeader.getStatus() != 0 && !missingTrailerTolerated) || gifHeader.getNumFrames() <= 0 || (long) gifHeader.getWidth() * gifHeader.getHeight() > Integer.MAX_VALUE) {
                throw new IOException("Unreadable GIF header");
            }
        } catch (BufferUnderflowException e) {
            throw new IOException("Incomplete GIF header", e);
        } catch (IndexOutOfBoundsException e2) {
            throw new IOException("Invalid GIF header", e2);
        } finally {
            // The parser is cleared on every exit path, including the rethrown exceptions.
            gifHeaderParser.clear();
        }
        return gifHeader;
    }
}
