/*
 * Records each thread context element with the value it replaced, then undoes them newest first.
 */
package coroutine.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal class ContextSnapshot(
    @JvmField val context: CoroutineContext,
    size: Int,
) {
    private val values: Array<Any?> = arrayOfNulls(size)
    private val elements: Array<ThreadContextElement<Any?>?> = arrayOfNulls(size)
    private var count = 0

    fun push(element: ThreadContextElement<Any?>, value: Any?) {
        values[count] = value
        elements[count] = element
        count++
    }

    fun restore(context: CoroutineContext) {
        // Walks the full capacity, so every slot must have been pushed; an empty slot fails the !!
        // check.
        for (i in elements.indices.reversed()) {
            elements[i]!!.restoreThreadContext(context, values[i])
        }
    }
}
