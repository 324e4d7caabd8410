package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * Play, seek and pause of a picked video through VideoPlayerController: its reducer turns the calls into native
 * commands that reach the player, holds play until the player is ready, clamps seeks to the duration, and drops
 * events of an older generation.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerControllerJobTest {
    @Test
    public void playSeekAndPauseReachThePlayer() throws Exception {
        File video = File.createTempFile("picked", ".mp4");
        Files.write(video.toPath(), new byte[] {0, 0, 0, 24});
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "10000");
        String uri = Uri.fromFile(video).toString();
        VideoPlayerController controller = new VideoPlayerController();
        ExoPlayer player = new ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build();
        player.setMediaItem(MediaItem.fromUri(video.getPath()));
        controller.setPlayer(player);

        long generation = controller.loadSource(uri);
        controller.play();
        player.prepare();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player.isPlaying());
        assertTrue(controller.isLoading());

        controller.dispatch(new PlayerEvent.Ready(generation - 1, 500L, 0, 0));
        assertEquals(0L, controller.getDurationMs());
        controller.dispatch(new PlayerEvent.Ready(generation, player.getDuration(), 0, 0));
        assertTrue(player.isPlaying());
        assertEquals(10000L, controller.getDurationMs());
        assertEquals(uri, controller.getCurrentUri());

        controller.seekTo(4000L);
        assertEquals(4000L, player.getCurrentPosition());
        controller.seekTo(99000L);
        assertEquals(10000L, controller.getPositionMs());

        controller.pause();
        assertFalse(player.isPlaying());
        // A seek while paused reaches the player at once, so play resumes there.
        controller.seekTo(3000L);
        assertEquals(3000L, player.getCurrentPosition());
    }
}
