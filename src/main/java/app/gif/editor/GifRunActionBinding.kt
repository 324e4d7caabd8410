package app.gif.editor

import app.frame.LazyHolder
import app.taltavio.components.GifSourceInfoAnalysisSnapshot
import app.unitpart.Query

class GifRunActionBinding(
    override val state: LazyHolder,
    private val onRun: LazyHolder,
    private val onCancel: LazyHolder,
    private val onCommand: LazyHolder,
    private val mediaSource: LazyHolder?,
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

    override fun handleQuery(query: Query): Any? = when (query) {
        SelfQuery -> this
        MediaSourceQuery -> mediaSource?.value as GifSourceInfoAnalysisSnapshot?
        else -> null
    }

    override fun run(): Boolean =
        ((onRun.value as (() -> Boolean)?)?.invoke()) ?: false
}
