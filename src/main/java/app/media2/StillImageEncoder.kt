/*
 * Encodes a working PNG into a single-image HEIC file with HeifWriter, and probes whether a
 * requested output can be encoded at all. encodeFile checks capability and inputs, decodes the PNG
 * to a software sRGB bitmap and rejects any non-opaque pixel. It then scales the bitmap, writes
 * it, and decodes the result again to check its container and size. probeCapability runs the same
 * capability check and builds a throwaway writer. Both functions hold the same lock on the IO
 * dispatcher, and cancellation is checked through both the coroutine job and the injected
 * isCancelled callback.
 */
package app.media2

import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.graphics.ImageDecoder
import android.os.Build
import app.core.Logger
import app.core.TemporaryStorage
import app.image.MediaAttachment
import app.image.EncodingBackend as StillImageBackend
import app.image.StillImageEncodingException
import app.image.StillImageEncodingRequest
import app.image.StillImageEncodingResult
import app.image.StillImageOutputPlan
import app.image.StillImageOutputRequest
import app.media.ImageFormats
import c1.a_2
import androidx.heifwriter.HeifWriter
import dispatch.CoroutineDispatchers
import dispatch.withIo
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * isCancelled lets a caller stop work from outside the coroutine; ensureNotCancelled checks it
 * after the job state.
 */
