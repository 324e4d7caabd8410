/*
 * Prepares the two example assets: it opens a temporary workspace, publishes it through
 * workspaceRef so the caller can release it later, resolves the before and after asset paths
 * inside it, reports each through onTitleResolved and returns both as LoadState.Ready.
 */
package app.taltavio.ui

import app.core.TempWorkspace
import app.core.TemporaryStorage
import kotlin.jvm.internal.Ref

internal class ExampleTitleLoader(
    private val sample: CloudExampleKind,
    private val onTitleResolved: (CloudExampleSample, String) -> Unit,
    private val workspaceRef: Ref.ObjectRef<TempWorkspace?>,
) : suspend () -> LoadState {
    override suspend fun invoke(): LoadState {
        val workspace = TemporaryStorage.createWorkspace(
            owner = "taltavio-cloud-example",
        )
        // Stored before any path lookup, so the caller still holds the workspace if resolving a
        // path throws.
        workspaceRef.element = workspace
        val inputTitle = workspace.path(sample.before.assetPath)
        val referenceTitle = workspace.path(sample.after.assetPath)
        onTitleResolved(sample.before, inputTitle)
        onTitleResolved(sample.after, referenceTitle)
        return LoadState.Ready(inputTitle, referenceTitle)
    }
}
