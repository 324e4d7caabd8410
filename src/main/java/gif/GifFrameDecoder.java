/*
 * Runs ffmpeg once to write each GIF frame as a numbered picture, decodes pictures 1, 2, 3… in
 * order until one is missing, and removes this call's pictures after success, failure or
 * interruption.
 */
package gif;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lansosdk.videoeditor.LanSongFileUtil;
import com.lansosdk.videoeditor.VideoEditor;

import java.io.File;
import java.util.ArrayList;

/**
 * Every frame of a GIF as a bitmap: ffmpeg writes the frames as pictures into the SDK's temporary
 * folder, which are read back and deleted.
 */
public class GifFrameDecoder {
    public static ArrayList<Bitmap> decodeFrames(String path) throws InterruptedException {
        ArrayList<Bitmap> frames = new ArrayList<>();
        // The nanoTime stamp keeps this call's file names apart from earlier runs' files.
        String prefix = "frames_" + System.nanoTime() + "_";
        String pattern = LanSongFileUtil.initTempDir() + File.separator + prefix + "%04d" + LanSongFileUtil.sGifFrameSubfix;
        // -vsync 0 keeps one picture per frame; a nonzero result leaves the list empty.
        if (new VideoEditor().executeVideoEditor(new String[]{"-i", path, "-vsync", "0", "-y", pattern}) == 0) {
            for (int n = 1; new File(String.format(pattern, n)).exists(); n++) {
                if (Thread.interrupted()) {
                    LanSongFileUtil.deleteNameFiles(prefix, LanSongFileUtil.sGifFrameSubfix);
                    throw new InterruptedException();
                }
                Bitmap frame = BitmapFactory.decodeFile(String.format(pattern, n));
                // Pictures that fail to decode are skipped, so the list can be shorter than the
                // number of files.
                if (frame != null) {
                    frames.add(frame);
                }
            }
        }
        LanSongFileUtil.deleteNameFiles(prefix, LanSongFileUtil.sGifFrameSubfix);
        return frames;
    }
}
