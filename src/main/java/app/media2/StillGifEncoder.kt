/*
 * Turns one still PNG into a single-frame GIF using an injected command runner, then checks the
 * result before reporting success. `encode` first re-runs `plan` and checks the paths, the input
 * image and the free disk space. It then builds a palette-based command through `GifPipeline`,
 * runs it, and checks the output's size and metadata. Finally it decodes the GIF back to raw RGBA
 * and scans every alpha byte. Two local flags tell the shared cleanup whether a partial output
 * file must be deleted, and the temporary workspace is always removed.
 */
package app.media2

import app.core.FileManager
import app.core.Logger
import app.core.TemporaryStorage
import app.core.TempWorkspace
import app.core.availableSpace
import app.core.streamFile
import app.ffmpeg.GifPipeline
import app.ffmpeg.OperationState
import app.ffmpeg.PaletteMode
import app.image.MediaAttachment
import app.image.EncodingBackend as OutputBackend
import app.image.StillImageEncodingException
import app.image.StillImageEncodingInfo
import app.image.StillImageEncodingRequest
import app.image.StillImageEncodingResult
import app.image.StillImageOutputPlan
import app.image.StillImageOutputRequest
import app.media.ImageFormats
import app.media.MediaContentFormat
import dispatch.CoroutineDispatchers
import dispatch.withIo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * The limits bound the pixel count and the file size, and `plan` checks them. `inspect`, `execute`
 * and `deleteFile` are injected so that every file probe, external command and deletion goes
 * through the caller.
 */
