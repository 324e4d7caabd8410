/*
 * Loads a display-sized sample of the image at a path, copies its pixels into an int array and
 * passes them, with the crop and output ratio, to PixelCropper.
 */
package app.media

import com.drarinex.fire.media.MediaImageCrop

suspend fun loadCroppedPixels(
    path: String,
    crop: MediaImageCrop,
    ratio: Float,
): CropResult {
    val sample = DisplayRequests.loadDisplay(path, MAX_DIMENSION)
        ?: error("Image sample unavailable")
    check(sample.width <= MAX_DIMENSION && sample.height <= MAX_DIMENSION)
    // Holds one int per sample pixel, filled row by row by readPixels; the check above caps it at
    // 1600 × 1600 entries.
    val pixels = IntArray(sample.width * sample.height)
    sample.readPixels(pixels)
    return PixelCropper.crop(
        pixels = pixels,
        sampleWidth = sample.width,
        sampleHeight = sample.height,
        crop = crop,
        outputRatio = ratio,
    )
}

private const val MAX_DIMENSION = 1600
