/*
 * Compresses a shared item into a GIF inside a temporary workspace and returns the rewritten item
 * together with a lease for its output. materializeWithProgress creates the workspace and runs the
 * compressor, forwarding scaled progress. It then picks a lease based on whether the compressor
 * owns the result. The workspace is closed on any failure, and also on success when the output
 * does not live in it.
 */
package app.share

import app.core.TemporaryStorage
import app.image.GifCompressionRequest
import app.media2.GifCompressor

internal class GifShareProcessor(private val compressor: GifCompressor) : ProgressAwareMaterializer {
    override suspend fun materializeWithProgress(
        item: ShareItem,
        positionMillis: Long,
        onProgress: (Any?) -> Any?,
    ): PreparedShareFile {
        // A new workspace is created for every call, so concurrent shares do not share files.
        val workspace = TemporaryStorage.createWorkspace(owner = "share-gif")
        val prepared: PreparedShareFile
        val ownsOutput: Boolean
        try {
            val result =
                compressor.compress(
                    request = GifCompressionRequest(
                        inputPath = item.sourceUri.removePrefix("file://"),
                        outputDirectory = workspace.path,
                        maxBytes = positionMillis,
                    ),
                    onProgress = { onProgress((it * 100).toLong()) },
                ).getOrThrow()
            // When the compressor owns the result, the lease has nothing to release. Otherwise the
            // lease wraps the workspace, and releasing it disposes of the output.
            val outputLease = if (result.isOwned) {
                ShareCancelable { /* nothing to release */ }
            } else {
                LeaseAdapters.toLease(workspace)
            }
            // The item is copied positionally with the result path, the gif MIME type and the new
            // size. The temporary flag is also set when the output is not owned, and the animated
            // flag is set when there is more than one frame.
            val shareItem = item.copy(
                result.path, item.displayName, "image/gif", result.info.sizeBytes, item.previewUri, item.systemLibraryUri,
                item.isSourceTemporary || !result.isOwned, result.info.frameCount > 1, item.isLivePhoto, item.livePhotoRepresentation,
            )
            prepared = PreparedShareFile(shareItem, outputLease)
            ownsOutput = result.isOwned
        } catch (t: Throwable) {
            // The workspace is closed before rethrowing, so a failed compression leaves no
            // directory behind.
            workspace.close()
            throw t
        }
        // The workspace is only kept alive when the shared file still lives in it.
        if (ownsOutput) {
            workspace.close()
        }
        return prepared
    }
}
