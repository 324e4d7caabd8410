/*
 * Decodes image bytes, shrinks them so the longer side fits the limit, and re-encodes the result
 * as JPEG under a size budget. The work runs on the Default dispatcher, and any failure comes back
 * as a failed Result rather than being thrown. The decode is coarse power-of-two sampling, then an
 * exact rescale, then repeated JPEG encodes at falling quality. The returned copy of the source
 * gets a ".jpg" name, a JPEG mime type, the new bytes and the final dimensions.
 */
package app.media2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ImageCompressor2 : ImageCompressor {

    override suspend fun compress(
        source: MediaAttachmentFile,
        options: MediaAttachmentCompressionOptions,
    ): Result<MediaAttachmentFile> = withContext(Dispatchers.Default) {
        runCatching {
            require(source.bytes.isNotEmpty()) { "Image bytes are empty" }
            // A bounds-only decode reads the width and height without allocating pixels, so a
            // non-image fails here cheaply.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeByteArray(source.bytes, 0, source.bytes.size, bounds)
            require(bounds.outWidth > 0 && bounds.outHeight > 0) { "Invalid image" }

            val decodeOptions = BitmapFactory.Options().apply {
                // Sampling only gets within a factor of two of the limit, and downscale then fits
                // the exact size.
                inSampleSize = sampleSizeFor(bounds.outWidth, bounds.outHeight, options.maxLongSide)
                inPreferredConfig = Bitmap.Config.ARGB_8888
            }
            val decoded = BitmapFactory.decodeByteArray(source.bytes, 0, source.bytes.size, decodeOptions)
                ?: throw IllegalArgumentException("Invalid image")
            val resized = downscale(decoded, options.maxLongSide)
            // downscale returns the same bitmap when no scaling is needed, so the decoded bitmap
            // is recycled only when a separate scaled copy exists.
            if (resized !== decoded) decoded.recycle()

            // Lower the JPEG quality step by step until the size limit is met or quality reaches its floor.
            var quality = 88
            var bytes = encodeJpeg(resized, quality)
            // Quality runs 88, 78, 68, 58, 48, and then stops, so the result can still exceed
            // maxBytes.
            while (bytes.size > options.maxBytes && quality > 48) {
                quality -= 10
                bytes = encodeJpeg(resized, quality)
            }
            val width = resized.width
            val height = resized.height
            resized.recycle()
            source.copy(
                name = replaceExtension(source.name, "jpg"),
                mimeType = "image/jpeg",
                size = bytes.size.toLong(),
                bytes = bytes,
                width = width,
                height = height,
            )
        }
    }

    /**
     * Doubles the sample while halving the long side still reaches maxSide: for 4000 and 1000 this
     * gives 2000 (sample 2), then 1000 (sample 4), then stops because 500 < 1000.
     */
    private fun sampleSizeFor(width: Int, height: Int, maxSide: Int): Int {
        var sample = 1
        var largest = maxOf(width, height)
        while (largest / 2 >= maxSide) {
            largest /= 2
            sample *= 2
        }
        return sample
    }

    private fun encodeJpeg(bitmap: Bitmap, quality: Int): ByteArray =
        ByteArrayOutputStream().use { output ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
            output.toByteArray()
        }

    private fun downscale(bitmap: Bitmap, maxSide: Int): Bitmap {
        val largest = maxOf(bitmap.width, bitmap.height)
        if (largest <= maxSide) return bitmap
        // For 1200x800 with maxSide 1000, the ratio is about 0.833, which gives 1000x666; the
        // floor of 1 keeps very thin images from getting a zero dimension.
        val ratio = maxSide.toFloat() / largest.toFloat()
        return Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width * ratio).toInt().coerceAtLeast(1),
            (bitmap.height * ratio).toInt().coerceAtLeast(1),
            true,
        )
    }
}
