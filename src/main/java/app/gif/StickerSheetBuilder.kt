/*
 * Splits a square PNG sheet laid out as a 3x3 grid into one PNG file per requested cell using a
 * single ffmpeg run. buildStickerSheet verifies the source, then checks geometry, indices, output
 * paths and free storage. It then builds a crop filter graph and argument list, calls the injected
 * runFfmpeg, and re-inspects each output with ingestStickerPng before reporting progress. Failures
 * other than cancellation come back as a failed Result. Once the outputs pass validation, any
 * unfinished run passes them to removeOutput.
 */
package app.gif

import app.core.FileManager
import app.core.availableSpace
import app.core.hashFileAsync
import app.media.ImageFormats
import app.media.InspectionPolicy
import app.media.MediaType
import com.drarinex.fire.media.MediaAnalyzer
import dispatch.CoroutineDispatchers
import dispatch.withIo
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive

suspend fun buildStickerSheet(
    request: StickerSheetSplitRequest,
    dispatchers: CoroutineDispatchers,
    onProgress: (Float) -> Unit,
    runFfmpeg: suspend (List<String>, String) -> Result<Unit>,
    removeOutput: (String) -> Unit,
): Result<List<String>> = withIo(dispatchers) {
    var completed = false
    val createdOutputs = mutableListOf<String>()
    try {
    verifySheetDigest(request.sourcePath, request.sha256, request.width, request.height)
    // Width must divide by 3 so the cells tile exactly, e.g. a 900x900 sheet gives 300x300 cells.
    check(request.width == request.height && request.width % 3 == 0) { "Unsupported sticker sheet geometry" }
    val count = request.indices.size
    check(count in 1..9) { "Unique sticker cell indices are required" }
    check(request.indices.all { it in 0..8 }) { "Unique sticker cell indices are required" }
    check(request.indices.distinct().size == count) { "Unique sticker cell indices are required" }
    check(request.outputPaths.size == count && request.outputPaths.distinct().size == count) {
        "Each sticker cell requires a unique output"
    }
    // The product is taken as Long so it cannot overflow Int; 4096x4096 is 16,777,216 pixels, and
    // 12 times that is 201,326,592.
    val pixels = request.width.toLong() * request.height
    val safety = GifSourceSafetyPolicy()
    if (pixels > safety.maxCanvasPixels) error("Sticker sheet exceeds canvas budget")
    if (pixels * 12>safety.maxWorkingBytes) error("Sticker sheet exceeds memory budget")
    val cellWidth = request.width / 3
    val cellHeight = request.height / 3
    // This is the per-cell byte cap, passed both to ffmpeg's -fs and to the output check: for
    // 300x300 cells it is 65,536 + 450,000 = 515,536 bytes.
    val cellLimit = 65_536L + cellWidth.toLong() * cellHeight * 5L
    request.outputPaths.forEach {
        check(it.startsWith('/') && !it.contains('\u0000') && it.endsWith(".png") && it != request.sourcePath) {
            "Invalid sticker output path"
        }
        check(FileManager.fileInfo(it) == null) { "Sticker output already exists" }
        val available = FileManager.availableSpace(checkNotNull(FileManager.parentPath(it)))
            ?: error("Storage capacity is unavailable")
        // Each output's volume must hold every cell at full cap plus the reserve, e.g. four
        // 515,536-byte cells need 2,062,144 bytes plus minimumRemainingBytes.
        if (available<cellLimit * count + safety.minimumRemainingBytes) error("Insufficient sticker output storage")
    }
    // Outputs are recorded only after every check passes, so a request rejected during validation
    // leads to no removeOutput calls.
    createdOutputs.addAll(request.outputPaths)
    val graph = buildList {
        // With several cells, split copies the rgba stream into one labelled branch per cell, e.g.
        // count 2 gives "[0:v]format=rgba,split=2[cell0][cell1]".
        if (count > 1) add(
            "[0:v]format=rgba,split=$count${
                request.indices.indices.joinToString("") { "[cell$it]" }
            }"
        )
        request.indices.forEachIndexed { ordinal, cell ->
        val column = cell % 3
        val row = cell / 3
        val source = if (count == 1) "[0:v]format=rgba," else "[cell$ordinal]"
        add(
            "${source}crop=$cellWidth:$cellHeight:${column * cellWidth}:${row * cellHeight}:exact=1[tile$ordinal]"
        )
        }
    }
    val args = buildList {
        addAll(
            listOf(
            "-nostdin", "-v", "error", "-xerror", "-n", "-threads", "1", "-i",
            request.sourcePath, "-filter_threads", "1", "-filter_complex_threads",
            "1", "-filter_complex", graph.joinToString(";")
            )
        )
        // Each output maps the tile with the same ordinal, so outputPaths[i] receives the crop of
        // indices[i].
        request.outputPaths.forEachIndexed { ordinal, path ->
            addAll(
                listOf(
                "-map", "[tile$ordinal]", "-an", "-frames:v", "1", "-c:v", "png",
                "-threads", "1", "-pix_fmt", "rgba", "-fs", cellLimit.toString(), path
                )
            )
        }
    }
    coroutineContext.ensureActive()
    runFfmpeg(args, request.outputPaths.first()).getOrThrow()
    request.outputPaths.forEachIndexed { ordinal, path ->
        coroutineContext.ensureActive()
        // Progress is (ordinal+1)/count, e.g. the second of four outputs reports 0.5 after passing
        // its size and PNG checks.
        ingestStickerPng(path, cellWidth, cellHeight, cellLimit)
        onProgress(
            ordinal
                .inc()
                .toFloat()
                .div(
                    count
                )
        )
    }
    coroutineContext.ensureActive()
    completed = true
    Result.success(request.outputPaths)
    } catch (exception: CancellationException) {
        // Cancellation is rethrown rather than wrapped in a Result, and the finally block still
        // cleans up.
        throw exception
    } catch (exception: Exception) {
        Result.failure(exception)
    } finally {
        // An unfinished split hands every planned output to the caller for removal
        if (!completed) kotlinx.coroutines.withContext(NonCancellable) {
            createdOutputs.forEach { path -> removeOutput(path) }
        }
    }
}

