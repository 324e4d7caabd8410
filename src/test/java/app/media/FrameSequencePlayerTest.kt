package app.media

import Q3.AuthConfig
import android.graphics.Bitmap
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The still-frames preview (images to GIF) through MmFrameSequencePlayer: each image is shown for its
 * duration in turn, the player's position follows the timeline, and a single pass ends on the last frame.
 */
@RunWith(RobolectricTestRunner::class)
class FrameSequencePlayerTest {
    private fun frameFile(): String = File.createTempFile("frame", ".png").apply {
        outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.path

    @Test
    fun showsEachFrameForItsDurationOnce() {
        val source = FrameSequenceSource(listOf(frameFile(), frameFile()), listOf(80L, 120L), "preview", "sequence-1")
        // Previews play while the app is in the foreground, as its application reports.
        AuthConfig.foregroundTracker.onForeground()
        val player = CachedItem()
        var readyCount = 0
        CompositionImpl.compose { _: Any?, _: Any? ->
            CompositionLocalProvider(LocalContext provides RuntimeEnvironment.getApplication()) {
                MmFrameSequencePlayer(
                    source,
                    player,
                    playbackSpec = AnimatedImagePlaybackSpec(repeatMode = AnimationRepeatPolicy.Custom(1)),
                    onPreviewReady = { readyCount++ },
                )
            }
        }
        awaitOnMainLooper { player.frameIndex == 1 }
        assertEquals(1, readyCount)
        assertEquals(1, player.frameIndex)
        assertEquals(80L, player.positionMs)
        assertEquals(200L, player.durationMs)

        awaitOnMainLooper { !player.isPlaying }
        assertFalse(player.isPlaying)
        assertEquals(1, player.frameIndex)
        assertEquals(200L, player.positionMs)
    }

    @After
    fun leaveTheForeground() {
        AuthConfig.foregroundTracker.onBackground()
    }
}
