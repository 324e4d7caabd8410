package app.share

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import app.ui.ContentRenderer
import app.ui.PlatformResult
import app.ui.RenderItem
import app.ui.RenderRequest
import app.ui.rememberContentRenderer
import kotlinx.coroutines.launch

public fun toShareRequest(request: ShareRequest): RenderRequest = buildShareRequest(request)

public fun toShareResult(result: PlatformResult): ShareOutcome = buildShareResult(result)

public fun toShareItem(item: ShareItem): RenderItem = buildShareItem(item)

@Composable
public fun rememberSystemMoreShareProvider(fileStore: ShareFileMaterializer? = null): ShareCoordinator {
    val scope = rememberCoroutineScope()
    // Wrapping the renderer in updated state lets the remembered coordinator always render through
    // the current renderer without being rebuilt when it changes.
    val renderer = rememberUpdatedState(rememberContentRenderer())
    // Only a change of file store or scope creates a new coordinator; the renderer is deliberately
    // not a key.
    return remember(fileStore, scope) {
        ShareCoordinator(
            fileStore = fileStore,
            launch = { block -> launchBlock(scope, block) },
            submitRequest = { request, onResult -> submitRequest(renderer, request, onResult) },
        )
    }
}

private fun launchBlock(scope: kotlinx.coroutines.CoroutineScope, block: suspend () -> Unit): kotlinx.coroutines.Job =
    scope.launch { block() }

private fun submitRequest(
    renderer: androidx.compose.runtime.State<ContentRenderer>,
    request: RenderRequest,
    onResult: (ShareOutcome) -> Unit,
) {
    renderer.value.render(request, onResult)
}

/**
 * Web page title and description win over the request's own fields, falling back per field when
 * the page or that field is null.
 */
private fun buildShareRequest(request: ShareRequest): RenderRequest =
    RenderRequest(
        title = request.webPage?.title ?: request.title,
        message = request.webPage?.description ?: request.message,
        items = request.items.map { toShareItem(it) },
        webUrl = request.webPage?.url,
    )

/**
 * A null or blank platform error code becomes "share.platform_failed", so a failure always carries
 * a usable code.
 */
private fun buildShareResult(result: PlatformResult): ShareOutcome =
    when (result) {
        PlatformResult.Started -> ShareOutcome.Launched
        PlatformResult.Finished -> ShareOutcome.Returned
        PlatformResult.Dismissed -> ShareOutcome.Cancelled
        is PlatformResult.Error ->
            ShareOutcome.Failed(
                errorCode = result.code.takeIf { !it.isNullOrBlank() } ?: "share.platform_failed",
                message = result.message,
            )
    }

private fun buildShareItem(item: ShareItem): RenderItem =
    RenderItem(
        sourceUri = item.sourceUri,
        displayName = item.displayName,
        mimeType = item.mimeType,
        sizeBytes = item.sizeBytes,
        previewUri = item.previewUri,
    )
