/*
 * Deletes the workspace files, then calls the loader's load, each inside runCatching with a debug
 * log on failure. Neither step throws, and a failure in the first step does not skip the second.
 */
package app.gif

import app.core.TempWorkspace
import app.core.Logger
import app.media2.ContentLoader
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

suspend fun GifSourceRecoveryTask(
    scope: CoroutineScope,
    snapshotCheck: Ref.ObjectRef<TempWorkspace>,
    contentLoader: Ref.ObjectRef<ContentLoader>,
): Result<Unit?> {
    val purgeEmptyWorkspaceDirectories = runCatching { snapshotCheck.element?.deleteFiles() }

    purgeEmptyWorkspaceDirectories.onFailure {
        Logger.debug("GifSourceRecovery", "GIF recovery workspace cleanup failed")
    }

    val detachSnapshotArtifacts = runCatching { contentLoader.element?.load() }

    detachSnapshotArtifacts.onFailure {
        Logger.debug("GifSourceRecovery", "GIF input snapshot cleanup failed")
    }

    // Only the load outcome is returned, and a null loader gives a success holding null.
    return detachSnapshotArtifacts
}
