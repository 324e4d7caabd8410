package app.media

import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A GIF preview through CachedItemView: the view reads the file's frame delays into its player, plays
 * the frames in turn and stops after the single pass its playback spec allows.
 */
@RunWith(RobolectricTestRunner::class)
class CachedItemViewPlaybackTest {
    /** A 1x1 GIF of two frames, shown 100 ms and 200 ms. */
    private fun twoFrameGif(): File {
        fun frame(delayCs: Int) = byteArrayOf(0x21, 0xF9.toByte(), 4, 0, delayCs.toByte(), 0, 0, 0) +
            byteArrayOf(0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0)
        val header = "GIF89a".toByteArray() + byteArrayOf(1, 0, 1, 0, 0x80.toByte(), 0, 0, 0, 0, 0, -1, -1, -1)
        return File.createTempFile("preview", ".gif").apply { writeBytes(header + frame(10) + frame(20) + byteArrayOf(0x3B)) }
    }

    @Test
    fun playsTheGifFramesOnceThroughItsOwnDelays() {
        val gif = twoFrameGif()
        val player = CachedItem()
        CompositionImpl.compose { _: Any?, _: Any? ->
            CompositionLocalProvider(LocalContext provides RuntimeEnvironment.getApplication()) {
                CachedItemView(
                    ListItemModel(gif.path),
                    player,
                    AnimatedImagePlaybackSpec(repeatMode = AnimationRepeatPolicy.Custom(1)),
                )
            }
        }
        // The delays are read off the main thread, and effects wait in real time.
        awaitOnMainLooper { player.timeline != null }
        assertEquals(listOf(100L, 200L), player.timeline?.frameDurationsMs)
        assertEquals(0, player.frameIndex)

        awaitOnMainLooper { player.frameIndex == 1 }
        assertEquals(100L, player.positionMs)

        // The last frame ends the only pass allowed: the player stops on it.
        awaitOnMainLooper { !player.isPlaying }
        assertFalse(player.isPlaying)
        assertEquals(1, player.frameIndex)
        assertEquals(1, player.playCount)
    }
}
