/*
 * Plans the crop applied to a GIF made from a probed source. It snaps crop rectangles to even
 * pixel sizes inside the source, converts them between source orientation and the rotated display
 * orientation, and refits a stored crop to a new source or aspect preset. resolveCrop ties these
 * together: it returns null for tools without the file-crop capability, reuses a crop from a
 * matching execution plan, and otherwise validates the stored crop before refitting it.
 * resolveCropPlan and resolveTimedCrop probe through a caller-supplied function, log the geometry
 * via describe, and turn the display-oriented crop into a filter string; the timed path also
 * rescales the crop to the extracted frame for the output plan.
 */
@file:JvmName("CropPlanner")

package app.gif

import app.core.Logger
import app.gif.editor.CropPreset
import app.gif.editor.GifCropPixelRect
import app.gif.editor.GifResolvedOutputPlan
import app.gif.editor.ToolFeature
import app.gif.editor.ToolRegistry
import app.media.ImageInfo
import com.drarinex.fire.taltavio.editor.ObbeMexJob
import com.drarinex.fire.taltavio.editor.GifOutputResolver
import kotlin.math.min
import kotlin.math.roundToInt

internal fun ObbeMexJob.isCropSupported(): Boolean {
    return ToolRegistry.INSTANCE.findTool(toolId).capabilityList.contains(ToolFeature.FileCrop)
}

/**
 * Sizes are snapped by snapCropSize, and the top-left corner is the center minus half the size,
 * truncated to even and clamped so the rect stays inside the source. For a 1000x600 source with
 * width 333.4 and center x 500, this gives width 332, x 334 and an upper bound of 668. The result
 * always carries rotation 0.
 */
internal fun buildCropRect(
    sourceWidthPx: Int,
    sourceHeightPx: Int,
    centerX: Double,
    centerY: Double,
    widthPx: Double,
    heightPx: Double,
): GifCropPixelRect {
    require(sourceWidthPx >= 2 && sourceHeightPx >= 2 && !widthPx.isInfinite() && !widthPx.isNaN() &&
        !heightPx.isInfinite() && !heightPx.isNaN())
    val width = snapCropSize(widthPx, sourceWidthPx)
    val height = snapCropSize(heightPx, sourceHeightPx)
    // Positions are snapped to even values and kept inside the source.
    val x = ((centerX - width / 2.0).roundToInt() / 2 * 2).coerceIn(0, (sourceWidthPx - width) / 2 * 2)
    val y = ((centerY - height / 2.0).roundToInt() / 2 * 2).coerceIn(0, (sourceHeightPx - height) / 2 * 2)
    return GifCropPixelRect(sourceWidthPx, sourceHeightPx, x, y, width, height, 0)
}

/**
 * The value is rounded, dropped to even and kept between 2 and the even floor of maxPx. For
 * example, 7.6 becomes 8, a value above 1001 becomes 1000 when maxPx is 1001, and anything below 2
 * becomes 2.
 */
internal fun snapCropSize(value: Double, maxPx: Int): Int {
    return (value.roundToInt() / 2 * 2).coerceIn(2, maxPx / 2 * 2)
}

/**
 * Keeps the result in 0..359 for negative input too: -90 gives 270 and 450 gives 90.
 */
internal fun normalizeRotation(degrees: Int): Int {
    return ((degrees % 360) + 360) % 360
}

// Largest centered crop with the given aspect ratio.
internal fun GifCropPixelRect.scaleCrop(aspectRatio: Double): GifCropPixelRect {
    // Takes the tallest height that fits both source sides at this ratio and centers the new rect
    // on this crop's center, then clamps it. For a full 1920x1080 rect and ratio 1.0, maxHeight is
    // 1080, giving a 1080x1080 crop at x 420.
    val maxHeight = min(sourceHeightPx.toDouble(), sourceWidthPx / aspectRatio)
    return buildCropRect(
        sourceWidthPx,
        sourceHeightPx,
        xPx + widthPx / 2.0,
        yPx + heightPx / 2.0,
        maxHeight * aspectRatio,
        maxHeight,
    )
}

