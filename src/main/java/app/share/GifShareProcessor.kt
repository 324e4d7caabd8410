package app.share

import app.core.TemporaryStorage
import app.image.CompressRequest
import app.media2.GifCompressor

public class GifShareProcessor(private val compressor: GifCompressor) : ProgressAwareMaterializer {
    override suspend fun materializeWithProgress(
        item: ShareItem,
        positionMillis: Long,
        onProgress: (Long) -> Unit,
    ): PreparedShareFile {
        // The workspace exists before compression starts, so every failure path below must release
        // it.
        val workspace = TemporaryStorage.createWorkspace(owner = "share-gif")
        val prepared: PreparedShareFile
        val ownsOutput: Boolean
        try {
            val result =
                compressor.compress(
                    request = CompressRequest(
                        sourceUri = item.sourceUri.removePrefix("file://"),
                        outputDirectory = workspace.path,
                        positionMillis = positionMillis,
                    ),
                    onProgress = onProgress,
                )
            // Owned output needs no release when sharing ends; otherwise the share cleanup holds
            // the workspace until the file is done.
            val outputLease = if (result.isOwned) {
                ShareCancelable { /* nothing to release */ }
            } else {
                LeaseAdapters.fromWorkspace(workspace)
            }
            val shareItem = item.copy(
                sourceUri = result.path,
                mimeType = "image/gif",
                sizeBytes = result.info.sizeBytes,
                sourceTemporary = item.isSourceTemporary || !result.isOwned,
                animatedImage = result.info.frameCount > 1,
            )
            prepared = PreparedShareFile(
                item = shareItem,
                cleanup = outputLease,
            )
            ownsOutput = result.isOwned
        } catch (t: Throwable) {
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
