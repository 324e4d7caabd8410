/*
 * Composable wrapper that passes the platform actions, tool set and dispatchers to
 * applyPlatformSet on every composition of drawContent.
 */
package app.taltavio.ui

import androidx.compose.runtime.Composable
import app.gif.editor.TaltaVioPlatformActions
import app.gif.editor.ToolId
import dispatch.CoroutineDispatchers

internal class SchemeSelectionContent(
    private val platformActions: TaltaVioPlatformActions,
    private val tools: Set<ToolId>,
    private val dispatchers: CoroutineDispatchers
) {
    @Composable
    fun drawContent() {
        applyPlatformSet(platformActions, tools, dispatchers)
    }
}