suspend fun verifySheetDigest(path: String, digest: String, width: Int, height: Int) {
    // The digest must be 64 hex characters in either case, matching the case-insensitive
    // comparison below.
    check(digest.length == 64 && digest.all { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' }) { "Missing sticker sheet digest" }
    check(width in 1..4096 && height in 1..4096) { "Sticker sheet exceeds supported dimensions" }
    // The sheet must pass the PNG checks under a 64 MiB cap before it is hashed.
    ingestStickerPng(path, width, height, 64L * 1024L * 1024L)
    val info = checkNotNull(FileManager.fileInfo(path))
    check(FileManager.hashFileAsync(path, info.size).equals(digest, ignoreCase = true)) { "Sticker sheet digest differs" }
}

suspend fun ingestStickerPng(path: String, width: Int, height: Int, byteLimit: Long) {
    val info = FileManager.fileInfo(path) ?: error("Sticker source is unavailable")
    // Directories, empty files and files over byteLimit are rejected before any media inspection.
    check(!info.isDirectory && info.size in 1..byteLimit) { "Sticker file exceeds byte budget" }
    val media = MediaAnalyzer.inspect(path, InspectionPolicy.Input).getOrThrow()
    check(media.format == ImageFormats.INSTANCE.png.contentFormat && media.mediaInfo.frameCount == 1 && media.mediaInfo.mediaType == MediaType.Image && media.mediaInfo.hasAlpha == true && media.mediaInfo.width == width && media.mediaInfo.height == height) { "Sticker PNG contract differs" }
    // A second pass under the ContainerIntegrity policy runs only after the format and size checks
    // succeed; a failure throws.
    MediaAnalyzer.inspect(path, InspectionPolicy.ContainerIntegrity).getOrThrow()
}
