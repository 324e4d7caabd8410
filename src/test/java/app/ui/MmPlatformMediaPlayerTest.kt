package app.ui

import android.media.MediaMetadataRetriever
import Q3.AuthConfig
import android.os.Looper
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever

/**
 * A video preview through MmPlatformMediaPlayer: the view makes the player, prepares it on its surface and the
 * controller learns the duration and size; the ready player starts and the first frame is reported.
 */
@RunWith(RobolectricTestRunner::class)
class MmPlatformMediaPlayerTest {
    @Test
    fun preparesPlaysAndReportsTheVideo() {
        val video = File.createTempFile("source", ".mp4").apply { writeBytes(byteArrayOf(0, 0, 0, 24)) }
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "3000")
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640")
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360")
        // The application reports the foreground when its first activity starts; previews play only then.
        AuthConfig.foregroundTracker.onForeground()
        val controller = VideoPlayerController()
        CompositionImpl.compose { _: Any?, _: Any? ->
            CompositionLocalProvider(LocalContext provides RuntimeEnvironment.getApplication()) {
                MmPlatformMediaPlayer(video.path, controller)
            }
        }
        val deadline = System.currentTimeMillis() + 5000
        while (!controller.firstFrameRendered && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertNotNull(controller.player)
        assertEquals(3000L, controller.durationMs)
        assertEquals(640, controller.videoWidth)
        assertEquals(360, controller.videoHeight)
        assertTrue(controller.player!!.isPlaying)
        assertTrue(controller.firstFrameRendered)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun leaveTheForeground() {
        AuthConfig.foregroundTracker.onBackground()
    }
}
