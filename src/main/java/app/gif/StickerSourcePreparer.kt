/*
 * Checks a user-picked still image and turns it into a sticker source, returning a copied
 * GifSourceFile that describes the file to use. prepareStill chooses the path. When the repository
 * yields a CloudReferenceImagePolicy, prepareReference shrinks the image to that policy's edge and
 * byte limits and stores the policy on the result, so a later call can reuse that file while its
 * hash still matches. Otherwise an accepted format passes through unchanged, and any other still
 * format is re-encoded to a full-size PNG beside the source and checked. Both paths run on the IO
 * dispatcher and, on any failure including cancellation, delete the file they began writing before
 * rethrowing.
 */
package app.gif

import app.cloud.task2.TransparentTaskRepository
import app.core.FileManager
import app.core.Logger
import app.core.availableSpace
import app.core.hashFileAsync
import app.core.nowMillis
import app.ffmpeg.FfmpegTaskRunner
import app.gif.editor.Dimensions
import app.gif.editor.GifMediaFilters
import app.gif.editor.GifSourceFile
import app.gif.editor.GifSourceKind
import app.image.StillImagePreparationRequest
import app.media.ImageFormats
import app.media.InspectionPolicy
import app.media2.StillImageCompressionRequest
import app.media2.StillImageCompressor
import app.media2.createDefault
import com.drarinex.fire.common.LivePhotoResource
import com.drarinex.fire.taltavio.cloud.CloudReferenceImagePolicy
import com.drarinex.fire.media.MediaAnalyzer
import dispatch.CoroutineDispatchers
import dispatch.withIo
import kotlin.coroutines.coroutineContext
import kotlin.random.Random
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive

/**
 * A source qualifies only when its kind has a filter, it has a non-blank local path and it is not
 * the video half of a live photo; a null livePhotoResource passes.
 */
internal fun GifSourceFile.isStillCandidate(sourceKind: GifSourceKind): Boolean {
    GifMediaFilters.findSourceFor(sourceKind) ?: return false
    return !localPath.isNullOrBlank() && livePhotoResource != LivePhotoResource.Video
}

