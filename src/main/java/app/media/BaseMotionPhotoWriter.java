/*
 * Builds a motion-photo file from a still photo and a video, and checks such a file afterwards.
 * exportMotion prepares a temporary cover from the photo beside the output, stamps the subclass's
 * buildXmp fragment and an optional user comment into it, then streams writeCover and writeVideo
 * into the output. exportStill re-reads the output's XMP and passes it to validateMetadata before
 * onComplete. Both exports are final, so subclasses vary only these hooks.
 */
package app.media;

import com.drarinex.fire.common.LivePhotoResources;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class BaseMotionPhotoWriter implements LivePhotoWriter {
    public abstract String buildXmp(long videoLength, long presentationTimestampUs);

    /**
     * A null result means exportMotion writes no UserComment tag.
     */
    public String getUserComment() {
        return null;
    }

    /**
     * Called only from exportStill, after validateMetadata has passed.
     */
    public void onComplete(File output) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(output, "output");
    }

    /**
     * Must throw when the metadata does not match the expected video length and the timestamp in
     * microseconds, because exportStill relies on that throw to reject a bad output.
     */
    public abstract void validateMetadata(u2.d_2 metadata, c1.a_2 exif, long videoLength, long presentationTimestampUs);

    public void writeCover(File cover, OutputStream stream) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cover, "cover");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stream, "stream");
        FileInputStream input = new FileInputStream(cover);
        try {
            Q4.b_2.b(input, stream, 0, 2, null);
        } catch (Throwable e) {
            // On failure the input is closed with the original error kept as the primary one, so a
            // failure while closing cannot hide it.
            kotlin.io.CloseableKt.closeFinally(input, e);
            throw e;
        }
        kotlin.io.CloseableKt.closeFinally(input, null);
    }

    public void writeVideo(OutputStream stream, File video) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stream, "stream");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(video, "video");
        FileInputStream input = new FileInputStream(video);
        try {
            Q4.b_2.b(input, stream, 0, 2, null);
        } catch (Throwable e) {
            kotlin.io.CloseableKt.closeFinally(input, e);
            throw e;
        }
        kotlin.io.CloseableKt.closeFinally(input, null);
    }

    @Override
    public final void exportStill(LivePhotoResources resources, File output) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resources, "resources");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(output, "output");
        MotionPhotoWriter.verifyOutput(resources, output);
        c1.a_2 exif = new c1.a_2(output);
        // A missing XMP value fails here, before any parsing.
        String xmp = exif.h("Xmp");
        if (xmp == null) {
            throw new IllegalStateException("Required value was null.");
        }
        u2.d_2 metadata = u2.e_2.g(xmp);
        kotlin.jvm.internal.Intrinsics.checkNotNull(metadata);
        // The key time is in milliseconds and is scaled to microseconds, so 1500 ms becomes
        // 1500000. The length is the source video file's length.
        validateMetadata(metadata, exif, new File(resources.getVideoPath()).length(), 1000L * resources.getKeyTimeMs());
        onComplete(output);
    }

    @Override
    public final void exportMotion(LivePhotoResources resources, File output) {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resources, "resources");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(output, "output");
            File video = new File(resources.getVideoPath());
            // The temporary cover sits in the output's own directory, and the finally block below
            // deletes it on success and on failure.
            File cover = File.createTempFile("motion-cover-", ".jpg", output.getAbsoluteFile().getParentFile());
            try {
                Q4.n_2.p(new File(resources.getPhotoPath()), cover, true, 0, 4, null);
                c1.a_2 exif = new c1.a_2(cover);
                // A cover that already carries XMP is refused, so the motion-photo XMP written
                // next is its only one.
                if (exif.h("Xmp") != null) {
                    throw new IllegalArgumentException("Motion Photo creation requires a fresh JPEG cover");
                }
                // The subclass fragment is wrapped in the xmpmeta and RDF elements. Its length
                // argument comes from the video file, not from what writeVideo later emits.
                exif.b0("Xmp", kotlin.text.StringsKt.trimIndent("<x:xmpmeta xmlns:x=\"adobe:ns:meta/\"><rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\">" + buildXmp(video.length(), resources.getKeyTimeMs() * 1000L) + "</rdf:RDF></x:xmpmeta>"));
                String userComment = getUserComment();
                if (userComment != null) {
                    exif.b0("UserComment", userComment);
                }
                exif.X();
                FileOutputStream fileOutputStream = new FileOutputStream(output);
                try {
                    // The cover bytes go first and the video bytes follow in the same stream.
                    // Swapping the two calls would move where the video starts.
                    writeCover(cover, fileOutputStream);
                    writeVideo(fileOutputStream, video);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                } catch (Throwable e) {
                    kotlin.io.CloseableKt.closeFinally(fileOutputStream, e);
                    throw e;
                }
                kotlin.io.CloseableKt.closeFinally(fileOutputStream, null);
            } finally {
                cover.delete();
            }
        } catch (Throwable thrown) {
            // Every failure leaves unchanged through sneakyThrow, checked ones included, even
            // though this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
