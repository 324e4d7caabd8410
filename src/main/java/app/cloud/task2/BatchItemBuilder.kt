/*
 * Turns each source item into one JSON entry for a batch request, in the same order as items, and
 * appends each item's inspected image info to the caller's results list. For each item it checks
 * that the source is available, inspects it, resolves an output format, asks the gateway for a
 * reference policy and checks input limits, then builds the entry. Any failed check throws a
 * TransparentBackgroundFailure and ends the whole build, so no partial entry list is returned,
 * though results may already hold earlier items.
 */
package app.cloud.task2

import app.cloud.task.CloudOutputFormats
import app.cloud.task.CloudTaskCapability
import app.cloud.task.CloudTaskOutputPolicy
import app.cloud.task.OutputKind
import app.gif.MediaSourceUtils
import app.gif.editor.GifSourceFile
import app.image.StillImageSupport
import app.media.ImageInfo
import app.media.MediaType
import com.drarinex.fire.taltavio.stickers.AiStickerStyle
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * itemIds is read by position, so it needs at least as many entries as items; results belongs to
 * the caller and is only appended to.
 */
internal class BatchItemBuilder(
    private val items: List<GifSourceFile>,
    private val repository: CloudTaskGateway,
    private val options: CloudTaskCapability,
    private val results: MutableList<ImageInfo>,
    private val style: AiStickerStyle?,
    private val itemIds: List<String>,
) {
    suspend fun build(): List<JsonObject> {
        val output = mutableListOf<JsonObject>()
        var index = 0
        while (index < items.size) {
            val source = items[index]
            val path = source.localPathOrUri
            if (!repository.fileAccess.hasTask(path)) {
                throw TransparentBackgroundFailure.InputFailure("SOURCE_UNAVAILABLE", "Source is unavailable")
            }
            val size = repository.fileAccess.getLastModified(path)
            // getOrThrow rethrows the inspection failure as it is, so that failure is not wrapped
            // in a TransparentBackgroundFailure.
            val inspection = repository.sourceInspector(path).getOrThrow()
            val contentFormat =
                inspection.contentFormat ?: throw TransparentBackgroundFailure.InputFailure(
                    "SOURCE_FORMAT_UNSUPPORTED",
                    "Unsupported source format",
                )
            val normalized = MediaSourceUtils.withNormalizedMedia(source, size, contentFormat)
            val outputFormat =
                CloudOutputFormats.resolveOutputFormat(
                    normalized,
                    repository.spec,
                    options.acceptedContentTypes,
                ) ?: throw TransparentBackgroundFailure.InputFailure(
                    "SOURCE_FORMAT_UNSUPPORTED",
                    "Unsupported source format",
                )
            val info = inspection.imageInfo
            val reference =
                repository.buildReferencePolicy(
                    item = source,
                    capabilities = options,
                    sourceSizeBytes = size,
                    imageInfo = info,
                    detectedMimeType = contentFormat.mimeType,
                )
            // Appended before the animation and limit checks, so an item that fails below still
            // leaves its info in results.
            results += info.copy(sizeBytes = size)
            // A single-frame animated image counts as static: mediaType AnimatedImage with
            // frameCount 1 gives animated false and a duration of 0.
            val animated = info.mediaType == MediaType.AnimatedImage && info.frameCount > 1
            if (animated && !options.supportsAnimatedSource) {
                throw TransparentBackgroundFailure.UnknownFailure("SERVICE_UNAVAILABLE", "Animated service is unavailable")
            }
            val duration =
                if (animated) {
                    // Prefers the animation duration and falls back to durationMs when it is null.
                    info.animationDurationMs ?: info.durationMs
                } else {
                    0L
                }
            val policy =
                CloudOutputFormats.checkSourceLimits(
                    spec = repository.spec,
                    sourceSizeBytes = size,
                    width = info.width,
                    height = info.height,
                    frameCount = info.frameCount,
                    durationMs = duration,
                    animated = animated,
                    limits = options.inputLimits,
                )
            // Checked before Reject, so when a reference exists, any policy other than Original
            // fails with INPUT_PREPARATION_CHANGED instead of the policy's own code, a Reject
            // included.
            if (reference != null && policy !is CloudTaskOutputPolicy.Original) {
                throw TransparentBackgroundFailure.InputFailure("INPUT_PREPARATION_CHANGED", "Prepare the reference again")
            }
            if (policy is CloudTaskOutputPolicy.Reject) {
                throw TransparentBackgroundFailure.UnknownFailure(policy.code, "Source cannot be prepared")
            }
            // Only CompressStatic changes the reported dimensions; any other policy keeps the
            // source width and height.
            val target =
                (policy as? CloudTaskOutputPolicy.CompressStatic)?.let {
                    StillImageSupport.computeTargetSize(info.width, info.height, it.maxLongSide)
                } ?: (info.width to info.height)
            val entry =
                buildJsonObject {
                    style?.let {
                        // The same style goes under the key style for static image output and
                        // under sticker_style for any other output kind.
                        put(if (repository.spec.outputKind == OutputKind.StaticImage) "style" else "sticker_style", it.toIdentityJson())
                    }
                    reference?.let { put("input_preparation_version", it.version) }
                    if (repository.spec.outputKind == OutputKind.StaticImage) {
                        put("output_delivery_version", "jpeg-95-v1")
                    }
                    put("item_id", itemIds[index])
                    put("file_name", CloudOutputFormats.buildSourceFileName(normalized, outputFormat))
                    put("content_type", outputFormat.contentType)
                    // A source that gets compressed is reported with at most the accepted input size.
                    put(
                        "source_size_bytes",
                        if (policy is CloudTaskOutputPolicy.CompressStatic) {
                            // For example, 12,000,000 bytes against a limit of 8,000,000 is sent
                            // as 8,000,000, while a smaller size passes unchanged.
                            size.coerceAtMost(options.inputLimits.maxSourceBytes)
                        } else {
                            size
                        },
                    )
                    put("width", target.first)
                    put("height", target.second)
                    // A frame count of 0 is sent as 1.
                    put("frame_count", info.frameCount.coerceAtLeast(1))
                    put("duration_ms", duration)
                    put("animated", animated)
                }
            output += entry
            index++
        }
        // One entry per item, in input order.
        return output
    }
}
