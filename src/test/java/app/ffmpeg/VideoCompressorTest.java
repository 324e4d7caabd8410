/*
 * Each test starts from a two-second 320x240 clip that VideoEditor writes into a fresh temporary
 * folder, then calls VideoCompressor with a long-side limit and a byte target. The tests check
 * three outcomes. An output within the target is H.264. An output over the target is deleted and
 * raises an IllegalStateException. A failed command returns null and removes whatever file sat at
 * the output path.
 */
package app.ffmpeg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.lansosdk.videoeditor.MediaInfo;
import com.lansosdk.videoeditor.VideoEditor;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Video compression (worker task 4) through the LanSo stand-in, on a clip that the test makes with ffmpeg. */
@RunWith(RobolectricTestRunner.class)
public class VideoCompressorTest {
    /**
     * Set for each test by makeClip, so every test gets its own folder and its own input clip.
     */
    private File dir;
    private String input;

    @Before
    public void makeClip() throws Exception {
        dir = Files.createTempDirectory("compress").toFile();
        input = new File(dir, "in.mp4").getPath();
        // Two seconds of a 320x240 test pattern at a high bitrate.
        int code = new VideoEditor().executeVideoEditor(new String[]{"-f", "lavfi", "-i", "testsrc=size=320x240:rate=25",
                "-t", "2", "-pix_fmt", "yuv420p", "-b:v", "4M", "-y", input});
        assertEquals(0, code);
    }

    @Test
    public void compressesUnderTheTargetAndScalesTheLongSide() {
        List<Integer> progress = new ArrayList<>();
        String output = new File(dir, "out.mp4").getPath();
        // Scaling the 320x240 source to a long side of 160 keeps its 4:3 shape, giving 160x120.
        // Progress arrives as whole numbers and is expected to reach 100.
        String result = VideoCompressor.compressVideo(new VideoEditor(), input, output, 160, 200_000L, p -> {
            progress.add(p);
            return Unit.INSTANCE;
        });
        assertEquals(output, result);
        long size = new File(output).length();
        assertTrue("size " + size, size > 0 && size <= 200_000L);
        MediaInfo info = new MediaInfo(output);
        assertTrue(info.prepare());
        assertEquals("h264", info.vCodecName);
        assertEquals(160, info.vWidth);
        assertEquals(120, info.vHeight);
        assertTrue(progress.contains(100));
    }

    @Test
    public void outputOverTheTargetIsDeletedAndRefused() {
        File output = new File(dir, "big.mp4");
        IllegalStateException error = assertThrows(IllegalStateException.class, () ->
                VideoCompressor.compressVideo(new VideoEditor(), input, output.getPath(), 0, 1_000L, p -> Unit.INSTANCE));
        assertTrue(error.getMessage(), error.getMessage().startsWith("compressVideo output over target"));
        assertFalse(output.exists());
    }

    @Test
    public void failedCommandLeavesNoOutput() throws Exception {
        File output = new File(dir, "bad.mp4");
        // Three junk bytes at the output path show that a failed run removes an earlier file
        // rather than leaving it behind.
        Files.write(output.toPath(), new byte[]{1, 2, 3});
        List<String> args = Arrays.asList("-i", new File(dir, "missing.mp4").getPath(), "-y", output.getPath());
        assertNull(VideoCompressor.executeAndValidate$default(new VideoEditor(), args, output.getPath(), 0L, null, 24, null));
        assertFalse(output.exists());
    }
}
