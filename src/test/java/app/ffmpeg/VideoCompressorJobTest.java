package app.ffmpeg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lansosdk.videoeditor.MediaInfo;
import com.lansosdk.videoeditor.VideoEditor;
import java.io.File;
import java.nio.file.Files;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Worker task 5 (compress video): a small clip is scaled to the longest-side cap and stays under the size cap. */
@RunWith(RobolectricTestRunner.class)
public class VideoCompressorJobTest {
    @Test
    public void compressVideoScalesAndWritesAPlayableFile() throws Exception {
        File dir = Files.createTempDirectory("compress").toFile();
        File input = new File(dir, "in.mp4");
        File output = new File(dir, "out.mp4");
        Process make = new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=640x360:rate=15",
                "-t", "1", "-pix_fmt", "yuv420p", "-y", input.getPath()).inheritIO().start();
        assertEquals(0, make.waitFor());

        String result = VideoCompressor.compressVideo(new VideoEditor(), input.getPath(), output.getPath(), 320,
                2_000_000L, percent -> Unit.INSTANCE);

        assertEquals(output.getPath(), result);
        MediaInfo info = new MediaInfo(result);
        assertTrue(info.prepare());
        assertEquals(320, Math.max(info.vWidth, info.vHeight));
        assertTrue(output.length() > 0 && output.length() <= 2_000_000L);
    }
}
