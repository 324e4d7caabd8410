package app.gif.editor

import app.media.ImageInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** GIF compression presets: a platform's side limit (as its limit text says) forces a resize even under the byte target. */
class GifDimensionPolicyTest {
    private fun gif(width: Int, height: Int, bytes: Long) = ImageInfo(
        width = width, height = height, format = "gif", totalFrames = 10, totalDuration = 1000L,
        averageFps = 10.0, fileSize = bytes,
    )

    @Test
    fun presetSideLimitDecidesTheTargetSize() {
        val small = gif(800, 600, 1L shl 20)
        // Weibo allows 450px: an 800x600 GIF of 1 MB still needs compressing, fitted to 450x338 (even sides).
        assertTrue(GifDimensionPolicy.needsCompression(small, SizePreset.Weibo, SizePreset.Weibo.targetBytes))
        val target = GifDimensionPolicy.resolveTargetSize(small, SizePreset.Weibo)
        assertEquals(450 to 338, target.width to target.height)
        // WeChat stickers allow 800px, so the same file passes; Custom only looks at the bytes.
        assertFalse(GifDimensionPolicy.needsCompression(small, SizePreset.WechatSticker, SizePreset.WechatSticker.targetBytes))
        assertTrue(GifDimensionPolicy.needsCompression(gif(100, 100, 6L shl 20), SizePreset.Custom, 5L shl 20))
        assertEquals(800 to 600, GifDimensionPolicy.resolveTargetSize(small, SizePreset.Custom).let { it.width to it.height })
    }
}
