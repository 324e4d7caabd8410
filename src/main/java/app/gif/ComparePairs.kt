/*
 * Builds one PNG that compares a source image with a result image, either stacked or side by side.
 * buildComparison validates both inputs against their expected SHA-256, file size, frame count,
 * declared dimensions and pixel budget, then checks the memory estimate and free disk space
 * against GifSourceSafetyPolicy. It sizes the cells with computeLayout and passes an argument list
 * to the repository callback, which writes to a staging path. The staged PNG is verified before
 * being moved to outputPath. Errors other than cancellation come back as Result.failure.
 */
package app.gif

import app.core.FileManager
import app.core.availableSpace
import app.core.hashFileAsync
import app.media.InspectionPolicy
import com.drarinex.fire.media.MediaAnalyzer
import dispatch.CoroutineDispatchers
import dispatch.withIo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

internal suspend fun buildComparison(
    request: StyleComparisonRequest,
    dispatchers: CoroutineDispatchers,
    repository: suspend (List<String>, String) -> Result<Unit>,
    check: (String) -> Boolean,
): Result<String> = withIo(dispatchers) {
    val staging = "${request.outputPath}.partial.png"
    var promoted = false
    try {
        val layout = computeLayout(
            request.sourceWidth,
            request.sourceHeight,
            request.resultWidth,
            request.resultHeight,
        )
        // The two inputs, the output and the staging path must be four different strings, so
        // nothing is read from and written to the same path.
        check(
            listOf(
                request.sourcePath,
                request.resultPath,
                request.outputPath,
                staging,
            ).distinct().size == 4,
        )
        check(
            request.outputPath.contains('/') &&
                request.outputPath.endsWith("_comparison.png"),
        )

        val safety = GifSourceSafetyPolicy()
        var totalSourcePixels = 0L
        listOf(
            request.sourcePath to request.sourceSha256,
            request.resultPath to request.resultSha256,
        ).forEach { (path, sha256) ->
            check(sha256.matches(Regex("[a-fA-F0-9]{64}")))
            val size = checkNotNull(FileManager.fileInfo(path)).size
            // Each input must be between 1 byte and 40 MiB (41,943,040 bytes).
            check(size in 1L..41_943_040L)
            check(FileManager.hashFileAsync(path, size).equals(sha256, ignoreCase = true))
            val inspection = MediaAnalyzer.analyze(path, InspectionPolicy.Input).getOrThrow()
            val pixels = inspection.imageInfo.width.toLong() * inspection.imageInfo.height
            check(pixels in 1L..safety.maxCanvasPixels)
            check(inspection.imageInfo.frameCount == 1)
            if (path == request.sourcePath) {
                check(
                    inspection.imageInfo.width == request.sourceWidth &&
                        inspection.imageInfo.height == request.sourceHeight,
                )
            } else {
                check(
                    inspection.imageInfo.width == request.resultWidth &&
                        inspection.imageInfo.height == request.resultHeight,
                )
            }
            totalSourcePixels += pixels
        }
        // Working memory is estimated at 12 bytes per input pixel plus 16 bytes per output pixel.
        check(totalSourcePixels * 12L + layout.layoutWidth.toLong() * layout.layoutHeight.toLong() * 16L <= safety.maxWorkingBytes)
        val parent = checkNotNull(FileManager.parentPath(request.outputPath))
        // Output cap of 5 bytes per layout pixel plus 64 KiB; for a 1920x2160 layout that is
        // 20,736,000 + 65,536 = 20,801,536 bytes. The same figure feeds -fs and the size check
        // after encoding.
        val maximumOutput = layout.layoutWidth.toLong() * layout.layoutHeight.toLong() * 5L + 64L * 1024L
        check(
            (
                FileManager.availableSpace(parent)
                    ?: 0L
                ) >= safety.minimumRemainingBytes + maximumOutput,
        )
        check(staging)
        // From here on, the finally block passes the staging path to check again, even after a
        // successful move.
        promoted = true

        // Each input is center-cropped to the cell's aspect ratio and then scaled to exactly
        // cellWidth x cellHeight, so the stacked pair matches the layout size.
        val side = "format=rgba,crop=w='min(iw,ih*${layout.cellWidth}/${layout.cellHeight})':" +
            "h='min(ih,iw*${layout.cellHeight}/${layout.cellWidth})':x=(iw-ow)/2:y=(ih-oh)/2:" +
            "exact=1,scale=${layout.cellWidth}:${layout.cellHeight},setsar=1"
        val stack = if (layout.vertical) "vstack" else "hstack"
        // The stacked pair is overlaid on a white canvas of the layout size, which puts any
        // transparent pixels on a white background.
        val graph = "[0:v]$side[a];[1:v]$side[b];[a][b]$stack=inputs=2[pair];" +
            "color=c=white:s=${layout.layoutWidth}x${layout.layoutHeight}:d=1,format=rgba[bg];" +
            "[bg][pair]overlay=shortest=1:format=auto,format=rgba[out]"
        repository(
            listOf(
                "-nostdin", "-v", "error", "-xerror", "-n", "-threads", "1",
                "-i", request.sourcePath,
                "-threads", "1",
                "-i", request.resultPath,
                "-filter_complex_threads", "1",
                "-filter_complex", graph,
                "-map", "[out]",
                "-an", "-frames:v", "1", "-c:v", "png", "-threads", "1",
                "-fs", maximumOutput.toString(),
                staging,
            ),
            staging,
        ).getOrThrow()
        // The staged file must be a PNG with exactly the layout dimensions.
        val output = MediaAnalyzer.analyze(staging, InspectionPolicy.ContainerIntegrity).getOrThrow()
        check(
            output.format == app.media.ImageFormats.PNG.contentFormat &&
                output.imageInfo.width == layout.layoutWidth &&
                output.imageInfo.height == layout.layoutHeight,
        )
        val bytes = FileManager.fileInfo(staging)?.size ?: 0L
        check(bytes in 1..maximumOutput)
        check(check(request.outputPath))
        check(FileManager.moveStagedFile(staging, request.outputPath))
        Result.success(request.outputPath)
    } catch (error: CancellationException) {
        // Cancellation is rethrown here, because the Exception branch below would otherwise turn
        // it into a Result.failure.
        throw error
    } catch (error: Exception) {
        Result.failure(error)
    } finally {
        // Once the staging file has been claimed it is cleaned up on every exit, even when cancelled.
        if (promoted) withContext(NonCancellable) { check(staging) }
    }
}

