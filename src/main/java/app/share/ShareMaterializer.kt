/*
 * Copies a shared item into a fresh temporary workspace and returns it as a prepared file that
 * holds a lease on that workspace. materialize first checks requiresCopy, then does all its work
 * inside withIo: it imports the source within a size cap, builds a safe output name, and for Live
 * Photos renames the file to the detected video type. Each outcome is logged as ready, cancelled
 * or failed. If no result is produced, the workspace files are deleted.
 */
package app.share

import app.core.FileManager
import app.core.Logger
import app.core.TemporaryStorage
import app.core.TempWorkspace
import app.media.createImportSource
import app.media.detectVideoMimeType
import app.share.ShareContentKindsKt.defaultContentKinds
import com.drarinex.fire.common.LivePhotoResource
import dispatch.CoroutineDispatchers
import dispatch.withIo
import java.util.Locale
import kotlinx.coroutines.CancellationException

/** 外部分享输入复制 materializer。 */
internal class ShareMaterializer(
    private val dispatchers: CoroutineDispatchers,
    private val payload: Any?,
) : ShareFileMaterializer {

    /**
     * Takes the text before the first colon of the source URI, lowercased with the root locale,
     * and checks it against defaultContentKinds.
     */
    override fun requiresCopy(item: ShareItem): Boolean =
        item.sourceUri.substringBefore(":", "").lowercase(Locale.ROOT) in defaultContentKinds()

    override suspend fun materialize(item: ShareItem, sizeLimitBytes: Long): PreparedShareFile {
        // Throws before any workspace exists, so nothing needs cleanup.
        require(requiresCopy(item))
        Logger.info("ShareMaterializer", "prepare start")
        // Declared outside withIo so that the finally block can see them.
        var workspace: TempWorkspace? = null
        var succeeded = false
        return try {
            if (item.livePhoto) ShareTelemetryStub.copyStart()
            withIo(dispatchers) {
                val work = TemporaryStorage.createWorkspace("share-media").also { workspace = it }
                val importer = createImportSource({ work.path }, dispatchers, payload)
                // Uses the smaller of the limit and the reported size, with negative sizes clamped
                // to zero. For example, a limit of 100 and a size of 40 gives 40, and a size of -5
                // gives 0. A null size leaves the limit as it is.
                val allowedSize = importer.sizeBytes?.let { actualSize ->
                    minOf(sizeLimitBytes, actualSize.coerceAtLeast(0L))
                } ?: sizeLimitBytes

                // Keeps the last path segment for either separator, then keeps only letters,
                // digits and ".-_", up to 160 characters. For example, "a/b\my pic!.heic" becomes
                // "mypic.heic". A blank result, ".", or ".." falls back to "media".
                val sourceFileName = item.displayName
                    .substringAfterLast('/')
                    .substringAfterLast('\\')
                    .filter { it.isLetterOrDigit() || it in ".-_" }
                    .take(160)
                    .takeIf { it.isNotBlank() && it != "." && it != ".." }
                    ?: "media"

                val suffix = when (item.livePhotoRepresentation) {
                    AttachmentKind.Video -> ".mov"
                    AttachmentKind.StillImage -> ".jpg"
                    else -> ""
                }
                // Replaces the last extension, or appends the suffix if there is no dot. For
                // example, "IMG.heic" with Video becomes "IMG.mov".
                val outputName = if (suffix.isBlank()) sourceFileName else {
                    sourceFileName.substringBeforeLast('.', sourceFileName) + suffix
                }
                val stagedPath = work.path(outputName)
                val copiedSize = importer.importFile(
                    sourceUri = item.sourceUri,
                    targetPath = stagedPath,
                    allowedSize = allowedSize,
                    livePhotoResource = when (item.livePhotoRepresentation) {
                        AttachmentKind.Video -> LivePhotoResource.Video
                        AttachmentKind.StillImage -> LivePhotoResource.StillImage
                        else -> null
                    },
                )
                // A non-positive copied size counts as failure, so the workspace is deleted.
                if (copiedSize <= 0L) throw IllegalStateException("Empty share source")

                var normalizedPath = stagedPath
                val mimeType = if (item.livePhoto) {
                    val detectedVideoType = detectVideoMimeType(stagedPath, payload)
                    // Renames only when the file does not already end with the detected extension.
                    // check throws if the move fails.
                    if (detectedVideoType != null && !stagedPath.endsWith(".${detectedVideoType.extension}")) {
                        val renamedName = sourceFileName.substringBeforeLast('.', sourceFileName) + ".${detectedVideoType.extension}"
                        val targetVideoPath = work.path(renamedName)
                        check(FileManager.moveStagedFile(stagedPath, targetVideoPath))
                        normalizedPath = targetVideoPath
                    }
                    detectedVideoType?.mimeType ?: item.mimeType
                } else item.mimeType
                val prepared = item.copy(
                    normalizedPath, normalizedPath.substringAfterLast('/'), mimeType, copiedSize, item.previewUri,
                    null, true, item.animatedImage, item.livePhoto, item.livePhotoRepresentation,
                )
                // The workspace now belongs to the returned lease. succeeded is set only after
                // withIo returns, so its files are kept.
                PreparedShareFile(prepared, LeaseAdapters.toLease(work))
            }.also {
                succeeded = true
                Logger.info("ShareMaterializer", "prepare result=ready")
            }
        } catch (cancelled: CancellationException) {
            Logger.info("ShareMaterializer", "prepare result=cancelled")
            throw cancelled
        } catch (failure: Throwable) {
            Logger.warn("ShareMaterializer", "prepare result=failed")
            throw failure
        } finally {
            // Staged files are only kept once the prepared result has been produced.
            if (!succeeded) workspace?.deleteFiles()
        }
    }
}

/** The share's telemetry of a Live Photo copy: its start goes to the log. */
internal object ShareTelemetryStub {
    fun copyStart() = Logger.info("ShareMaterializer", "live photo copy start")
}
