/*
 * Loads the AI sticker catalog for one cloud task spec by resolving a repository through the
 * platform's gateway provider and then calling AiStickerCatalog.ensureLoaded.
 */
package app.taltavio.ui

import app.cloud.task.CloudTaskSpec
import app.gif.editor.TaltaVioPlatformActions
import app.sticker2.AiStickerCatalog
import dispatch.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope

internal class LoadGifLambda(
    private val platformActions: TaltaVioPlatformActions,
    private val spec: CloudTaskSpec,
    private val dispatchers: CoroutineDispatchers,
) {
    suspend fun runWithScope(scope: CoroutineScope) {
        // Exits without loading if there is no provider or resolve returns null.
        val repository = platformActions.getCloudTaskGatewayProvider()?.resolve(spec) ?: return
        AiStickerCatalog.ensureLoaded(spec, repository, dispatchers)
    }
}
