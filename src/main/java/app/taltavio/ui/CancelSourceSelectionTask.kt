/*
 * Turns cancellation of the initial source selection into a (Long) -> Unit callback. The store,
 * dispatcher, guard registry and shared MutableState holders are captured once, and every
 * invocation hands them, together with the incoming session id, to
 * EditorActions.cancelInitialSourceSelection.
 */
package app.taltavio.ui

import androidx.compose.runtime.MutableState
import app.gif.editor.ExitGuardRegistry
import app.navigation.FireRouteStack
import com.drarinex.fire.taltavio.editor.ObbeMexStore

internal class CancelSourceSelectionTask(
        private val eventDispatcher: FireRouteStack,
        private val controller: ObbeMexStore,
        private val sourceRecordId: MutableState<String?>,
        private val receiptRecordId: MutableState<String?>,
        private val exitGuardRegistry: ExitGuardRegistry,
        private val selectionState: MutableState<Any?>,
        private val selectionSource: MutableState<Any?>,
        private val selectionPending: MutableState<Any?>,
) : (Long) -> Unit {
  override fun invoke(sessionId: Long) {
    // receiptRecordId is forwarded as retainedRecordId, so that function reads and writes the same
    // state object the caller holds.
    EditorActions.cancelInitialSourceSelection(
            eventDispatcher = eventDispatcher,
            controller = controller,
            sourceRecordId = sourceRecordId,
            retainedRecordId = receiptRecordId,
            exitGuardRegistry = exitGuardRegistry,
            selectionState = selectionState,
            selectionSource = selectionSource,
            selectionPending = selectionPending,
            sessionId = sessionId,
    )
  }
}
