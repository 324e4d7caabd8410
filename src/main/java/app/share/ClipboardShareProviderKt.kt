/*
 * Builds remembered clipboard share providers for the copy-text, copy-path and copy-file-name
 * targets. rememberClipboardShareProvider does the shared wiring: a clipboard writer, the
 * composition's coroutine scope, an optional path resolver and a snackbar confirmation. Each
 * target-specific function delegates to it. The overloads that take composer, changed and defaults
 * ignore those arguments and call the composable form.
 */
@file:JvmMultifileClass
@file:JvmName("ClipboardShareProviderKt")

package app.share

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import app.ui.SnackbarHost
import app.ui.rememberCopyText
import kotlinx.coroutines.launch

@Composable
public fun rememberClipboardShareProvider(
    target: ShareTarget,
    pathResolver: (suspend (ShareRequest) -> String?)? = null,
): ClipboardShareProvider {
    val copied = rememberCopyText()
    val scope = rememberCoroutineScope()
    val currentPathResolver by rememberUpdatedState(pathResolver)
    // The confirmation text is read on every composition and held in updated state. This lets
    // onCopied show the latest string without the provider being rebuilt.
    val copiedText = rememberUpdatedState(ShareStrings.INSTANCE.getCopied(currentComposer as app.frame.Composer, 0))
    // Only the presence of a resolver is a key, not the resolver itself. Swapping one non-null
    // resolver for another keeps the same provider, which reaches the new lambda through
    // currentPathResolver. Switching between null and non-null rebuilds the provider.
    return remember(copied, target, scope, pathResolver != null) {
        ClipboardShareProvider(
            target = target,
            writeClipboard = copied,
            launchOperation = { operation -> launchOperation(scope, operation) },
            pathResolver = if (pathResolver == null) {
                // A missing resolver stays null instead of being wrapped, so the provider receives
                // null exactly when none was passed.
                null
            } else {
                { request -> currentPathResolver?.invoke(request) }
            },
            onCopied = { copyToClipboard(copiedText) },
        )
    }
}

/**
 * Each operation runs in its own coroutine in the scope from rememberCoroutineScope, which Compose
 * cancels once the caller leaves the composition.
 */
private fun launchOperation(scope: kotlinx.coroutines.CoroutineScope, operation: suspend () -> Unit) {
    scope.launch { operation() }
}

/**
 * The state is read at call time, so the snackbar shows whatever text the last composition stored.
 */
private fun copyToClipboard(copiedText: State<String>) {
    SnackbarHost.show(copiedText.value)
}

@Composable
public fun rememberCopyTextShareProvider(): ClipboardShareProvider =
    rememberClipboardShareProvider(target = ShareTarget.CopyText)

/**
 * With the default null resolver, the provider gets no resolver at all.
 */
@Composable
public fun rememberCopyPathShareProvider(
    pathResolver: (suspend (ShareRequest) -> String?)? = null,
): ClipboardShareProvider =
    rememberClipboardShareProvider(
        target = ShareTarget.CopyPath,
        pathResolver = pathResolver,
    )

/** The same in the compiled call shape that Java callers use (composer, changed flags, defaults). */
public fun rememberCopyPathShareProvider(
    pathResolver: (suspend (ShareRequest) -> String?)?,
    composer: app.frame.Composer?,
    changed: Int,
    defaults: Int,
): ClipboardShareProvider = rememberCopyPathShareProvider(pathResolver)

@Composable
public fun rememberCopyFileNameShareProvider(): ClipboardShareProvider =
    rememberClipboardShareProvider(target = ShareTarget.CopyFileName)

/** Copy text and copy file name in the compiled call shape that Java callers use (composer, changed flags). */
public fun rememberCopyTextShareProvider(composer: app.frame.Composer?, changed: Int): ClipboardShareProvider =
    rememberCopyTextShareProvider()

public fun rememberCopyFileNameShareProvider(composer: app.frame.Composer?, changed: Int): ClipboardShareProvider =
    rememberCopyFileNameShareProvider()