internal class StillGifEncoder(
    private val dispatchers: CoroutineDispatchers,
    private val maxPixels: Long,
    private val maxBytes: Long,
    private val maxFileBytes: Long,
    private val inspect: suspend (String) -> Result<StillImageEncodingInfo>,
    private val execute: suspend (List<String>, String, String, (Float) -> Unit) -> Result<Unit>,
    private val deleteFile: (String) -> Unit,
) {
    /**
     * Returns failures as a `Result` that holds a `StillImageEncodingException`. Only cancellation
     * escapes as a thrown exception.
     */
    suspend fun encode(
        request: StillImageEncodingRequest,
        onProgress: (Float) -> Unit,
    ): Result<StillImageEncodingResult> =
        dispatchers.withIo {
            // This flag is set only after every pre-check has passed, and the output path has been
            // shown not to exist by then. So cleanup can only delete a file this call may have
            // written.
            var outputStarted = false
            var succeeded = false
            var workspace: TempWorkspace? = null

            // `NonCancellable` lets the deletions finish even when the job is cancelled. The inner
            // `finally` still removes the workspace if `deleteFile` throws.
            suspend fun cleanup() {
                withContext(NonCancellable) {
                    try {
                        if (outputStarted && !succeeded) {
                            deleteFile(request.outputPath)
                        }
                    } finally {
                        workspace?.deleteFiles()
                    }
                }
            }
            try {
                // The plan is recomputed and must equal the one supplied. Both paths must be
                // absolute and different, and the output must not exist yet. Any mismatch fails as
                // `InvalidInput`, while a failure from `plan` itself is rethrown with its own
                // code.
                val plan =
                    plan(request.plan.request).getOrThrow()
                        .takeIf { it == request.plan }
                        ?.takeIf { request.workingImagePath.startsWith('/') && request.outputPath.startsWith('/') }
                        ?.takeIf { request.workingImagePath != request.outputPath && FileManager.fileInfo(request.outputPath) == null }
                        ?: invalid(MediaAttachment.InvalidInput, "input", "destination")
                val inputInfo = inspect(request.workingImagePath).getOrThrow()
                // The input must be a single-frame PNG with exactly the planned size.
                checkContract(inputInfo, plan.request, ImageFormats.PNG.contentFormat, "input")
                val temporary = TemporaryStorage.createWorkspace("still-gif")
                workspace = temporary
                // This is the byte length of one decoded RGBA frame. For example, 100×50 pixels
                // gives 20,000 bytes.
                val frameBytes = plan.request.widthPx.toLong() * plan.request.heightPx * 4
                // For 100×50 pixels this is 25,000 + 65,536 = 90,536 bytes. The check below needs
                // twice that, 181,072 bytes, on both the temporary volume and the output's parent.
                // An unknown free-space value counts as 0 and fails.
                val requiredSpace = plan.request.widthPx.toLong() * plan.request.heightPx * 5 + 65_536
                // A path with no parent throws a plain `IllegalStateException`. The catch below
                // wraps it as an `Encode` failure.
                val parent = FileManager.parentPath(request.outputPath) ?: error("Required value was null.")
                val temporarySpace = FileManager.availableSpace(temporary.path) ?: 0L
                if (
                    temporarySpace < requiredSpace * 2 ||
                    (FileManager.availableSpace(parent) ?: 0L) < requiredSpace * 2
                ) {
                    invalid(MediaAttachment.Storage, "input", "free_space")
                }

                // Checking for cancellation here means a cancelled job stops before anything is
                // written.
                currentCoroutineContext().ensureActive()
                // From this point on, any failure deletes `outputPath`.
                outputStarted = true
                Logger.info("StillGifEncoder", "start width=${inputInfo.widthPx} height=${inputInfo.heightPx}")
                // The input is read at one frame per second, and `-xerror` makes the tool stop on
                // its first error.
                val input =
                    listOf(
                        "-nostdin",
                        "-v",
                        "error",
                        "-xerror",
                        "-framerate",
                        "1",
                        "-i",
                        request.workingImagePath,
                    )
                // Only an explicit `false` for transparency selects the opaque palette, so `null`
                // is treated as possibly transparent. The output arguments request one frame, with
                // `-loop -1` for no looping in the GIF muxer and a final delay of 100. `-fs` caps
                // the file at `maxFileBytes`.
                val pipeline =
                    GifPipeline.buildGifCommand(
                        inputArgs = input,
                        inputCount = 1,
                        frameGraph = "[0:v]format=rgba[gifFrames]",
                        outputPath = request.outputPath,
                        transparency =
                            if (inputInfo.hasTransparency == false) {
                                PaletteMode.Opaque
                            } else {
                                PaletteMode.Transparent
                            },
                        outputArgs =
                            listOf(
                                "-frames:v",
                                "1",
                                "-loop",
                                "-1",
                                "-final_delay",
                                "100",
                                "-c:v",
                                "gif",
                                "-f",
                                "gif",
                                "-fs",
                                maxFileBytes.toString(),
                            ),
                        paletteStage = "still_gif_palette",
                        encodeStage = "still_gif_encode",
                        operationState = OperationState.FloydSteinberg,
                        palettePath = temporary.path("palette.png"),
                    )
                // The adapter turns a successful run into the output path. Progress is scaled into
                // 0..0.85, and the rest is reported as 1 only after validation.
                GifPipeline.runConversion(
                    job = pipeline,
                    engine = { args, outputPath, stage, progress -> execute(args, outputPath, stage, progress).map { outputPath } },
                    cleanupCallback = deleteFile,
                    progressCallback = { onProgress(it * 0.85f) },
                ).getOrThrow()
                // A missing file reads as 0 bytes, and both 0 and anything above `maxFileBytes`
                // fail. This catches output cut short or stopped by the `-fs` cap.
                val outputBytes = FileManager.fileInfo(request.outputPath)?.size ?: 0L
                if (outputBytes !in 1L..maxFileBytes) {
                    invalid(MediaAttachment.OutputInvalid, "validate", "byte_budget")
                }
                // The written file must read back as a single-frame GIF of the planned size.
                val outputInfo = inspect(request.outputPath).getOrThrow()
                checkContract(outputInfo, plan.request, ImageFormats.GIF.contentFormat, "output")
                val decoded = temporary.path("decoded.rgba")
                // The GIF is decoded to raw RGBA in the workspace. The `-fs` limit of `frameBytes
                // + 1` keeps an oversized decode from growing without bound while still making it
                // fail the exact-size check below. `-n` refuses to overwrite an existing file.
                execute(
                    listOf(
                        "-nostdin",
                        "-v",
                        "error",
                        "-xerror",
                        "-threads",
                        "1",
                        "-i",
                        request.outputPath,
                        "-frames:v",
                        "1",
                        "-an",
                        "-c:v",
                        "rawvideo",
                        "-pix_fmt",
                        "rgba",
                        "-threads",
                        "1",
                        "-f",
                        "rawvideo",
                        "-fs",
                        (1L + frameBytes).toString(),
                        "-n",
                        decoded,
                    ),
                    decoded,
                    "still_gif_validate",
                    {},
                ).getOrThrow()
                val decodedInfo = FileManager.fileInfo(decoded)
                // Any size other than exactly width × height × 4 means the frame did not decode to
                // the planned pixel count.
                if (decodedInfo == null || decodedInfo.size != frameBytes) {
                    invalid(MediaAttachment.OutputInvalid, "decoded", "pixel_count")
                }
                // `offset` carries the absolute byte position across chunks, so the alpha stride
                // stays aligned when a chunk ends partway through a pixel.
                var offset = 0L
                var hasTransparentPixel = false
                FileManager.streamFile(decoded, frameBytes) { buffer, bytesRead ->
                    // Index of the first alpha byte in this chunk, given the RGBA bytes already read
                    var index = ((3 - (offset % 4)) % 4).toInt()
                    // For example, with `offset` at 6 the start index is (3 − 2) % 4 = 1. Absolute
                    // byte 7 is then the alpha byte of the second pixel.
                    while (index < bytesRead) {
                        val alpha = buffer[index].toInt() and 0xFF
                        // A GIF pixel can only be fully opaque or fully transparent, so any
                        // partial alpha means the decode is wrong.
                        if (alpha != 0 && alpha != 0xFF) {
                            invalid(MediaAttachment.OutputInvalid, "decoded", "alpha")
                        }
                        if (alpha == 0) {
                            hasTransparentPixel = true
                        }
                        index += 4
                    }
                    offset += bytesRead
                }
                // The stream must have delivered the whole frame. If transparency was requested,
                // at least one fully transparent pixel must exist.
                if (offset != frameBytes || (plan.request.hasTransparency == true && !hasTransparentPixel)) {
                    invalid(MediaAttachment.OutputInvalid, "decoded", "transparency")
                }
                // This runs before `succeeded` is set, so a late cancellation still deletes the
                // finished output.
                currentCoroutineContext().ensureActive()
                onProgress(1f)
                succeeded = true
                Logger.info("StillGifEncoder", "result=success bytes=$outputBytes")
                Result.success(StillImageEncodingResult(request.outputPath, plan))
            } catch (error: CancellationException) {
                Logger.info("StillGifEncoder", "result=cancelled")
                throw error
            } catch (error: Exception) {
                Logger.warn("StillGifEncoder", "result=failed type=${error::class.simpleName}")
                // Typed failures pass through unchanged. Any other exception is wrapped as an
                // `Encode` failure at stage `encode` with detail `backend`.
                val typed =
                    error as? StillImageEncodingException
                        ?: StillImageEncodingException(MediaAttachment.Encode, "encode", "backend", error)
                Result.failure(typed)
            } finally {
                cleanup()
            }
        }

    /**
     * Accepts only GIF requests with the `gif` extension and a size within the budgets.
     * `runCatching` turns each `invalid` call into a failed `Result`.
     */
    suspend fun plan(request: StillImageOutputRequest): Result<StillImageOutputPlan> =
        runCatching {
            val (width, height) = request.widthPx.toLong() to request.heightPx.toLong()
            if (request.format != ImageFormats.GIF.contentFormat || request.fileExtension != "gif") {
                invalid(MediaAttachment.Unsupported, "plan", "format")
            }
            // The `maxBytes / 24` term caps the pixel count. For example, 24,000,000 bytes allows
            // at most 1,000,000 pixels. Each side is limited to 1..65,535, so the product of the
            // two `Long` values cannot overflow.
            if (
                width * height > maxPixels ||
                width * height > maxBytes / 24 ||
                width !in 1..65_535 ||
                height !in 1..65_535 ||
                maxFileBytes <= 0
            ) {
                invalid(MediaAttachment.InvalidInput, "plan", "pixel_budget")
            }
            // Every accepted plan uses the `Ffmpeg` backend.
            StillImageOutputPlan(request, OutputBackend.Ffmpeg)
        }

    /**
     * Checks format, exact size and a single frame. Transparency is demanded only when the request
     * says `true`.
     */
    private fun checkContract(
        info: StillImageEncodingInfo,
        request: StillImageOutputRequest,
        expected: MediaContentFormat,
        stage: String,
    ) {
        if (
            info.format != expected ||
            info.widthPx != request.widthPx ||
            info.heightPx != request.heightPx ||
            info.frameCount != 1 ||
            (request.hasTransparency == true && info.hasTransparency != true)
        ) {
            // The stage name chooses the failure code: `input` gives `InvalidInput`, and any other
            // stage gives `OutputInvalid`.
            invalid(
                if (stage == "input") {
                    MediaAttachment.InvalidInput
                } else {
                    MediaAttachment.OutputInvalid
                },
                stage,
                "image_contract",
            )
        }
    }
}

// Stops the encode with a typed failure; returning Nothing lets call sites use it like a throw.
private fun invalid(code: MediaAttachment, stage: String, detail: String): Nothing =
    throw StillImageEncodingException(code, stage, detail)
