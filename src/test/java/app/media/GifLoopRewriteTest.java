/*
 * rewrite joins byte parts into one GIF and streams it through rewriteMmGifLoop with a read
 * callback, a write callback and a no-op callback, collecting what is written. A loop count of 3
 * rewrites the single NETSCAPE2.0 extension in place, keeping the length and marking the header
 * GIF89a; a count of 1 drops the extension and leaves the rest byte for byte; a PNG signature is
 * refused with IllegalArgumentException.
 */
package app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GifLoopRewriteTest {
    private static final byte[] SCREEN = {'G', 'I', 'F', '8', '7', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0, 0, 0, 0, -1, -1, -1};
    private static final byte[] NETSCAPE_5 = {0x21, (byte) 0xFF, 11, 'N', 'E', 'T', 'S', 'C', 'A', 'P', 'E', '2', '.', '0', 3, 1, 5, 0, 0};
    private static final byte[] FRAME = {0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 0x01, 0, 0x3B};

    private static byte[] rewrite(int loopCount, byte[]... parts) {
        ByteArrayOutputStream in = new ByteArrayOutputStream();
        for (byte[] part : parts) in.writeBytes(part);
        ByteArrayInputStream input = new ByteArrayInputStream(in.toByteArray());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // From Java the Kotlin lambdas take Object arguments, hence the casts; the read callback
        // returns how many bytes the stream gave.
        GifRewriteKt.rewriteMmGifLoop(loopCount, in.size(),
                (buffer, offset, length) -> input.read((byte[]) buffer, (Integer) offset, (Integer) length),
                (buffer, offset, length) -> { out.write((byte[]) buffer, (Integer) offset, (Integer) length); return kotlin.Unit.INSTANCE; },
                () -> kotlin.Unit.INSTANCE);
        return out.toByteArray();
    }

    @Test
    public void loopCountReplacesTheRepeatExtension() {
        byte[] out = rewrite(3, SCREEN, NETSCAPE_5, FRAME);
        String text = new String(out, StandardCharsets.ISO_8859_1);
        assertEquals("GIF89a", text.substring(0, 6));
        // One loop extension only, repeating twice more after the first play.
        assertEquals(text.indexOf("NETSCAPE2.0"), text.lastIndexOf("NETSCAPE2.0"));
        // Skipping the 11-character identifier lands on the extension's sub-block, checked below
        // as five bytes.
        int data = text.indexOf("NETSCAPE2.0") + 11;
        assertArrayEquals(new byte[]{3, 1, 2, 0, 0}, java.util.Arrays.copyOfRange(out, data, data + 5));
        // The rewritten extension is as long as the old one, so the output length matches the
        // input.
        assertEquals(SCREEN.length + NETSCAPE_5.length + FRAME.length, out.length);
    }

    @Test
    public void playOnceDropsTheExtension() {
        byte[] out = rewrite(1, SCREEN, NETSCAPE_5, FRAME);
        byte[] expected = new byte[SCREEN.length + FRAME.length];
        System.arraycopy(SCREEN, 0, expected, 0, SCREEN.length);
        // Here even the GIF87a header is expected unchanged.
        System.arraycopy(FRAME, 0, expected, SCREEN.length, FRAME.length);
        assertArrayEquals(expected, out);
    }

    @Test
    public void notAGifIsRefused() {
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 0, 0};
        assertThrows(IllegalArgumentException.class, () -> rewrite(0, png));
    }
}