internal suspend fun prepareStill(
    kind: GifSourceKind,
    source: GifSourceFile,
    dispatchers: CoroutineDispatchers,
    repository: TransparentTaskRepository?
): GifSourceFile {
    // With no filter for the kind the source comes back unchanged, with no checks at all.
    val filter = GifMediaFilters.findSourceFor(kind) ?: return source
    // A non-null policy sends the call to the reference path, where the filter plays no part.
    repository?.loadPendingTasks()?.let { policy ->
        return prepareReference(source, policy, dispatchers)
    }
    // Set only once an output name exists, so the catch block deletes nothing for pass-through
    // results or for failures that happen earlier.
    var prepared: String? = null
    return try {
        withIo(dispatchers) {
            // Only absolute paths are accepted; a null or relative path fails as
            // SourceUnavailable.
            val path = source.localPath.takeIf { it?.startsWith('/') == true }
                ?: throw GifProcessingException(ErrorCode.SourceUnavailable, "Selected image is unavailable")
            val policy = GifSourceSafetyPolicy()
            // A missing file reads as 0 bytes and falls outside 1..max, so missing and empty files
            // both fail as ResourceLimit.
            val sourceBytes = FileManager.fileInfo(path)?.size ?: 0L
            if (sourceBytes !in 1..policy.maxPreviewInputBytes) {
                throw GifProcessingException(ErrorCode.ResourceLimit, "Selected image exceeds the input byte budget")
            }
            val analysis = MediaAnalyzer.inspect(path, InspectionPolicy.Input).getOrThrow()
            val format = analysis.contentFormat
                ?: throw GifProcessingException(ErrorCode.UnsupportedFormat, "Selected image container is unsupported")
            val info = analysis.imageInfo
            if (info.mediaType != app.media.MediaType.Image || info.frameCount != 1 || format.isImageSequence) {
                throw GifProcessingException(ErrorCode.InvalidInput, "Sticker reference must be a static image")
            }
            // Multiplying as Long keeps the pixel count from overflowing: 50000 × 50000 is
            // 2,500,000,000, which is past Int.MAX_VALUE.
            if (info.width <= 0 || info.height <= 0 ||
                maxOf(info.width, info.height) > policy.maxLongSidePx ||
                info.width.toLong() * info.height > policy.maxCanvasPixels
            ) throw GifProcessingException(ErrorCode.ResourceLimit, "Selected image exceeds the canvas budget")
            // Accepted types are not re-encoded but still get an integrity check. localPath,
            // sourceVersion and contentSha256 stay as they were, and only the name's extension
            // follows the detected format; a name with no dot keeps its whole text as the base.
            if (format.mimeType in filter.acceptedContentTypes) {
                MediaAnalyzer.inspect(path, InspectionPolicy.ContainerIntegrity).getOrThrow()
                return@withIo source.copy(
                    displayName = source.displayName.substringBeforeLast('.', source.displayName) + ".${format.extension}",
                    mimeType = format.mimeType,
                    sizeBytes = info.sizeBytes,
                    previewUri = path,
                    previewSize = Dimensions(info.width, info.height),
                    durationMs = null
                )
            }
            // Anything outside the known still formats is refused here, before any disk space is
            // checked.
            if (format !in ImageFormats.stillFormats.map { it.contentFormat }) {
                throw GifProcessingException(ErrorCode.UnsupportedFormat, "Selected image has no complete still decoder")
            }
            val parent = FileManager.parentPath(path) ?: error("Required value was null.")
            val available = FileManager.availableSpace(parent)
                ?: throw GifProcessingException(ErrorCode.Storage, "Image preparation storage capacity is unavailable")
            // Eight bytes per pixel plus 64 KiB: a 1000×800 image needs 6,465,536 bytes, and free
            // space must also cover minimumRemainingBytes. The same figure caps the encoder's
            // output working memory.
            val required = info.width.toLong() * info.height * 8L + 64L * 1024L
            if (available < required + policy.minimumRemainingBytes) {
                throw GifProcessingException(ErrorCode.Storage, "Insufficient image preparation space")
            }
            val output = "$parent/sticker-input-v4-${nowMillis()}-${Random.nextInt(0, Int.MAX_VALUE)}.png"
            // This check runs before prepared is set, so a clash never deletes the file already at
            // that path.
            if (FileManager.fileInfo(output) != null) error("Image preparation destination already exists")
            prepared = output
            Logger.info("GifCloudStillSource", "prepare start format=${format.extension} " +
                "width=${info.width} height=${info.height}")
            // A failed conversion is rethrown through toMediaFailure with InputDecode as the code.
            val result = createDefault(dispatchers).compress(
                StillImagePreparationRequest(
                    inputFile = path,
                    outputFile = output,
                    maxPixels = policy.maxCanvasPixels,
                    inputWorkingMemory = policy.maxWorkingBytes,
                    outputWorkingMemory = required,
                    sourceContentFormat = format
                )
            ).getOrElse { throw it.toMediaFailure(ErrorCode.InputDecode) }
            val verified = MediaAnalyzer.inspect(output, InspectionPolicy.ContainerIntegrity).getOrThrow()
            val verifiedBytes = verified.imageInfo.sizeBytes
            // The PNG must be a single image frame at exactly the source's width and height and
            // within the input byte budget. Any mismatch raises OutputContract, and the catch
            // block then deletes the file.
            if (result.widthPx != info.width || result.heightPx != info.height ||
                verified.contentFormat != ImageFormats.png.contentFormat ||
                verified.imageInfo.mediaType != app.media.MediaType.Image ||
                verified.imageInfo.frameCount != 1 ||
                verified.imageInfo.width != info.width ||
                verified.imageInfo.height != info.height ||
                verifiedBytes !in 1..policy.maxPreviewInputBytes
            ) {
                throw GifProcessingException(ErrorCode.OutputContract, "Prepared image does not preserve the complete source")
            }
            // The digest, read up to the verified size, becomes contentSha256 and also part of
            // sourceVersion, so matching PNG bytes give matching versions.
            val digest = FileManager.hashFileAsync(output, verifiedBytes)
            // A cancellation that arrives during hashing ends the call here instead of returning a
            // result.
            coroutineContext.ensureActive()
            Logger.info("GifCloudStillSource", "prepare complete format=png " +
                "width=${result.widthPx} height=${result.heightPx}")
            // The result points localPath and previewUri at the new PNG; this code leaves the
            // original file as it was.
            source.copy(
                displayName = source.displayName.substringBeforeLast('.', source.displayName) + ".png",
                mimeType = "image/png",
                sizeBytes = verifiedBytes,
                localPath = output,
                previewUri = output,
                sourceVersion = "still-v4:$digest",
                previewSize = Dimensions(result.widthPx, result.heightPx),
                durationMs = null,
                contentSha256 = digest
            )
        }.also { coroutineContext.ensureActive() }
    } catch (error: Throwable) {
        // Only ordinary exceptions are logged, by class name alone; cancellation and other
        // Throwables skip the log but are still cleaned up and rethrown.
        if (error is Exception && error !is kotlin.coroutines.cancellation.CancellationException) {
            Logger.warn("GifCloudStillSource", "prepare failed type=${error::class.simpleName}")
        }
        // Remove a partially written output even when the caller was cancelled.
        kotlinx.coroutines.withContext(NonCancellable) { withIo(dispatchers) { prepared?.let { FfmpegTaskRunner().deleteFile(it) } } }
        throw error
    }
}