/**
 * Accepts only quarter turns after normalizing, so -90 and 450 pass but 45 does not.
 */
internal fun hasValidGeometry(info: ImageInfo): Boolean {
    return info.widthPx >= 2 && info.heightPx >= 2 &&
        normalizeRotation(info.rotationDegrees) in setOf(0, 90, 180, 270)
}

internal fun displayFullCropRect(info: ImageInfo): GifCropPixelRect {
    require(hasValidGeometry(info)) { "Unsupported crop source geometry" }
    return GifCropPixelRect(info.widthPx, info.heightPx, 0, 0, info.widthPx, info.heightPx, info.rotationDegrees)
}

// Converts the crop into display orientation, with rotation reset to 0.
internal fun GifCropPixelRect.inverseRotateCrop(): GifCropPixelRect {
    // The 90 and 270 branches swap the source sides and the crop sides and measure one position
    // from the opposite edge. A 90 crop with xPx 100, bottomPx 500 and size 400x300 in a 1920x1080
    // source becomes x 580, y 100 and 300x400 in a 1080x1920 frame.
    return when (normalizeRotation(sourceRotationDegrees)) {
        90 -> GifCropPixelRect(
            sourceHeightPx,
            sourceWidthPx,
            sourceHeightPx - bottomPx,
            xPx,
            heightPx,
            widthPx,
            0,
        )
        180 -> GifCropPixelRect(
            sourceWidthPx,
            sourceHeightPx,
            sourceWidthPx - rightPx,
            sourceHeightPx - bottomPx,
            widthPx,
            heightPx,
            0,
        )
        270 -> GifCropPixelRect(
            sourceHeightPx,
            sourceWidthPx,
            yPx,
            sourceWidthPx - rightPx,
            heightPx,
            widthPx,
            0,
        )
        else -> copy(sourceWidthPx, sourceHeightPx, xPx, yPx, widthPx, heightPx, 0)
    }
}

// Converts a display-oriented crop back into a source with the given rotation.
internal fun GifCropPixelRect.rotateCrop(degrees: Int): GifCropPixelRect {
    // Tagging the rect with the negated rotation makes inverseRotateCrop apply the opposite
    // quarter turn, mapping display coordinates back into source coordinates. The display rect
    // from the 90 example, with rightPx 880 and rotateCrop(90), comes back as x 100, y 200 and
    // 400x300 in 1920x1080.
    return copy(sourceWidthPx, sourceHeightPx, xPx, yPx, widthPx, heightPx, -degrees).inverseRotateCrop()
        .let { it.copy(it.sourceWidthPx, it.sourceHeightPx, it.xPx, it.yPx, it.widthPx, it.heightPx, normalizeRotation(degrees)) }
}

// The size shown after the source's rotation: a quarter turn swaps the sides.
private val ImageInfo.displayWidthPx get() = if (normalizeRotation(rotationDegrees) % 180 == 90) heightPx else widthPx
private val ImageInfo.displayHeightPx get() = if (normalizeRotation(rotationDegrees) % 180 == 90) widthPx else heightPx

/**
 * Builds the diagnostic map used in log lines and error details: the source's coded size, display
 * size and rotation, plus, when there is a crop, its source size, its rect and its
 * display-oriented rect.
 */
internal fun describe(info: ImageInfo, crop: GifCropPixelRect?): Map<String, String> = buildMap {
    this["source_geometry"] =
        "c${info.widthPx}x${info.heightPx}.d${info.displayWidthPx}x${info.displayHeightPx}.r${info.rotationDegrees}"
    if (crop != null) {
        this["crop_source"] =
            "${crop.sourceWidthPx}x${crop.sourceHeightPx}.r${crop.sourceRotationDegrees}"
        this["crop_rect"] =
            "x${crop.xPx}.y${crop.yPx}.w${crop.widthPx}.h${crop.heightPx}"
        crop.inverseRotateCrop().also {
            this["crop_display"] =
                "x${it.xPx}.y${it.yPx}.w${it.widthPx}.h${it.heightPx}"
        }
    }
}

