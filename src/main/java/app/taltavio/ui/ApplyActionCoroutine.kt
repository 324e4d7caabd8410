/*
 * Runs as a suspend block with a CoroutineScope receiver that marks one output record as pending
 * save and then passes every captured value to EditorActions.applyAction. All the state holders,
 * controllers and strings are fixed when the object is built and are forwarded unchanged, so the
 * object only decides when the action runs and for which record. The save flag is set before the
 * action starts, so anything reading the exporter's save state sees the record as pending while
 * applyAction works.
 */
package app.taltavio.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.drarinex.fire.taltavio.editor.ObbeMexController
import editorstate.EditorController
import app.comparison.StyleExporter
import kotlinx.coroutines.CoroutineScope
import navigation.FireRouteStack
import sharing.ShareController
import app.gif.editor.TaltaVioPlatformActions
import toolbox.ToolboxConfig

internal class ApplyActionCoroutine(
    private val access: StyleExporter,
    private val record: TaltaVioOutputRecord,
    private val scope: CoroutineScope,
    private val stateA: MutableState<*>,
    private val controller: ObbeMexController,
    private val onDone: Function1<*, *>,
    private val title: String,
    private val records: SnapshotStateList<TaltaVioOutputRecord>,
    private val routeStack: FireRouteStack,
    private val stateB: MutableState<*>,
    private val stateC: MutableState<*>,
    private val selection: OutputSelection,
    private val toolbox: TaltaVioPlatformActions,
    private val sharing: ShareController,
    private val stateD: MutableState<*>,
    private val stateE: MutableState<*>,
    private val valueA: State<*>,
    private val editorController: EditorController,
    private val valueB: State<*>,
    private val valueC: State<*>,
    private val name1: String, private val name2: String, private val name3: String, private val name4: String,
    private val name5: String, private val name6: String, private val name7: String,
    private val config: ToolboxConfig,
    private val stateF: MutableState<*>,
    private val stateG: MutableState<*>,
    private val stateH: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Marks the record by its id before applyAction is called, so the pending flag is already
        // set when the action begins.
        access.applySaveState(record.recordId, isSavePending = true)
        // The argument order must match applyAction's parameter list exactly. Many parameters
        // share the types MutableState<*>, State<*> or String, so two swapped arguments would
        // still compile but pass the wrong state.
        EditorActions.applyAction(
            scope,
            stateA,
            controller,
            access,
            onDone,
            title,
            records,
            routeStack,
            stateB,
            stateC,
            selection,
            toolbox,
            sharing,
            stateD,
            stateE,
            valueA,
            editorController,
            valueB,
            valueC,
            name1,
            name2,
            name3,
            name4,
            name5,
            name6,
            name7,
            config,
            stateF,
            stateG,
            stateH,
            record
        )
    }
}
