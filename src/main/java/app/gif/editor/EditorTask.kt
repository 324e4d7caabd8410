package app.gif.editor

import androidx.compose.runtime.State

/**
 * A cancellable unit of editor work whose state can be observed.
 */
interface EditorTask {
    fun cancel(): Boolean

    val isRunning: Boolean

    fun run(): Boolean

    /** The observable task state. */
    val state: State<*>
}