internal fun validateCropSource(crop: GifCropPixelRect?, info: ImageInfo) {
    // A null crop is accepted without checks.
    crop ?: return
    val actual = crop.inverseRotateCrop()
    // Sizes are compared in display orientation, so a crop recorded as 1080x1920 at rotation 0
    // still matches a 1920x1080 source rotated 90. An invalid source geometry throws from
    // displayFullCropRect before the comparison.
    val expected = displayFullCropRect(info).inverseRotateCrop()
    if (actual.sourceWidthPx != expected.sourceWidthPx || actual.sourceHeightPx != expected.sourceHeightPx) {
        throw GifProcessingException(
            code = ErrorCode.InvalidInput,
            message = "Crop source dimensions are stale",
            details = describe(info, crop) + mapOf(
                "failure_stage" to "crop_plan",
                "failure_detail" to "stale_crop_source",
            ),
        )
    }
}

internal fun applyPreset(
    crop: GifCropPixelRect?,
    preset: CropPreset,
    target: ImageInfo,
): GifCropPixelRect {
    val full = displayFullCropRect(target)
    if (crop == null) {
        val aspect = preset.aspectRatio
        return if (aspect == null) {
            full
        } else {
            // The ratio is applied in display orientation, so a quarter-turned source gets a crop
            // shaped to what is shown, which is then mapped back to the target rotation.
            full.inverseRotateCrop().scaleCrop(aspect.toDouble()).rotateCrop(target.rotationDegrees)
        }
    }
    if (crop.isFullSource && preset == CropPreset.Free) {
        return full
    }
    require(normalizeRotation(crop.sourceRotationDegrees) in setOf(0, 90, 180, 270)) { "Unsupported crop rotation" }
    // A crop already expressed for this exact source size and rotation is returned unchanged,
    // whatever the preset.
    if (crop.sourceWidthPx == full.sourceWidthPx &&
        crop.sourceHeightPx == full.sourceHeightPx &&
        normalizeRotation(crop.sourceRotationDegrees) == normalizeRotation(target.rotationDegrees)
    ) return crop
    val source = crop.inverseRotateCrop()
    val destination = full.inverseRotateCrop()
    // The center keeps its relative position, so a center of 500,500 in a 1000x1000 frame moves to
    // 1000,500 in a 2000x1000 frame.
    val centerX = (source.xPx + source.widthPx / 2.0) / source.sourceWidthPx * destination.sourceWidthPx
    val centerY = (source.yPx + source.heightPx / 2.0) / source.sourceHeightPx * destination.sourceHeightPx
    val aspectRatio = preset.aspectRatio?.toDouble()
    val widthPx: Double
    val heightPx: Double
    if (aspectRatio == null) {
        widthPx = source.widthPx.toDouble() / source.sourceWidthPx * destination.sourceWidthPx
        heightPx = source.heightPx.toDouble() / source.sourceHeightPx * destination.sourceHeightPx
    } else {
        val sourceMax = min(source.sourceHeightPx.toDouble(), source.sourceWidthPx / aspectRatio)
        // fill is how much of the largest crop at this ratio the old crop covered, limited by its
        // tighter side. A 500x500 crop in a 1000x1000 frame at ratio 1.0 has fill 0.5, so in a
        // 2000x1000 frame it becomes 500x500.
        val fill = min(source.heightPx / sourceMax, source.widthPx / (sourceMax * aspectRatio)).coerceIn(0.0, 1.0)
        val destinationMax = min(destination.sourceHeightPx.toDouble(), destination.sourceWidthPx / aspectRatio)
        heightPx = destinationMax * fill
        widthPx = heightPx * aspectRatio
    }
    // Snapping happens in display orientation before the crop is rotated back to the source.
    return buildCropRect(
        destination.sourceWidthPx,
        destination.sourceHeightPx,
        centerX,
        centerY,
        widthPx,
        heightPx,
    ).rotateCrop(target.rotationDegrees)
}

