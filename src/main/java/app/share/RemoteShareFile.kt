/*
 * Downloads an https share item into a new temporary workspace and returns the item rewritten to
 * point at the local copy, together with a lease over that workspace. The workspace is stored in
 * `lease` as soon as it exists. If the download is cancelled or fails after that, the workspace is
 * released and the error rethrown. On success, the returned lease takes it over.
 */
package app.share

import app.api.HttpClientConfig
import app.core.FileManager
import app.core.Logger
import app.core.TemporaryStorage
import app.core.VideoSpec
import dispatch.CoroutineDispatchers
import dispatch.withDispatcher
import kotlinx.coroutines.CancellationException

internal suspend fun prepareRemoteShare(
    item: ShareItem,
    client: HttpClientConfig,
    dispatchers: CoroutineDispatchers,
): PreparedShareFile {
    // Non-https sources fail with IllegalArgumentException before any workspace exists, so there
    // is nothing to release.
    require(item.sourceUri.startsWith("https://"))
    var lease: VideoSpec? = null
    Logger.info("RemoteShareFile", "prepare start")
    return try {
        withDispatcher(dispatchers) {
            val workspace = TemporaryStorage.createWorkspace("remote-share")
            lease = workspace
            // Keep only the last path segment and safe characters, capped at 160 chars.
            val safeName = item.displayName.substringAfterLast('/').substringAfterLast('\\')
                .filter { it.isLetterOrDigit() || it in ".-_" }.take(160)
            // For example, "clips/My Video!.mp4" becomes "MyVideo.mp4", while "a/.." reduces to
            // ".." and falls back to "media".
            val filename = safeName.ifBlank { "media" }.takeIf { it != "." && it != ".." } ?: "media"
            val destination = workspace.path(filename)
            val response = client.download(item.sourceUri, destination)
            if (!response.isSuccess) error("Remote share download failed")
            val size = FileManager.fileInfo(destination)?.size ?: 0L
            // A missing file info counts as size 0, so a download that reports success but leaves
            // no bytes is treated as a failure.
            if (size <= 0L) error("Remote share file is empty")
            Logger.info("RemoteShareFile", "prepare result=ready")
            PreparedShareFile(item.copy(sourceUri = destination, displayName = filename, sizeBytes = size, previewUri = destination, sourceTemporary = true), LeaseAdapters.toLease(workspace))
        }
    } catch (error: CancellationException) {
        // Cancellation is caught before the generic Exception handler, so it is logged as
        // cancelled and rethrown to keep coroutine cancellation propagating.
        lease?.release(); Logger.info("RemoteShareFile", "prepare result=cancelled"); throw error
    } catch (error: Exception) { lease?.release(); Logger.warn("RemoteShareFile", "prepare result=failed type=${error::class.simpleName}"); throw error }
}
