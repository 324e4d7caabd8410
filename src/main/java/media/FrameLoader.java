package media;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * One frame of a video as a bitmap, scaled to the given size (a size of 0 keeps the frame's own); a
 * negative time takes the frame the file offers as its cover. Null when the file gives none.
 */
public class FrameLoader {
    public static Bitmap loadFrame(String path, long timeUs, int height, int width) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            Bitmap frame = timeUs < 0 ? retriever.getFrameAtTime() : retriever.getFrameAtTime(timeUs);
            return frame == null || width <= 0 || height <= 0 ? frame : Bitmap.createScaledBitmap(frame, width, height, true);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (IOException ignored) {
                // Nothing is held after a failed release.
            }
        }
    }
}