internal fun ObbeMexJob.resolveCrop(info: ImageInfo): GifCropPixelRect? {
    if (!isCropSupported()) return null
    // A crop from a matching execution plan is returned without validation or preset handling.
    executionPlan?.takeIf { it.isSameJob(this) }?.let { plan ->
        plan.gifOptions?.let { return it }
    }
    // Validation runs first, so a crop whose display size no longer matches throws instead of
    // being rescaled by applyPreset.
    validateCropSource(cropPixelRect, info)
    return applyPreset(cropPixelRect, cropAspectPreset, info)
}

internal suspend fun ObbeMexJob.resolveCropPlan(
    probeImage: suspend (String) -> Result<ImageInfo>,
): String? {
    if (!isCropSupported()) return null
    // single() throws unless there is exactly one source path, and getOrThrow rethrows a failed
    // probe.
    val sourceInfo = probeImage(sourcePaths.single()).getOrThrow()
    val crop = resolveCrop(sourceInfo)
    Logger.info(
        "GifCropPlan",
        "crop resolved operationId=${GifFailureUtils.operationIdOrEmpty()} tool=$toolId ${describe(sourceInfo, crop)}",
    )
    return CropFilters.cropFilterFor(crop?.inverseRotateCrop())
}

// Scales a coordinate from the crop source size to the frame size, rounding to nearest.
internal fun scale(value: Int, size: Int, sourceSize: Int): Int =
    ((value.toLong() * size + sourceSize / 2) / sourceSize).toInt()

/**
 * runCatching turns every failure, including require and probe errors, into a failed Result.
 */
internal suspend fun ObbeMexJob.resolveTimedCrop(
    sourcePath: String,
    inputPath: String,
    probeImage: suspend (String) -> Result<ImageInfo>,
): Result<Pair<GifResolvedOutputPlan, String?>> = runCatching {
    val sourceInfo = probeImage(sourcePath).getOrThrow()
    val baseOutput = GifOutputResolver.resolveFromSource(this, sourceInfo).getOrThrow()
    // Without a crop, the base plan is returned with no filter.
    val crop = resolveCrop(sourceInfo) ?: return@runCatching baseOutput to null
    val displayCrop = crop.inverseRotateCrop()
    val frameInfo = probeImage(inputPath).getOrThrow()
    val frameWidth = frameInfo.displayWidthPx
    val frameHeight = frameInfo.displayHeightPx
    require(frameWidth > 0 && frameHeight > 0) { "Extracted frame dimensions are unavailable" }
    // scale rounds to nearest through a Long product. With x 420 in a 1920 source and a 480 frame,
    // (420*480+960)/1920 gives 105.
    val x = scale(displayCrop.xPx, frameWidth, displayCrop.sourceWidthPx)
    val y = scale(displayCrop.yPx, frameHeight, displayCrop.sourceHeightPx)
    // Each edge is scaled on its own and the size is their difference, at least 1. A right edge of
    // 1500 scales to 375, so the width is 375-105=270.
    val width = (scale(displayCrop.rightPx, frameWidth, displayCrop.sourceWidthPx) - x).coerceAtLeast(1)
    val height = (scale(displayCrop.bottomPx, frameHeight, displayCrop.sourceHeightPx) - y).coerceAtLeast(1)
    Logger.info(
        "GifCropPlan",
        "timed crop resolved operationId=${GifFailureUtils.operationIdOrEmpty()} tool=$toolId ${describe(sourceInfo, crop)} frame=${frameWidth}x$frameHeight output=${width}x$height",
    )
    // Only width and height change in the plan. The filter is still built from the crop at source
    // scale, not from the frame-scaled values.
    baseOutput.copy(
        baseOutput.intent, width, height, baseOutput.fps, baseOutput.gifLoopArgument,
        baseOutput.paletteTransparency, baseOutput.lastFrameDurationMs, baseOutput.stillImage,
    ) to CropFilters.cropFilterFor(displayCrop)
}
