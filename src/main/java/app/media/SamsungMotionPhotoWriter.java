/*
 * Appends a video to a motion-photo output as Samsung SEF resources and checks the result by
 * parsing it back. writeVideo writes the video resource, then a version resource, then an SEFH
 * directory with two entries, then the SEFT trailer. buildXmp adds the size of the bytes written
 * after the video to the given offset, and onComplete reparses the finished file with
 * SamsungMotionPhotoParser and fails if no video is found. validateMetadata requires the stored
 * timestamp to equal the requested one.
 */
package app.media;


import Q4.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;

public final class SamsungMotionPhotoWriter extends BaseMotionPhotoWriter {

    public static final SamsungMotionPhotoWriter INSTANCE = new SamsungMotionPhotoWriter();

    public static final String formatName;

    public static final byte[] dataMarker;

    public static final byte[] versionMarker;

    static {
        formatName = "samsung_sef";
        dataMarker = StringsKt.encodeToByteArray("MotionPhoto_Data");
        versionMarker = StringsKt.encodeToByteArray("MotionPhoto_Version");
    }

    /**
     * Size of the version resource: the marker word, the name length word, the 19-byte name and
     * the 4-byte mpv3 tag, so 8 + 19 + 4 = 31.
     */
    public final long getSefHeaderSize() {
        return versionMarker.length + 8L + 4;
    }

    /**
     * 31 + 36 + 8 = 75 bytes follow the video data: the version resource, the 36-byte directory
     * and the 8-byte trailer.
     */
    public final long getVideoOffset() {
        return getSefHeaderSize() + 36L + 8;
    }

    public static final void writeUInt32LE(OutputStream outputStream, long j) throws IOException {
        // Accepts values from 0 to 2^32 - 1. Larger or negative values would be corrupted by the
        // int cast, so they are rejected instead.
        if (0 <= j && j < 4294967296L) {
            outputStream.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt((int) j).array());
        } else {
            throw new IllegalArgumentException("Samsung SEF resource exceeds 32-bit range");
        }
    }

    @Override
    public String buildXmp(long mediaOffset, long presentationTimeUs) {
        // The last argument, 16 + 8 = 24, covers the marker word, the name length word and the
        // name that come before the video bytes in their resource.
        return MotionPhotoXmpKt.buildMotionPhotoXmp(mediaOffset + getVideoOffset(), presentationTimeUs, "", dataMarker.length + 8L);
    }

    @Override
    public void onComplete(File output) {
        try {
            Intrinsics.checkNotNullParameter(output, "output");
            FileInputStream fileInputStream = new FileInputStream(output);
            try {
                SamsungMotionPhotoParser parser = SamsungMotionPhotoParser.INSTANCE;
                FileChannel channel = fileInputStream.getChannel();
                Intrinsics.checkNotNullExpressionValue(channel, "getChannel(...)");
                // Parses the whole file from offset 0. A null result, meaning no SEFT trailer or
                // no video entry, becomes an IllegalStateException, while a malformed directory
                // makes the parser throw IOException.
                if (parser.parse(new JpegChannelReader(channel, 0L, output.length())) == null) {
                    throw new IllegalStateException("Samsung Motion Photo SEF directory is missing");
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(fileInputStream, e);
                }
            }
            CloseableKt.closeFinally(fileInputStream, null);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void validateMetadata(u2.d_2 metadata, c1.a_2 exif, long mediaOffset, long presentationTimeUs) {
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        Intrinsics.checkNotNullParameter(exif, "exif");
        // Reads the timestamp from the Google camera namespace. A missing value or a different one
        // fails the check.
        Long l = metadata.A("http://ns.google.com/photos/1.0/camera/", "MotionPhotoPresentationTimestampUs");
        if (l == null || l.longValue() != presentationTimeUs) {
            throw new IllegalStateException("Check failed.");
        }
    }

    @Override
    public void writeVideo(OutputStream stream, File video) throws IOException {
        Intrinsics.checkNotNullParameter(stream, "stream");
        Intrinsics.checkNotNullParameter(video, "video");
        // length is the whole video resource: 24 bytes of marker, name length and name, plus the
        // video file. This resource and the version resource together must fit in 32 bits, because
        // the video entry stores their sum as its distance.
        long length = dataMarker.length + 8L + video.length();
        if (getSefHeaderSize() + length > 4294967295L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The first word of the resource repeats the entry marker, which the parser requires, and
        // is followed by name length 16 and the name.
        writeUInt32LE(stream, 170917888L);
        writeUInt32LE(stream, dataMarker.length);
        stream.write(dataMarker);
        FileInputStream fileInputStream = new FileInputStream(video);
        try {
            ByteStreamsKt.copyTo$default(fileInputStream, stream, 0, 2, null);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(fileInputStream, e);
            }
        }
        CloseableKt.closeFinally(fileInputStream, null);
        // The version resource is the marker, the name length, the name and the mpv3 tag, 31 bytes
        // in all, placed directly before the directory.
        writeUInt32LE(stream, 170983424L);
        writeUInt32LE(stream, versionMarker.length);
        stream.write(versionMarker);
        stream.write(StringsKt.encodeToByteArray("mpv3"));
        stream.write(StringsKt.encodeToByteArray("SEFH"));
        writeUInt32LE(stream, 107L);
        writeUInt32LE(stream, 2L);
        writeUInt32LE(stream, 170917888L);
        // In the video entry, the distance back from the directory start is the version size plus
        // the video resource. For example, a 1000-byte video gives 31 + 1024 = 1055, with a
        // resource size of 1024.
        writeUInt32LE(stream, getSefHeaderSize() + length);
        writeUInt32LE(stream, length);
        writeUInt32LE(stream, 170983424L);
        // The version resource sits directly before the directory, so its distance and its size
        // are both 31.
        writeUInt32LE(stream, getSefHeaderSize());
        writeUInt32LE(stream, getSefHeaderSize());
        // A directory size of 36 covers the SEFH tag, one word, the count and two 12-byte entries,
        // which meets the parser's check that 2 * 12 + 12 <= 36.
        writeUInt32LE(stream, 36L);
        stream.write(StringsKt.encodeToByteArray("SEFT"));
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
