/*
 * Writes and checks a fixed 74-byte APP2 segment placed right after a JPEG's SOI marker.
 * writeMpfHeader copies a cover JPEG to a stream with the segment inserted after its SOI, and
 * records the enlarged primary image length. validateMpfFile reopens a written file, parses its
 * ranges with MotionPhotoParser2, and checks each field of the segment against the values the
 * writer emits. It throws IllegalStateException at the first mismatch.
 */
package app.media;

import Q4.ByteStreamsKt;
import kotlin.io.CloseableKt;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;

public abstract class MpfHeaders {
    public static final void validateMpfFile(File output) {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(output, "output");
            // The channel is closed on every path below; if closing fails after an earlier error,
            // closeFinally keeps the earlier error as the primary one.
            FileChannel channel = new FileInputStream(output).getChannel();
            try {
                kotlin.jvm.internal.Intrinsics.checkNotNull(channel);
                long length = output.length();
                JpegChannelReader jpegChannelReader = new JpegChannelReader(channel, 0L, length);
                MotionPhotoRanges range = MotionPhotoParser2.INSTANCE.parse(jpegChannelReader);
                // A failed parse raises IllegalStateException before any header bytes are read.
                if (range == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                // The 74-byte APP2 segment directly after the SOI marker
                ByteBuffer buffer = ByteBuffer.wrap(jpegChannelReader.readRange(2L, 74)).order(ByteOrder.BIG_ENDIAN);
                // Masking with 0xffff compares the shorts as unsigned, so the -30 the writer
                // stores reads back as 65506, and -20480 reads back as 45056.
                if ((buffer.getShort() & 0xffff) != 65506 || buffer.getShort() != 72 || buffer.getInt() != 1297106432
                        || buffer.getShort() != 19789 || buffer.getShort() != 42 || buffer.getInt() != 8
                        || buffer.getShort() != 3) {
                    throw new IllegalStateException("Invalid Oplus MPF header");
                }
                if ((buffer.getShort() & 0xffff) != 45056 || buffer.getShort() != 7 || buffer.getInt() != 4
                        || buffer.getInt() != 808529968 || (buffer.getShort() & 0xffff) != 45057
                        || buffer.getShort() != 4 || buffer.getInt() != 1 || buffer.getInt() != 1
                        || (buffer.getShort() & 0xffff) != 45058 || buffer.getShort() != 7 || buffer.getInt() != 16
                        || buffer.getInt() != 50 || buffer.getInt() != 0) {
                    throw new IllegalStateException("Invalid Oplus MPF directory");
                }
                // The stored primary size must equal the parsed range.b; the unsigned mask keeps
                // sizes above 2^31 from reading as negative.
                if (buffer.getInt() != 196608 || (buffer.getInt() & 0xffffffffL) != range.b || buffer.getInt() != 0
                        || buffer.getShort() != 0 || buffer.getShort() != 0) {
                    throw new IllegalStateException("Invalid Oplus MPF primary image");
                }
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(channel, th);
                }
            }
            CloseableKt.closeFinally(channel, null);
        } catch (Throwable error) {
            // Rethrows the original throwable unchanged, checked ones included, without declaring
            // them.
            throw sneakyThrow(error);
        }
    }

    public static final void writeMpfHeader(File cover, OutputStream output) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cover, "cover");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(output, "output");
        // The output primary length is 2 SOI bytes plus 74 header bytes plus the cover minus its
        // own 2 SOI bytes, which equals the cover length plus 74.
        long length = cover.length() + 74;
        // The size must fit the unsigned 32-bit field; a cover of 4294967222 bytes reaches exactly
        // 2^32 and is rejected.
        if (2 > length || length >= 4294967296L) {
            throw new IllegalArgumentException("Oplus primary JPEG exceeds MPF size field");
        }
        // APP2 marker, segment length, "MPF\0" and a big-endian TIFF header
        ByteBuffer buffer = ByteBuffer.allocate(74).order(ByteOrder.BIG_ENDIAN);
        buffer.putShort((short) -30);
        buffer.putShort((short) 72);
        buffer.putInt(1297106432);
        buffer.putShort((short) 19789);
        buffer.putShort((short) 42);
        buffer.putInt(8);
        // Index IFD: version, number of images and MP entry tags
        buffer.putShort((short) 3);
        buffer.putShort((short) -20480);
        buffer.putShort((short) 7);
        buffer.putInt(4);
        buffer.putInt(808529968);
        buffer.putShort((short) -20479);
        buffer.putShort((short) 4);
        buffer.putInt(1);
        buffer.putInt(1);
        buffer.putShort((short) -20478);
        buffer.putShort((short) 7);
        buffer.putInt(16);
        buffer.putInt(50);
        buffer.putInt(0);
        // Single MP entry describing the primary image
        buffer.putInt(196608);
        // The cast keeps the low 32 bits, which the range check above makes an exact unsigned
        // value.
        buffer.putInt((int) length);
        buffer.putInt(0);
        buffer.putShort((short) 0);
        buffer.putShort((short) 0);
        byte[] header = buffer.array();
        FileInputStream stream = new FileInputStream(cover);
        try {
            // The two SOI bytes are consumed here and rewritten ahead of the header, so the copy
            // below appends only the rest of the cover.
            if (stream.read() != 255 || stream.read() != 216) {
                throw new IllegalArgumentException("Missing Oplus JPEG SOI");
            }
            output.write(new byte[]{-1, -40});
            output.write(header);
            // The remaining bytes are copied with the default buffer size, and the output stream
            // is left open for the caller.
            ByteStreamsKt.copyTo$default(stream, output, 0, 2, null);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(stream, th);
            }
        }
        CloseableKt.closeFinally(stream, null);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape a method that declares none.
        throw (T) thrown;
    }
}
