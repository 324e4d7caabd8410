package app.gif.editor

import app.image.FrameSizes
import app.image.Size
import app.media.ImageInfo

/** Whether a GIF must be compressed for a platform preset, and the size it is fitted to. */
object GifDimensionPolicy {
    fun needsCompression(info: ImageInfo, targetSize: SizePreset, targetBytes: Long): Boolean =
        info.fileSize > targetBytes || exceedsPresetDimensions(info, targetSize)

    // Custom passes no max side, so the source size is kept.
    fun resolveTargetSize(info: ImageInfo, preset: SizePreset): Size =
        FrameSizes.fitSize(info.width, info.height, if (preset == SizePreset.Custom) null else preset.maxSide)

    // For example, 1920x1080 against a max side of 1280 exceeds; a side equal to the limit does not.
    fun exceedsPresetDimensions(info: ImageInfo, preset: SizePreset): Boolean {
        val maxSide = preset.maxSide ?: return false
        return preset != SizePreset.Custom && maxOf(info.width, info.height) > maxSide
    }
}
