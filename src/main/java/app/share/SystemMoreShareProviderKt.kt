/*
 * Adapts the app's share model to the system share sheet. Public extension functions convert
 * requests, items and results through private builders. rememberSystemMoreShareProvider builds a
 * remembered ShareCoordinator that runs file work as coroutines in the composition's scope and
 * sends system shares through whichever launcher is current. The overload taking composer flags
 * ignores them and forwards to the composable form.
 */
@file:JvmName("SystemMoreShareProviderKt")

package app.share

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import app.ui.SystemShareItem
import app.ui.SystemShareLauncher
import app.ui.SystemShareRequest
import app.ui.SystemShareResult
import app.ui.rememberSystemShareLauncher
import kotlinx.coroutines.launch

public fun ShareRequest.toSystemShareRequest(): SystemShareRequest = buildShareRequest(this)

public fun SystemShareResult.toShareOutcome(): ShareOutcome = buildShareResult(this)

public fun ShareItem.toShareItem(): SystemShareItem = buildShareItem(this)

@Composable
public fun rememberSystemMoreShareProvider(fileStore: ShareFileMaterializer? = null): ShareCoordinator {
    val scope = rememberCoroutineScope()
    // Wrapping the launcher in updated state lets the remembered coordinator always launch through
    // the current launcher without being rebuilt when it changes.
    val renderer = rememberUpdatedState(rememberSystemShareLauncher())
    // Only a change of file store or scope creates a new coordinator; the launcher is deliberately
    // not a key.
    return remember(fileStore, scope) {
        ShareCoordinator(
            fileStore = fileStore,
            launchFileShare = { block -> launchBlock(scope, block) },
            launchSystemShare = { request, onResult -> submitRequest(renderer, request, onResult) },
        )
    }
}

/** The same in the compiled call shape that Java callers use (composer, changed flags, defaults). */
public fun rememberSystemMoreShareProvider(fileStore: ShareFileMaterializer?, composer: app.frame.Composer?, changed: Int, defaults: Int): ShareCoordinator =
    rememberSystemMoreShareProvider(fileStore)

/**
 * The Job is returned so the coordinator can track or cancel the launched work.
 */
private fun launchBlock(scope: kotlinx.coroutines.CoroutineScope, block: suspend () -> Unit): kotlinx.coroutines.Job =
    scope.launch { block() }

/**
 * renderer.value is read at send time, which is what makes the current launcher apply to an old
 * coordinator.
 */
private fun submitRequest(
    renderer: androidx.compose.runtime.State<SystemShareLauncher>,
    request: SystemShareRequest,
    onResult: (SystemShareResult) -> Unit,
) {
    renderer.value.launch(request, onResult)
}

/**
 * Web page fields take precedence only when they are non-null. For example, a web page with a null
 * title still uses request.title. webUrl is null whenever there is no web page.
 */
private fun buildShareRequest(request: ShareRequest): SystemShareRequest =
    SystemShareRequest(
        title = request.webPage?.title ?: request.title,
        message = request.webPage?.description ?: request.message,
        items = request.items.map { it.toShareItem() },
        webUrl = request.webPage?.url,
    )

/**
 * Each platform result maps to exactly one outcome.
 */
private fun buildShareResult(result: SystemShareResult): ShareOutcome =
    when (result) {
        SystemShareResult.Started -> ShareOutcome.Launched
        SystemShareResult.Finished -> ShareOutcome.Returned
        SystemShareResult.Cancelled -> ShareOutcome.Cancelled
        is SystemShareResult.Error ->
            ShareOutcome.Failed(
                errorCode = result.code.takeIf { !it.isNullOrBlank() } ?: "share.platform_failed",
                message = result.message,
            )
    }

/**
 * Only these five fields reach the system item. Flags such as the temporary-source and live-photo
 * values are not carried over.
 */
private fun buildShareItem(item: ShareItem): SystemShareItem =
    SystemShareItem(
        sourceUri = item.sourceUri,
        displayName = item.displayName,
        mimeType = item.mimeType,
        sizeBytes = item.sizeBytes,
        previewUri = item.previewUri,
    )
