/*
 * Content loader whose load step deletes the temporary workspace's files.
 */
package app.media2

import app.core.TempWorkspace

class WorkspaceMediaInput(
    inputs: List<MediaEditMaterializedInput>,
    private val workspace: TempWorkspace,
) :
    ContentLoader {
    /**
     * Copied at construction, so later changes to the caller's mutable list do not show up in
     * supportedKinds.
     */
    private val inputs = inputs.toList()

    override suspend fun load() {
        // A false result from deleteFiles becomes an exception, so callers cannot miss a failed
        // deletion.
        if (!workspace.deleteFiles()) {
            throw IllegalStateException("Temporary media input workspace was not deleted")
        }
    }

    override val supportedKinds: List<MediaEditMaterializedInput>
        get() = inputs
}
