/*
 * Runs one Live Photo video preparation in a fresh temporary workspace. The subclass's
 * prepareSource builds the video while holding a shared semaphore permit. The result is then
 * validated and passed to the caller's onPrepared. The workspace files are deleted once onPrepared
 * returns or anything throws, so the callback must finish with them before returning.
 */
package app.media

import app.core.TempWorkspace
import app.core.Logger
import app.core.TemporaryStorage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withPermit
import kotlin.coroutines.coroutineContext

internal abstract class LivePhotoVideoPreparer {
  suspend fun <T> prepare(
    uri: String,
    version: LivePhotoVersion,
    onPrepared: suspend (LivePhotoVideo) -> T,
  ): T {
    val workspace = TemporaryStorage.createWorkspace("live-photo-preview")
    try {
      Logger.info("LivePhotoVideo", "prepare start version=$version")
      val video =
        livePhotoPreparationSemaphore().withPermit { prepareSource(uri, version, workspace) }
      // Stops here if cancellation arrived while waiting for the permit or preparing, before the
      // result is validated or handed on.
      coroutineContext.ensureActive()
      if (
        video.uri.isBlank() ||
          video.posterUri.isBlank() ||
          !video.mimeType.startsWith("video/")
      ) {
          // A blank uri or posterUri, or a non-video MIME type, ends in IllegalStateException,
          // which is logged and rethrown below.
          error("Live Photo video resource is unavailable")
      }
      check(video.width > 0 && video.height > 0 && video.durationMs > 0) {
        "Live Photo video metadata is unavailable"
      }
      Logger.info(
        "LivePhotoVideo",
        "prepare complete width=${video.width} height=${video.height} durationMs=${video.durationMs}",
      )
      return onPrepared(video)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      // Only the exception type is logged; the exception itself is rethrown unchanged to the
      // caller.
      Logger.warn("LivePhotoVideo", "prepare failed type=${e::class.simpleName}")
      throw e
    } finally {
      workspace.deleteFiles()
    }
  }

  abstract suspend fun prepareSource(
    uri: String,
    version: LivePhotoVersion,
    workspace: TempWorkspace,
  ): LivePhotoVideo
}
