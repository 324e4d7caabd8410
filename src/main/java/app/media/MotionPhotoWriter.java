/*
 * Builds a motion photo from a photo and a video. write rejects an output path that resolves to
 * either input, then validates the inputs and has the LivePhotoWriter export the motion part
 * before the still part, deleting the output if any of those steps throws. validateInputs checks
 * the cover time range, that the photo passes hasJpegStartMarker and that the video passes
 * VideoValidator. verifyOutput parses a finished file and compares it with the inputs; write does
 * not call it.
 */
package app.media;

import com.drarinex.fire.common.LivePhotoResources;

import java.io.File;
import java.io.FileInputStream;
import java.nio.channels.FileChannel;

public abstract class MotionPhotoWriter {
    public static final void write(LivePhotoResources resources, File output, LivePhotoWriter writer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resources, "resources");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(output, "output");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        // Runs outside the try so that an output aliasing an input is rejected without the delete
        // below removing that input.
        validateOutput(resources, output);
        try {
            validateInputs(resources);
            writer.exportMotion(resources, output);
            writer.exportStill(resources, output);
        } catch (Throwable th) {
            // Removes any partial output before the original throwable is rethrown.
            output.delete();
            throw th;
        }
    }

    public static final void validateOutput(LivePhotoResources livePhotoResources, File file) {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(livePhotoResources, "resources");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "output");
            // Canonical files resolve relative parts and symbolic links, so two spellings of the
            // same file still count as equal.
            if (kotlin.jvm.internal.Intrinsics.areEqual(file.getCanonicalFile(), new File(livePhotoResources.getPhotoPath()).getCanonicalFile()) || kotlin.jvm.internal.Intrinsics.areEqual(file.getCanonicalFile(), new File(livePhotoResources.getVideoPath()).getCanonicalFile())) {
                throw new IllegalArgumentException("Motion Photo output must not replace an input resource");
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static final void validateInputs(LivePhotoResources livePhotoResources) {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(livePhotoResources, "resources");
            // The bound is Long.MAX_VALUE / 1000 rounded up, so the largest accepted value,
            // 9223372036854775, times 1000 gives 9223372036854775000 and the microsecond product
            // in verifyOutput stays within a long.
            if (0 > livePhotoResources.getKeyTimeMs() || livePhotoResources.getKeyTimeMs() >= 9223372036854776L) {
                throw new IllegalArgumentException("Invalid Motion Photo cover time");
            }
            FileInputStream fileInputStream = new FileInputStream(new File(livePhotoResources.getPhotoPath()));
            try {
                FileChannel channel = fileInputStream.getChannel();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(channel, "getChannel(...)");
                // The reader covers the whole photo, from offset 0 to the channel size.
                if (!new JpegChannelReader(channel, 0L, fileInputStream.getChannel().size()).hasJpegStartMarker()) {
                    throw new IllegalArgumentException("Motion Photo cover must be JPEG");
                }
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(fileInputStream, th);
                }
            }
            kotlin.io.CloseableKt.closeFinally(fileInputStream, null);
            FileInputStream fileInputStream2 = new FileInputStream(new File(livePhotoResources.getVideoPath()));
            try {
                FileChannel channel2 = fileInputStream2.getChannel();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(channel2, "getChannel(...)");
                // VideoValidator gets a reader over the video file and the full range 0 to its
                // size.
                VideoValidator.validate(new JpegChannelReader(channel2, 0L, fileInputStream2.getChannel().size()), 0L, fileInputStream2.getChannel().size());
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(fileInputStream2, th);
                }
            }
            kotlin.io.CloseableKt.closeFinally(fileInputStream2, null);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static final void verifyOutput(LivePhotoResources livePhotoResources, File file) {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(livePhotoResources, "resources");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "output");
            FileInputStream fileInputStream = new FileInputStream(file);
            try {
                FileChannel channel = fileInputStream.getChannel();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(channel, "getChannel(...)");
                MotionPhotoRanges metadata = MotionPhotoParser2.INSTANCE.parse(new JpegChannelReader(channel, 0L, fileInputStream.getChannel().size()));
                if (metadata == null) {
                    throw new IllegalStateException("Invalid generated Motion Photo");
                }
                // The embedded video size and the cover timestamp (in microseconds) must match the inputs.
                if (metadata.e != new File(livePhotoResources.getVideoPath()).length() || metadata.c != livePhotoResources.getKeyTimeMs() * 1000L) {
                    throw new IllegalStateException("Generated Motion Photo resources do not match the requested timeline");
                }
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(fileInputStream, th);
                }
            }
            kotlin.io.CloseableKt.closeFinally(fileInputStream, null);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
