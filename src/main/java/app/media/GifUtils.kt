/*
 * Blurs small bitmaps with a cancellable box blur and serializes work through a single-permit
 * semaphore. blurBitmap checks the size and derives a radius, then stackBlur premultiplies alpha,
 * runs horizontal and vertical stackBlurPass sweeps, and unpremultiplies in place.
 */
package app.media

import androidx.compose.ui.graphics.ImageBitmap
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Semaphore

internal val mutex = Semaphore(1)

internal suspend fun blurBitmap(bmp: ImageBitmap, mode: BlurMode): Any {
    // Off returns the input bitmap unchanged; other modes build a new image from the blurred
    // pixels.
    if (mode == BlurMode.Off) return bmp
    val width = bmp.width
    val height = bmp.height
    check(width in 1..800 && height in 1..800)
    val pixels = IntArray(bmp.width * bmp.height)
    bmp.readPixels(pixels)
    val base = if (mode == BlurMode.Soft) 12f else 36f
    // Radius scales with the larger side: Soft at 400 by 200 gives 12 × 400 / 800 = 6, and any
    // other mode at 800 gives 36, the most stackBlur accepts.
    val radius = (base * maxOf(width, height) / 800f).roundToInt().coerceAtLeast(1)
    stackBlur(pixels, width, height, radius)
    coroutineContext.ensureActive()
    return PixelImages.fromPixels(pixels, bmp.width, bmp.height)
}

private suspend fun stackBlur(pixels: IntArray, width: Int, height: Int, radius: Int) {
    require(width > 0 && height > 0 && pixels.size == width * height && radius in 1..36)
    // Premultiply the color channels by alpha before blurring.
    for (index in pixels.indices) {
        if (index % width == 0) coroutineContext.ensureActive()
        val packed = pixels[index]
        val a = packed ushr 24
        val r = ((packed ushr 16) and 0xFF) * a / 0xFF
        val g = ((packed ushr 8) and 0xFF) * a / 0xFF
        val b = (packed and 0xFF) * a / 0xFF
        pixels[index] = a shl 24 or (r shl 16) or (g shl 8) or b
    }
    val buffer = IntArray(pixels.size)
    val size = radius * 2 + 1
    // Repeated horizontal and vertical box blurs approximate a Gaussian blur.
    repeat(3) {
        stackBlurPass(pixels, buffer, width, height, radius, size, true)
        stackBlurPass(buffer, pixels, width, height, radius, size, false)
    }
    // Undo the alpha premultiplication.
    for (index in pixels.indices) {
        if (index % width == 0) coroutineContext.ensureActive()
        val packed = pixels[index]
        val a = packed ushr 24
        // Fully transparent pixels become 0, which avoids dividing by zero alpha; the clamp keeps
        // channels within 255.
        pixels[index] = if (a == 0) 0 else {
            val r = (((packed ushr 16) and 0xFF) * 0xFF / a).coerceAtMost(0xFF)
            val g = (((packed ushr 8) and 0xFF) * 0xFF / a).coerceAtMost(0xFF)
            val b = ((packed and 0xFF) * 0xFF / a).coerceAtMost(0xFF)
            a shl 24 or (r shl 16) or (g shl 8) or b
        }
    }
}

private suspend fun stackBlurPass(source: IntArray, dest: IntArray, width: Int, height: Int, radius: Int, size: Int, horizontal: Boolean) {
    val length = if (horizontal) width else height
    val lines = if (horizontal) height else width
    val step = if (horizontal) 1 else width
    for (line in 0 until lines) {
        coroutineContext.ensureActive()
        val start = if (horizontal) line * width else line
        var a = 0
        var r = 0
        var g = 0
        var b = 0
        // Positions past either end are clamped, so the edge pixel is repeated.
        fun accumulate(position: Int, sign: Int) {
            val packed = source[start + position.coerceIn(0, length - 1) * step]
            a += (packed ushr 24) * sign
            r += ((packed ushr 16) and 0xFF) * sign
            g += ((packed ushr 8) and 0xFF) * sign
            b += (packed and 0xFF) * sign
        }
        // Seeds the window with size pixels centred on position 0; radius 1 sums positions -1, 0
        // and 1, reading -1 as 0.
        for (offset in -radius..radius) accumulate(offset, 1)
        var output = start
        var x = 0
        while (x < length) {
            // Writes the window average, then slides the window by dropping its leftmost pixel and
            // adding the next one.
            dest[output] = (a / size shl 24) or ((r / size) shl 16) or ((g / size) shl 8) or (b / size)
            accumulate(x - radius, -1)
            accumulate(x + radius + 1, 1)
            output += step
            x++
        }
    }
}

internal suspend fun <T> runLocked(block: suspend () -> T): T {
    mutex.acquire()
    try {
        return block()
    } finally {
        mutex.release()
    }
}
