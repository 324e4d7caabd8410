/*
 * Builds image files byte by byte and checks what the inspector and the header detector report for
 * them. The inspect helper passes ImageMetadataReader the array's length, a lambda that returns
 * the byte at an index, and a still-image callback that fails the test. So the GIF and WebP cases
 * must be handled entirely by the animated path, while the PNG case hands its own callback and
 * expects that answer back unchanged.
 */
package app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaInspectionTest {
    private static byte[] join(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) out.writeBytes(part);
        return out.toByteArray();
    }

    private static byte[] ascii(String text) {
        // ISO-8859-1 maps each char to one byte of the same value, so signatures and chunk tags
        // become their exact bytes.
        return text.getBytes(StandardCharsets.ISO_8859_1);
    }

    private static InspectionResult inspect(byte[] bytes) {
        // The index arrives boxed, hence the Integer cast; any call to the still-image callback
        // means an animated file was taken for a still.
        return ImageMetadataReader.readImageMetadata(bytes.length, index -> bytes[(Integer) index], format -> {
            throw new AssertionError("a still image was not expected");
        });
    }

    // 2x2 GIF, looping forever, two frames shown 0.2 s and 0.5 s, the second with a transparent colour.
    private static final byte[] GIF = join(
            ascii("GIF89a"), new byte[]{2, 0, 2, 0, (byte) 0x80, 0, 0, 0, 0, 0, -1, -1, -1},
            new byte[]{0x21, (byte) 0xFF, 11}, ascii("NETSCAPE2.0"), new byte[]{3, 1, 0, 0, 0},
            new byte[]{0x21, (byte) 0xF9, 4, 0, 20, 0, 0, 0},
            new byte[]{0x2C, 0, 0, 0, 0, 2, 0, 2, 0, 0, 2, 2, 0x44, 0x01, 0},
            new byte[]{0x21, (byte) 0xF9, 4, 1, 50, 0, 0, 0},
            new byte[]{0x2C, 0, 0, 0, 0, 2, 0, 2, 0, 0, 2, 2, 0x44, 0x01, 0},
            new byte[]{0x3B});

    @Test
    public void gifFramesDelaysAndLoopAreRead() {
        InspectionResult result = inspect(GIF);
        ImageInfo info = result.getImageInfo();
        assertEquals("image/gif", result.getFormat().getMimeType());
        assertEquals(2, info.getWidth());
        assertEquals(2, info.getFrameCount());
        assertEquals(MediaType.AnimatedImage, info.getMediaType());
        assertEquals(Arrays.asList(200L, 500L), info.getAnimationTiming().getFrameDurationsMs());
        assertEquals(LoopMode.Infinite, info.getAnimationTiming().getRepeatMode());
        // 700 is the sum of the two frame durations, 200 + 500.
        assertEquals(700L, info.getTotalDuration());
        assertTrue(info.getHasTransparency());
    }

    @Test
    public void truncatedGifIsRejected() {
        // Dropping the final byte removes the 0x3B trailer, so the reader runs out of data before
        // the stream ends.
        byte[] truncated = Arrays.copyOf(GIF, GIF.length - 1);
        MediaContentException error = assertThrows(MediaContentException.class, () -> inspect(truncated));
        assertEquals(ErrorCode.TruncatedData, error.getErrorCode());
    }

    @Test
    public void animatedWebpFramesAreReadAndExtractedAsStills() {
        byte[] frameData = join(ascii("VP8L"), new byte[]{4, 0, 0, 0, 1, 2, 3, 4});
        // The ANMF size field is 16 + frameData.length = 16 + 12 = 28: the 16-byte array that
        // follows plus the nested VP8L chunk.
        byte[] anmf = join(ascii("ANMF"), new byte[]{(byte) (16 + frameData.length), 0, 0, 0},
                new byte[]{0, 0, 0, 0, 0, 0, 3, 0, 0, 1, 0, 0, 100, 0, 0, 2}, frameData);
        byte[] body = join(ascii("WEBP"),
                ascii("VP8X"), new byte[]{10, 0, 0, 0, 0x12, 0, 0, 0, 3, 0, 0, 1, 0, 0},
                ascii("ANIM"), new byte[]{6, 0, 0, 0, 0, 0, 0, 0, 3, 0}, anmf, anmf);
        // The RIFF size is body.length, 108 here: 4 (WEBP) + 18 (VP8X chunk) + 14 (ANIM chunk) + 2
        // × 36 (ANMF chunks).
        byte[] webp = join(ascii("RIFF"), new byte[]{(byte) body.length, 0, 0, 0}, body);
        InspectionResult result = inspect(webp);
        ImageInfo info = result.getImageInfo();
        assertEquals(4, info.getWidth());
        assertEquals(2, info.getHeight());
        assertEquals(2, info.getFrameCount());
        assertEquals(LoopMode.Finite, info.getAnimationTiming().getRepeatMode());
        assertEquals(3, info.getAnimationTiming().getIterationCount());
        // Frame 1 is the second ANMF chunk; the call gets a fresh reader over the whole file and a
        // callback that does nothing.
        byte[] still = result.getAnimationData().decodeFrame(1, new BoundedByteReader(webp.length, index -> webp[(Integer) index]), () -> kotlin.Unit.INSTANCE);
        assertEquals("RIFF", new String(still, 0, 4, StandardCharsets.ISO_8859_1));
        assertEquals("VP8X", new String(still, 12, 4, StandardCharsets.ISO_8859_1));
        // The still is its own RIFF file: a 12-byte RIFF header, then a VP8X chunk of 8 + 10
        // bytes, so the frame's VP8L chunk starts at offset 30 and must equal frameData.
        assertArrayEquals(frameData, Arrays.copyOfRange(still, 30, still.length));
    }

    @Test
    public void headersAreSniffedAndStillsGoToTheStillInspector() {
        // The leading 24 is the ftyp box's own length: 4 + 8 + 4 + 8 bytes.
        byte[] heic = join(new byte[]{0, 0, 0, 24}, ascii("ftypheic"), new byte[]{0, 0, 0, 0}, ascii("mif1heic"));
        assertEquals("image/heic", MediaFormatDetector.detectFormat(heic).getMimeType());
        assertEquals("image/tiff", MediaFormatDetector.detectFormat(new byte[]{'I', 'I', 42, 0, 8, 0, 0, 0}).getMimeType());
        assertEquals(null, MediaFormatDetector.detectFormat(ascii("hello world!")));

        byte[] png = join(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10}, new byte[16]);
        ImageInfo still = new ImageInfo(3, 5, 3, 5, "png", 1, 0L, null, png.length, null, 0, false, "image/png", MediaType.Image, null, false, null);
        // The callback returns the prebuilt ImageInfo, so the checks below show that a still's
        // answer is passed through as given and no animation data is attached.
        InspectionResult result = ImageMetadataReader.readImageMetadata(png.length, index -> png[(Integer) index], format -> still);
        assertEquals("image/png", result.getFormat().getMimeType());
        assertEquals(still, result.getImageInfo());
        assertEquals(null, result.getAnimationData());
    }
}