/** Two cells of [cellWidth] x [cellHeight], stacked when [vertical], else side by side. */
internal data class StyleComparisonLayout(val cellWidth: Int, val cellHeight: Int, val vertical: Boolean) {
    val layoutWidth: Int get() = if (vertical) cellWidth else 2 * cellWidth
    val layoutHeight: Int get() = if (vertical) 2 * cellHeight else cellHeight
}

/**
 * Only the result dimensions set the cell size; the source only picks the orientation. The scale
 * is capped at 1.0, at a two-cell budget of 8,000,000 pixels and at 4096 on each output side. For
 * example, a 4000x3000 source and result give vertical = true, budgetScale ≈ 0.577, width term
 * 1.024 and outputSideScale ≈ 0.683. The cells are then 2309x1732, giving a 2309x3464 layout.
 */
internal fun computeLayout(
    sourceWidth: Int,
    sourceHeight: Int,
    resultWidth: Int,
    resultHeight: Int,
): StyleComparisonLayout {
    require(listOf(sourceWidth, sourceHeight, resultWidth, resultHeight).all { it > 0 })
    val vertical = sourceWidth > sourceHeight
    val resultWidthPx = resultWidth.toDouble()
    val resultHeightPx = resultHeight.toDouble()
    val budgetScale = kotlin.math.sqrt(8_000_000.0 / (2.0 * resultWidthPx * resultHeightPx))
    val outputSideScale = 4096.0 / ((if (vertical) 2 else 1) * resultHeightPx)
    val scale = minOf(
        1.0,
        budgetScale,
        4096.0 / (if (vertical) resultWidthPx else 2.0 * resultWidthPx),
        outputSideScale,
    )
    return StyleComparisonLayout(
        cellWidth = (resultWidthPx * scale).toInt().coerceAtLeast(1),
        cellHeight = (resultHeightPx * scale).toInt().coerceAtLeast(1),
        vertical = vertical,
    )
}