/**
 * Produces a copy shrunk to the policy's limits, or reuses an earlier copy made under the same
 * policy, and tags the result with that policy.
 */
private suspend fun prepareReference(
    source: GifSourceFile,
    policy: CloudReferenceImagePolicy,
    dispatchers: CoroutineDispatchers
): GifSourceFile {
    var prepared: String? = null
    return try {
        withIo(dispatchers) {
            val path = source.localPath.takeIf { it?.startsWith('/') == true }
                ?: throw GifProcessingException(ErrorCode.SourceUnavailable, "Selected image is unavailable")
            val sourceBytes = FileManager.fileInfo(path)?.size ?: 0L
            if (sourceBytes !in 1..policy.maxSourceBytes) {
                throw GifProcessingException(ErrorCode.ResourceLimit, "Source byte budget exceeded")
            }
            // An already prepared source is reused only when it still matches the policy and its recorded hash.
            source.inputPreparation?.let { previous ->
                if (previous != policy || source.contentSha256 == null || sourceBytes > policy.maxBytes ||
                    FileManager.hashFileAsync(path, sourceBytes) != source.contentSha256
                ) throw GifProcessingException(ErrorCode.InvalidInput, "Select the original photo again")
                // prepared is still null here, so a later failure cannot delete the reused file.
                return@withIo source
            }
            val analysis = MediaAnalyzer.inspect(path, InspectionPolicy.Input).getOrThrow()
            val info = analysis.imageInfo
            val format = analysis.contentFormat ?: throw GifProcessingException(ErrorCode.UnsupportedFormat, "Unsupported image")
            if (info.mediaType != app.media.MediaType.Image || info.frameCount != 1 || format.isImageSequence) {
                throw GifProcessingException(ErrorCode.InvalidInput, "A static image is required")
            }
            // Each side must be at least 2 px, and the long edge and pixel count must fit the
            // policy's source limits.
            if (info.width < 2 || info.height < 2 || maxOf(info.width, info.height) > policy.maxSourceEdge ||
                info.width.toLong() * info.height > policy.maxSourcePixels
            ) throw GifProcessingException(ErrorCode.ResourceLimit, "Source pixel budget exceeded")
            val parent = FileManager.parentPath(path) ?: error("Required value was null.")
            val safety = GifSourceSafetyPolicy()
            // Space is reserved from the policy's long-edge limit, not the source size: a
            // maxLongEdge of 1024 needs 16,777,216 bytes. Unknown free space counts as 0, so it
            // fails as Storage.
            val required = policy.maxLongEdge.toLong() * policy.maxLongEdge * 4L * 4L
            val available = FileManager.availableSpace(parent) ?: 0L
            if (available < required + safety.minimumRemainingBytes) {
                throw GifProcessingException(ErrorCode.Storage, "Insufficient preparation space")
            }
            // The ".reference" suffix is fixed whatever the encoder writes; the display name below
            // gets the real extension.
            val output = "$parent/sticker-reference-${nowMillis()}-${Random.nextInt(0, Int.MAX_VALUE)}.reference"
            prepared = output
            // Failures from the compressor are rethrown as they are, without mapping to an
            // ErrorCode.
            val result = StillImageCompressor(dispatchers).compress(
                StillImageCompressionRequest(
                    inputFile = path,
                    outputFile = output,
                    sourceContentFormat = format,
                    maxLongEdge = policy.maxLongEdge,
                    maxOutputBytes = policy.maxBytes,
                    maxWorkingBytes = safety.maxWorkingBytes,
                    preferLosslessAlpha = true,
                    jpegQualityScales = listOf(policy.jpegQscale),
                    fallbackMaxLongEdge = policy.fallbackLongEdge
                )
            ).getOrThrow()
            val outputAnalysis = MediaAnalyzer.inspect(output, InspectionPolicy.ContainerIntegrity).getOrThrow()
            val outputInfo = outputAnalysis.imageInfo
            val outputFormat = outputAnalysis.contentFormat
            // Output may be smaller than the source, so it is checked against what the compressor
            // reported rather than against the source's dimensions.
            if (outputInfo.width != result.widthPx || outputInfo.height != result.heightPx ||
                outputInfo.frameCount != 1 || outputInfo.sizeBytes != result.sizeBytes ||
                outputFormat?.mimeType != result.contentType
            ) error("Reference output mismatch")
            val digest = FileManager.hashFileAsync(output, policy.maxBytes)
            // Any content type other than PNG is named with a "jpg" extension.
            val extension = if (result.contentType == "image/png") "png" else "jpg"
            // Going past targetBytes is only logged; this code rejects nothing for it.
            Logger.info(
                "GifCloudStillSource",
                "reference prepared version=${policy.version} sourceBytes=$sourceBytes " +
                    "bytes=${result.sizeBytes} width=${result.widthPx} height=${result.heightPx} " +
                    "type=${result.contentType} targetExceeded=${result.sizeBytes > policy.targetBytes}"
            )
            // Storing the policy in inputPreparation is what lets the reuse branch above accept
            // this result next time.
            source.copy(
                displayName = source.displayName.substringBeforeLast('.', source.displayName) + ".$extension",
                mimeType = result.contentType,
                sizeBytes = result.sizeBytes,
                localPath = output,
                previewUri = output,
                sourceVersion = "${policy.version}:$digest",
                previewSize = Dimensions(result.widthPx, result.heightPx),
                durationMs = null,
                contentSha256 = digest,
                inputPreparation = policy
            )
        }.also { coroutineContext.ensureActive() }
    } catch (error: Throwable) {
        // Remove a partially written output even when the caller was cancelled.
        kotlinx.coroutines.withContext(NonCancellable) { withIo(dispatchers) { prepared?.let { FfmpegTaskRunner().deleteFile(it) } } }
        // Unlike prepareStill, this path logs nothing before rethrowing.
        throw error
    }
}
