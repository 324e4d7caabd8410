/*
 * Builds a LibrarySaver that survives recomposition and launches its operations in the
 * composition's coroutine scope. Also maps media-save failures to share error keys. The saver is
 * rebuilt only when the media saver, scope or materializer change. The receipt callback is pushed
 * onto the existing saver after every composition.
 */
package app.share

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.media.MediaDataSource
import app.media.SaveFailureReason
import app.media.SystemMediaSaveException
import app.media.SystemMediaSaveResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal val mediaMimeTypes = setOf("image/*", "video/*")

/**
 * A throwable that is not a SystemMediaSaveException has a null reason and gets the generic
 * save-failed key, as do WriteFailed and PublicationPending.
 */
internal fun toShareError(error: Throwable): ShareOutcome.Failed =
    when ((error as? SystemMediaSaveException)?.reason) {
        SaveFailureReason.PermissionDenied -> ShareOutcome.Failed("share.media_library_permission_denied")
        SaveFailureReason.InsufficientStorage ->
            ShareOutcome.Failed("share.media_library_insufficient_storage")
        SaveFailureReason.SourceUnavailable ->
            ShareOutcome.Failed("share.media_library_source_unavailable")
        SaveFailureReason.WriteFailed, SaveFailureReason.PublicationPending, null ->
            ShareOutcome.Failed("share.media_library_save_failed")
    }

private fun launchOperation(
    scope: CoroutineScope,
    operation: suspend () -> Unit,
) {
    // Each operation gets its own coroutine in the given scope, so it ends when that scope is
    // cancelled.
    scope.launch { operation() }
}

/** The same in the compiled call shape that Java callers use (composer, changed flags, defaults). */
fun rememberSaveToLibraryShareProvider(
    mediaSaver: MediaDataSource,
    materializer: ShareFileMaterializer?,
    receiptCallback: ((ShareItem, SystemMediaSaveResult) -> Unit)?,
    composer: app.frame.Composer?,
    changed: Int,
    defaults: Int,
): LibrarySaver = rememberSaveToLibraryShareProvider(mediaSaver, materializer, receiptCallback)

@Composable
fun rememberSaveToLibraryShareProvider(
    mediaSaver: MediaDataSource,
    materializer: ShareFileMaterializer? = null,
    receiptCallback: ((ShareItem, SystemMediaSaveResult) -> Unit)? = null,
): LibrarySaver {
    val scope = rememberCoroutineScope()
    // receiptCallback is deliberately not a key, so passing a new lambda on each recomposition
    // does not recreate the saver.
    val provider = remember(mediaSaver, scope, materializer) {
        LibrarySaver(
            mediaSaver,
            launchOperation = { operation -> launchOperation(scope, operation) },
            localFileChecker = materializer,
        )
    }
    // Runs after each successful composition, keeping the stored callback current, including
    // clearing it to null.
    SideEffect { provider.receiptCallback = receiptCallback }
    return provider
}
