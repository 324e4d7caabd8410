/*
 * Deletes a temporary workspace's files, logging when deletion throws or does not return true.
 * Also requires an Android Context before building MediaAttachResolver2.
 */
package app.media2

import android.content.Context
import app.core.TempWorkspace
import app.core.Logger

object MediaAttachResolver {
    suspend fun releaseWorkspace(resource: TempWorkspace) {
        if (runCatching { resource.deleteFiles() }.getOrNull() != true) {
            Logger.debug(
                "MediaAttachResolve",
                "failed workspace release incomplete",
            )
        }
    }

    fun resolveAttachment(context: Any?, options: MediaAttachmentResolveOptions): AttachmentPreparer {
        require(context is Context) {
            "Android media attachment resolution requires an android.content.Context"
        }

        return app.media2.MediaAttachResolver2(context, options)
    }
}
