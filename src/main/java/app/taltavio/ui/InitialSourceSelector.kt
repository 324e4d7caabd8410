/*
 * Pins or unpins a tool once pins are loaded, then acts on the repository's result: success goes
 * to analytics, a count result sends a free-tier pinning prompt to the optional sink, rejection
 * reports rejectMessage, and a skip does nothing.
 */
package app.taltavio.ui

import app.gif.editor.ToolId
import app.gif.editor.ToolRegistry
import app.obbemex.VipUsageFactory
import app.obbemex.VipTier
import app.toolbox.job.TaltaVioAnalytics

internal class InitialSourceSelector(
    private val repository: PinnedToolsRepository,
    private val onFailure: (String) -> Unit,
    private val message: String,
    private val tool: ToolId,
    private val pinned: Boolean,
    private val analytics: TaltaVioAnalytics,
    private val sink: MessageSink?,
    private val rejectMessage: String
) {
    suspend operator fun invoke() {
        // loadPins runs only when pins are not already loaded, and a false return from it ends the
        // call.
        if (!repository.loaded && !repository.loadPins()) {
            onFailure(message)
            return
        }
        when (val result = repository.setToolPinned(tool, pinned)) {
            is PinResult.PinResultSuccess -> analytics.reportPinToggle(
                ToolRegistry.INSTANCE.findTool(tool),
                result.pinned
            )

            is PinResult.PinResultCount -> sink?.invoke(VipUsageFactory.INSTANCE.homeToolPinning(result.count, VipTier.Free))
            PinResult.PinResultRejected -> onFailure(rejectMessage)
            PinResult.PinResultSkipped -> Unit
        }
    }
}
