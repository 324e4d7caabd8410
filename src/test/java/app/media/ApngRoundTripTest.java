/*
 * The test assembles a two-frame grayscale APNG by hand with chunk, frameControl, deflate and
 * join, parses it with PngParser, and decodes the second frame through the parse result's
 * animation data into a standalone PNG. PngDecoder must accept that PNG, read its width as 1, and
 * reject it after one bit near its end is flipped.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import org.junit.Test;

/**
 * APNG: the parser reads the frames and their delays, the writer turns a frame into a standalone
 * PNG, and the PNG checker accepts that PNG and refuses it once a byte of its image data is changed.
 */
public class ApngRoundTripTest {
    @Test
    public void framesComeOutAsValidPngs() {
        // Frame 0 is the 2x2 IDAT image shown 1/10 s; frame 1 is a 1x1 patch at (1,1) shown 3/10
        // s, so the parser's total is 100 + 300 = 400 ms. Sequence numbers 0, 1, 2 run across both
        // fcTL chunks and the fdAT, whose data starts with its own number.
        byte[] apng = join(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10},
                chunk("IHDR", ByteBuffer.allocate(13).putInt(2).putInt(2).put(new byte[]{8, 0, 0, 0, 0}).array()),
                chunk("acTL", ByteBuffer.allocate(8).putInt(2).putInt(0).array()),
                chunk("fcTL", frameControl(0, 2, 2, 0, 0, 1, 10)),
                chunk("IDAT", deflate(new byte[]{0, 10, 20, 0, 30, 40})),
                chunk("fcTL", frameControl(1, 1, 1, 1, 1, 3, 10)),
                chunk("fdAT", join(ByteBuffer.allocate(4).putInt(2).array(), deflate(new byte[]{0, 99}))),
                chunk("IEND", new byte[0]));
        InspectionResult result = PngParser.parse(reader(apng), InspectionPolicy.Input);
        assertEquals(2, result.getImageInfo().getFrameCount());
        assertEquals(400L, result.getImageInfo().getAnimationTiming().getTotalDurationMs());

        byte[] second = result.getAnimationData().decodeFrame(1, reader(apng), () -> kotlin.Unit.INSTANCE);
        PngDecoder.decode(reader(second));
        // Offset 16 skips the 8-byte signature and the IHDR length and type, landing on the width.
        assertEquals(1, PngDecoder.readDimension(second, 16));
        // The last 12 bytes are the empty IEND chunk and the 4 before them the previous chunk's
        // CRC, so length - 20 falls in that chunk's last data bytes.
        second[second.length - 20] ^= 1;
        assertThrows(IllegalArgumentException.class, () -> PngDecoder.decode(reader(second)));
    }

    private static ByteSource reader(byte[] bytes) {
        return new BoundedByteReader(bytes.length, index -> bytes[(Integer) index]);
    }

    private static byte[] frameControl(int sequence, int width, int height, int x, int y, int delay, int delayBase) {
        // Five ints, two shorts and two single bytes fill exactly the 26 bytes a frame control
        // chunk holds.
        return ByteBuffer.allocate(26).putInt(sequence).putInt(width).putInt(height).putInt(x).putInt(y)
                .putShort((short) delay).putShort((short) delayBase).put((byte) 0).put((byte) 0).array();
    }

    private static byte[] chunk(String type, byte[] data) {
        byte[] name = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        return join(ByteBuffer.allocate(4).putInt(data.length).array(), name, data,
                ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private static byte[] deflate(byte[] rows) {
        Deflater deflater = new Deflater();
        deflater.setInput(rows);
        deflater.finish();
        byte[] out = new byte[64];
        int length = deflater.deflate(out);
        deflater.end();
        return java.util.Arrays.copyOf(out, length);
    }

    private static byte[] join(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) out.writeBytes(part);
        return out.toByteArray();
    }
}