internal class StillImageEncoder(
    private val dispatchers: CoroutineDispatchers,
    private val isCancelled: () -> Boolean = { false },
) {

    // Software allocation keeps the pixels readable by getPixels and usable by the writer, and
    // every bitmap is converted to sRGB.
    private fun decodeFile(file: File): Bitmap =
        ImageDecoder.decodeBitmap(ImageDecoder.createSource(file)) { decoder, _, _ ->
            decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
            decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB))
            // Returning false makes a truncated file fail to decode instead of yielding a partly
            // filled bitmap.
            decoder.setOnPartialImageListener { false }
        }

    private suspend fun ensureNotCancelled() {
        currentCoroutineContext().ensureActive()
        if (isCancelled()) {
            throw CancellationException("Still image encoding cancelled")
        }
    }

    // Bitmaps without an alpha channel skip the scan; otherwise rows are read one at a time into a
    // single reused buffer, with a cancellation check per row.
    private suspend fun Bitmap.requireOpaque() {
        if (!hasAlpha()) return
        val pixels = IntArray(width)
        repeat(height) { y ->
            ensureNotCancelled()
            getPixels(pixels, 0, width, 0, y, width, 1)
            // The top byte is alpha, so 0x80FFFFFF ushr 24 gives 128 and is rejected, while
            // 0xFFFFFFFF gives 255 and passes.
            if (pixels.any { it ushr 24 != 255 }) {
                throw StillImageEncodingException(MediaAttachment.Unsupported, "input", "alpha_not_supported")
            }
        }
    }

    fun validateCapability(request: StillImageOutputRequest) {
        // A null hasTransparency is treated as acceptable; only an explicit true is rejected. API
        // level P is the first with ImageDecoder.
        if (
            Build.VERSION.SDK_INT < Build.VERSION_CODES.P ||
            request.format.mimeType != "image/heic" ||
            request.format.isImageSequence ||
            request.widthPx <= 0 ||
            request.heightPx <= 0 ||
            request.hasTransparency == true ||
            request.fileExtension !in ImageFormats.HEIC.contentFormat.compatibleExtensions
        ) {
            throw StillImageEncodingException(MediaAttachment.Unsupported, "capability", "format_geometry_or_alpha")
        }
    }

    private fun buildOptions(path: String, planned: StillImageOutputRequest): HeifWriter {
        // Input mode 2 is HeifWriter's bitmap mode, which addBitmap needs; one image at quality 95
        // becomes the primary item.
        return HeifWriter.Builder(
            path,
            planned.widthPx,
            planned.heightPx,
            2,
        )
            .setGridEnabled(true)
            .setMaxImages(1)
            .setQuality(95)
            .setPrimaryIndex(0)
            .build()
    }

    suspend fun encodeFile(request: StillImageEncodingRequest): Result<StillImageEncodingResult> =
        lock.withLock {
            // stage is read through the lambda given to encodeSafely, so a failure reports the
            // step that was running when it was thrown.
            var stage = "input"
            var createdOutput = false
            var succeeded = false
            try {
                val result = withIo(dispatchers) {
                    encodeSafely({ stage }) {
                        val plan = request.plan
                        validateCapability(plan.request)
                        // When the check fails, the message lambda throws the encoding exception
                        // itself, so the caller sees InvalidInput rather than
                        // IllegalArgumentException. The existence check means the cleanup below
                        // can only delete a file this call created.
                        require(
                            plan.backend == StillImageBackend.AndroidHeifWriter &&
                                request.workingImagePath != request.outputPath &&
                                !File(request.outputPath).exists(),
                        ) { throw StillImageEncodingException(MediaAttachment.InvalidInput, stage, "invalid_output") }
                        val working = File(request.workingImagePath)
                        if (working.readContentFormat() != ImageFormats.PNG.contentFormat) {
                            throw StillImageEncodingException(MediaAttachment.InvalidInput, stage, "working_png_required")
                        }
                        val source = decodeFile(working)
                        try {
                            if (source.config != Bitmap.Config.ARGB_8888) {
                                throw StillImageEncodingException(MediaAttachment.InvalidInput, stage, "working_8bit_required")
                            }
                            source.requireOpaque()
                            val scaled = Bitmap.createScaledBitmap(source, plan.request.widthPx, plan.request.heightPx, true)
                            try {
                                ensureNotCancelled()
                                stage = "create"
                                // This is set before the writer is built, so a file left by a
                                // failed build or encode is also deleted.
                                createdOutput = true
                                buildOptions(request.outputPath, plan.request).use { options ->
                                    stage = "encode"
                                    options.start()
                                    options.addBitmap(scaled)
                                    // Waits up to 30 seconds for the writer to finish before use
                                    // closes it.
                                    options.stop(30_000)
                                }
                            } finally {
                                // createScaledBitmap can return the source itself when the size
                                // already matches, so it is recycled only once, by the outer
                                // finally.
                                if (scaled !== source) scaled.recycle()
                            }
                        } finally {
                            source.recycle()
                        }
                        ensureNotCancelled()
                        stage = "validate"
                        val output = File(request.outputPath)
                        if (output.readContentFormat() != ImageFormats.HEIC.contentFormat) {
                            throw StillImageEncodingException(MediaAttachment.OutputInvalid, stage, "container")
                        }
                        val decoded = decodeFile(output)
                        try {
                            val metadata = a_2(output)
                            // The output must decode to exactly the planned size and pass both
                            // metadata checks, otherwise it counts as invalid output.
                            if (
                                decoded.width != plan.request.widthPx ||
                                decoded.height != plan.request.heightPx ||
                                metadata.r() != 0 ||
                                metadata.C()
                            ) {
                                throw StillImageEncodingException(MediaAttachment.OutputInvalid, stage, "geometry")
                            }
                        } finally {
                            decoded.recycle()
                        }
                        ensureNotCancelled()
                        Logger.info(
                            "StillImageEncoder",
                            "complete format=heic backend=AndroidHeifWriter width=${plan.request.widthPx} height=${plan.request.heightPx} colour=sdr_srgb",
                        )
                        StillImageEncodingResult(request.outputPath, plan)
                    }
                }
                // Cancellation that arrives after a successful encode still throws here, so
                // succeeded stays false and the output is removed.
                ensureNotCancelled()
                succeeded = result.isSuccess
                result
            } finally {
                // A partially written output is removed when encoding did not succeed.
                if (createdOutput && !succeeded) {
                    // NonCancellable lets the delete run even though the coroutine may already be
                    // cancelled.
                    withContext(NonCancellable + dispatchers.io()) { File(request.outputPath).delete() }
                }
            }
        }

    suspend fun probeCapability(request: StillImageOutputRequest): Result<StillImageOutputPlan> =
        lock.withLock {
            withIo(dispatchers) {
                encodeFromString("capability") {
                    validateCapability(request)
                    Logger.info(
                        "StillImageEncoder",
                        "plan format=heic backend=AndroidHeifWriter width=${request.widthPx} height=${request.heightPx} colour=sdr_srgb",
                    )
                    val workspace = TemporaryStorage.createWorkspace("heic-capability")
                    try {
                        // Building and closing a writer on a scratch path shows whether the
                        // encoder accepts these dimensions without writing a real image; the
                        // workspace is closed even if this fails.
                        buildOptions("${workspace.path}/probe.heic", request).use { }
                        currentCoroutineContext().ensureActive()
                        StillImageOutputPlan(request, StillImageBackend.AndroidHeifWriter)
                    } finally {
                        workspace.close()
                    }
                }
            }
        }
}
