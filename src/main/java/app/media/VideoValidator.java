package app.media;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Checks that a byte range holds an MP4 (ISO BMFF) video: it starts with an ftyp box that fits.
 */
public final class VideoValidator {
    private VideoValidator() {
    }

    public static void validate(JpegChannelReader source, long offset, long length) throws IOException {
        if (length < 8L) {
            throw new IOException("Motion Photo video is too short");
        }
        byte[] header = source.readRange(offset, 8);
        long boxSize = ByteBuffer.wrap(header, 0, 4).getInt() & 0xFFFFFFFFL;
        String type = new String(header, 4, 4, java.nio.charset.StandardCharsets.ISO_8859_1);
        if (!type.equals("ftyp") || boxSize < 8L || boxSize > length) {
            throw new IOException("Motion Photo video must be MP4");
        }
    }
}
