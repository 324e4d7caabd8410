/*
 * Writes a live photo's still JPEG and its MP4 video into one motion-photo file using media3's
 * MuxerUtil, and hands still-only export to DefaultExporter. exportMotion opens the photo stream,
 * then the video stream, then the output channel, and closes them in reverse order. Each resource
 * is closed through closeFinally, so a failure while closing does not hide the error that came
 * first. Any throwable, checked or not, leaves exportMotion unchanged through sneakyThrow.
 */
package app.media;

import com.drarinex.fire.common.LivePhotoResources;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.media3.muxer.MuxerUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;

public final class GoogleMotionPhotoExporter implements LivePhotoWriter {
    public static final GoogleMotionPhotoExporter INSTANCE = new GoogleMotionPhotoExporter();
    public static final String vendor = "google";

    @Override
    public void exportStill(LivePhotoResources resources, File file) {
        DefaultExporter.exportStill(this, resources, file);
    }

    @Override
    public void exportMotion(LivePhotoResources resources, File output) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(output, "output");
        try {
            FileInputStream photoStream = new FileInputStream(new File(resources.getPhotoPath()));
            Throwable photoError = null;
            try {
                FileInputStream videoStream = new FileInputStream(new File(resources.getVideoPath()));
                Throwable videoError = null;
                try {
                    // The output is opened only after both inputs open. A missing photo or video
                    // therefore fails before FileOutputStream creates or truncates the target.
                    FileChannel channel = new FileOutputStream(output).getChannel();
                    Throwable channelError = null;
                    try {
                        // The key time is multiplied by 1000 to turn milliseconds into
                        // microseconds, so 1500 ms is passed as 1,500,000.
                        MuxerUtil.createMotionPhotoFromJpegImageAndBmffVideo(photoStream, resources.getKeyTimeMs() * 1000L, videoStream, "video/mp4", channel);
                        Unit unit = Unit.INSTANCE;
                    } catch (Throwable th) {
                        // The error is recorded so that closeFinally attaches any close failure as
                        // suppressed instead of replacing this throwable.
                        channelError = th;
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(channel, channelError);
                    }
                } catch (Throwable th) {
                    videoError = th;
                    throw th;
                } finally {
                    CloseableKt.closeFinally(videoStream, videoError);
                }
            } catch (Throwable th) {
                photoError = th;
                throw th;
            } finally {
                CloseableKt.closeFinally(photoStream, photoError);
            }
        } catch (Throwable th) {
            // Checked IOExceptions from opening or muxing are rethrown as they are, without being
            // wrapped and without a throws clause.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
