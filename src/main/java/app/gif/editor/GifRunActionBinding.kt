package app.gif.editor

import androidx.compose.runtime.State
import app.taltavio.components.GifSourceInfoAnalysisSnapshot
import app.unitpart.PartQuery

class GifRunActionBinding(
    override val state: State<*>,
    private val onRun: State<*>,
    private val onCancel: State<*>,
    private val onCommand: State<*>,
    private val mediaSource: State<*>?,
) : EditorCommandHandler, EditorTask {
    /**
     * The binding counts as running whenever a run action is held. run() returns false when there
     * is none.
     */
    override val isRunning: Boolean
        get() = onRun.value != null

    fun executeCommand(command: EditorCommand): Boolean = (
        onCommand.value as (EditorCommand) -> Boolean
    )(command)

    override fun cancel(): Boolean = (onCancel.value as () -> Boolean)()

    /**
     * The unchecked cast throws for null or for any value that is not an EditorCommand.
     */
    override fun handleCommand(command: Any?): Boolean =
        executeCommand(command as EditorCommand)

    override fun handleQuery(query: PartQuery<*>?): Any? = when (query) {
        EditorTaskKey -> this
        MediaSourceQuery -> mediaSource?.value as GifSourceInfoAnalysisSnapshot?
        else -> null
    }

    override fun run(): Boolean =
        // The endpoint takes the run action as a Function0<Unit>; one that answers false launched nothing.
        onRun.value?.let { (it as () -> Any?)() != false } ?: false
}

/** Asks the bus for the media source analysis the run action was bound with. */
object MediaSourceQuery : PartQuery<GifSourceInfoAnalysisSnapshot>
