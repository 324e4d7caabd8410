/*
 * Checks that MmImageView, loading a video path at 32 by 32 with CenterInside, draws the
 * retriever's scaled frame and not its full frame. Robolectric's shadow retriever serves both
 * bitmaps, and the test tells them apart by colour.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import app.media.awaitOnMainLooper
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

/**
 * A video in MmImage shows the thumbnail VideoThumbnails reads: the retriever's frame scaled to the
 * target size (green here), not the full-size first frame (red).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MmImageVideoThumbnailTest {
    @Test
    fun videoShowsItsScaledFrame() {
        val video = File.createTempFile("clip", ".mp4").apply { writeBytes(byteArrayOf(0, 0, 0, 24)) }
        ShadowMediaMetadataRetriever.addFrame(video.path, 0L, frame(64, 48, Color.RED))
        // The scaled frame is keyed by time 0 and a 32 x 32 target, matching the load key below.
        ShadowMediaMetadataRetriever.addScaledFrame(DataSource.toDataSource(video.path), 0L, 32, 32, frame(32, 24, Color.GREEN))

        var loaded = false
        // Laid out at 32 x 32, so the view has the size the load key asks for.
        val view = MmImageView(RuntimeEnvironment.getApplication()).apply { layout(0, 0, 32, 32) }
        view.load(video.path, ImageLoadKey(video.path, 32, ImageScaleMode.CenterInside, 32), null, ImageEnvironment(), { loaded = true }, null)
        awaitOnMainLooper { loaded }

        assertTrue(loaded)
        val shown = (view.drawable as BitmapDrawable).bitmap
        // The centre pixel is enough, because eraseColor fills each frame with one solid colour.
        assertEquals(Color.GREEN, shown.getPixel(shown.width / 2, shown.height / 2))
    }

    private fun frame(width: Int, height: Int, color: Int) =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
}
