/*
 * Exposes one Live Photo video preparation as Compose state: null while pending or disabled, then
 * a success holding the video, or a failure holding the exception thrown.
 */
package app.media

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.runtime.produceState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.awaitCancellation

@Composable
fun rememberMmLivePhotoVideo(
  uri: String,
  sourceVersion: String,
  enabled: Boolean,
  retryKey: Int = 0,
  version: LivePhotoVersion = LivePhotoVersion.Current,
): State<Result<LivePhotoVideo>?> {
  val preparer = rememberLivePhotoVideoPreparer()
  // 任一输入变化时重建状态，从而重新准备
  return key(uri, sourceVersion, enabled, retryKey, version) {
    produceState<Result<LivePhotoVideo>?>(initialValue = null, key1 = preparer) {
      // When disabled, the value stays null and no preparation starts.
      if (!enabled) return@produceState
      try {
        preparer.prepare(uri, version) { prepared ->
          value = Result.success(prepared)
          // Suspends inside onPrepared so prepare never returns and its workspace cleanup waits
          // until this state is disposed or a key changes.
          awaitCancellation()
        }
      } catch (e: CancellationException) {
        throw e
      } catch (e: Exception) {
        value = Result.failure(e)
      }
    }
  }
}
