/*
 * Loads the items for a GIF tool from a quick-panel source. If the controller's revision is
 * unchanged afterwards, it opens an editing session and routes onward. The revision is read before
 * items and memory are loaded, which stops the code from acting on a controller that moved on
 * during loading. If resolving the items fails, the failure is reported through the tool failure
 * path and the run ends. Cancellation is rethrown instead. After the session is created, a spec
 * whose cloud task has serviceCode set dispatches a cloud task route, and any other spec shows the
 * panel.
 */
package app.taltavio.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.cloud.task.CloudTaskSpec
import com.drarinex.fire.taltavio.editor.ObbeMexController
import com.drarinex.fire.taltavio.editor.GifToolSpec
import editorstate.EditorController
import app.mediapicker.model.ErrorCode
import kotlinx.coroutines.CoroutineScope
import navigation.FireRouteStack
import routes.CloudTaskRoute
import app.gif.editor.TaltaVioPlatformActions
import app.gif.editor.Origin
import app.gif.editor.QuickPanelSourceTransfer
import app.gif.editor.ToolSelection
import java.util.concurrent.CancellationException

internal class PageLoadCoroutine(
    private val controller: ObbeMexController,
    private val source: QuickPanelSourceTransfer,
    private val spec: GifToolSpec,
    private val toolbox: TaltaVioPlatformActions,
    private val eventDispatcher: FireRouteStack,
    private val onDone: Function1<*, *>,
    private val name1: String, private val name2: String, private val name3: String, private val name4: String,
    private val name5: String, private val name6: String, private val name7: String,
    private val editorController: EditorController,
    private val stateA: State<*>, private val stateB: State<*>,
    private val stateC: MutableState<*>, private val stateD: MutableState<*>,
    private val scope: CoroutineScope,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val expectedRevision = controller.revision
        val items: List<*> =
            try {
                ToolSelection.resolveItems(source, spec, toolbox)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                EditorActions.reportToolFailure(
                    onDone, name1, name2, name3, name4, name5, name6, name7, ErrorCode.PlatformFailure
                )
                return
            }
        val policyReady = controller.ensureMemoryLoaded(spec)
        // If the revision was 4 at the start and became 5 during loading, the check fails and
        // nothing is created or dispatched. The same happens when ensureMemoryLoaded returns
        // false.
        if (policyReady && controller.revision == expectedRevision) {
            controller.createSession(spec.mediaKind, items, source.activeSourceIndex)
            val cloudTaskSpec: CloudTaskSpec? = spec.cloudTaskSpec
            if (cloudTaskSpec != null && cloudTaskSpec.serviceCode) {
                // The route carries the revision read again after createSession, not
                // expectedRevision.
                eventDispatcher.dispatchEvent(CloudTaskRoute(spec.animationTarget, revision = controller.revision))
            } else {
                EditorActions.showPanel(
                    eventDispatcher,
                    controller,
                    editorController,
                    stateA,
                    stateB,
                    stateC,
                    stateD,
                    scope,
                    toolbox,
                    Origin.OutputQuickPanel
                )
            }
        }
    }
}
