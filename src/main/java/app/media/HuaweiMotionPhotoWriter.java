/*
 * Writes a motion photo as the still image, then the video, then a 60-byte text footer, and checks
 * such a file afterwards. exportMotion builds the footer from the key time and the video.
 * exportStill reopens an existing output and compares the first footer field with the frame index
 * recomputed the same way. Both methods pass the key time multiplied by 1000 to
 * MotionPhotoTimelines.frameIndexAt. Any exception escapes through rethrow unwrapped.
 */
package app.media;

import com.drarinex.fire.common.LivePhotoResources;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;

public final class HuaweiMotionPhotoWriter implements LivePhotoWriter {
    public static final HuaweiMotionPhotoWriter INSTANCE = new HuaweiMotionPhotoWriter();

    public static final String VENDOR = "huawei";

    @Override
    public void exportStill(LivePhotoResources resources, File output) {
        try {
            MotionPhotoWriter.verifyOutput(resources, output);
            int frameIndex = MotionPhotoTimelines.frameIndexAt(
                    new File(resources.getVideoPath()),
                    resources.getKeyTimeMs() * 1000L);
            FileInputStream stream = new FileInputStream(output);
            Throwable err = null;
            try {
                FileChannel channel = stream.getChannel();
                // The reader spans the whole file, and the first footer field starts 60 bytes
                // before the end because exportMotion appends three 20-byte fields. For a
                // 5000-byte file, bytes 4940 to 4959 are read, decoded and stripped of trailing
                // padding before the comparison.
                JpegChannelReader source = new JpegChannelReader(channel, 0L, stream.getChannel().size());
                String footer = kotlin.text.StringsKt.trimEnd(
                        kotlin.text.StringsKt.decodeToString(source.readRange(source.getLength() - 60, 20))).toString();
                if (!kotlin.jvm.internal.Intrinsics.areEqual(footer, "v3_f" + frameIndex)) {
                    throw new IllegalStateException("Invalid generated Huawei Motion Photo footer");
                }
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            } catch (Throwable error) {
                err = error;
                throw error;
            } finally {
                kotlin.io.CloseableKt.closeFinally(stream, err);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void exportMotion(LivePhotoResources resources, File output) {
        try {
            // Footer values: a key time of 1500 gives the second field "900:1500", and 400 gives
            // "0:400" because the start is clamped at zero. The third field is LIVE_ followed by
            // the video length plus 20, and Math.addExact throws ArithmeticException on overflow.
            File video = new File(resources.getVideoPath());
            // Footer: three fixed-width fields appended after the photo and the video.
            String[] fields = {"v3_f" + MotionPhotoTimelines.frameIndexAt(
                    video,
                    resources.getKeyTimeMs() * 1000L),
                    kotlin.ranges.RangesKt.coerceAtLeast(resources.getKeyTimeMs() - 600, 0L) + ":" + resources.getKeyTimeMs(),
                    "LIVE_" + Math.addExact(video.length(), 20L)};
            // Each field goes through formatFooterField before the output is opened, so an
            // oversized field fails without creating or truncating the file.
            byte[] bytes = G4.z_2.s0(kotlin.collections.CollectionsKt.listOf(fields), "", null, null, 0, null,
                    field -> formatFooterField((String) field), 30, null).getBytes(kotlin.text.Charsets.UTF_8);
            // FileOutputStream replaces any existing content. exportStill relies on the order
            // photo, video, footer when it reads the footer at the end. Each input is closed
            // through closeFinally, with the copy error attached if one occurs.
            FileOutputStream stream = new FileOutputStream(output);
            try {
                FileInputStream photo = new FileInputStream(new File(resources.getPhotoPath()));
                try {
                    Q4.b_2.b(photo, stream, 0, 2, null);
                } catch (Throwable error) {
                    try {
                        throw error;
                    } catch (Throwable rethrown) {
                        kotlin.io.CloseableKt.closeFinally(photo, error);
                        throw rethrown;
                    }
                }
                kotlin.io.CloseableKt.closeFinally(photo, null);
                FileInputStream videoStream = new FileInputStream(video);
                try {
                    Q4.b_2.b(videoStream, stream, 0, 2, null);
                } catch (Throwable error) {
                    try {
                        throw error;
                    } catch (Throwable rethrown) {
                        kotlin.io.CloseableKt.closeFinally(videoStream, error);
                        throw rethrown;
                    }
                }
                kotlin.io.CloseableKt.closeFinally(videoStream, null);
                stream.write(bytes);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            } catch (Throwable error) {
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    kotlin.io.CloseableKt.closeFinally(stream, error);
                    throw rethrown;
                }
            }
            kotlin.io.CloseableKt.closeFinally(stream, null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Pads a field with spaces to exactly 20 characters to keep the footer offsets fixed. "v3_f12"
     * becomes those 6 characters plus 14 spaces, while a 21-character field throws
     * IllegalArgumentException.
     */
    public static final CharSequence formatFooterField(String field) {
        if (field.length() <= 20) {
            return kotlin.text.StringsKt.padEnd(field, 20, ' ');
        }
        throw new IllegalArgumentException("Motion Photo footer field is too large");
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
