package coroutine.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

/**
 * Folds to 0 when there are no thread elements, the element itself when there is one, and
 * otherwise a count. For example 0, then E, then 2, then 3.
 */
private val countOrElement = { result: Any?, element: CoroutineContext.Element ->
    if (element is ThreadContextElement<*>) {
        // use Integer as a counter
        val size = if (result is Int) result else 1
        if (size == 0) element else size + 1
    } else {
        result
    }
}

private val findOne = { result: ThreadContextElement<Any?>?, element: CoroutineContext.Element ->
    result ?: (element as? ThreadContextElement<Any?>)
}

private val updateState = { state: ContextSnapshot, element: CoroutineContext.Element ->
    if (element is ThreadContextElement<*>) {
        val threadState = element as ThreadContextElement<Any?>
        val oldValue = threadState.updateThreadContext(state.context)
        state.push(threadState, oldValue)
    }
    state
}

@Suppress("UNCHECKED_CAST")
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return // very fast path when there are no thread context elements
    // slow path
    when (oldState) {
        is ContextSnapshot -> oldState.restore(context)
        else -> {
            // find one
            val element = context.fold(null, findOne) as ThreadContextElement<Any?>
            element.restoreThreadContext(context, oldState)
        }
    }
}

internal fun countThreadElements(context: CoroutineContext): Any = context.fold(0, countOrElement)!!

@Suppress("UNCHECKED_CAST")
internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // Callers may pass a precomputed count or element to skip the fold.
    val countOrElement = oldState ?: countThreadElements(context)
    // Returns a marker, a ContextSnapshot, or one element's old value. restoreThreadContext tells
    // these three apart.
    return when {
        countOrElement == 0 -> NO_THREAD_ELEMENTS // very fast path when there are no thread context elements
        countOrElement is Int -> { // there are more than one
            // slow path -- need an array
            context.fold(
                ContextSnapshot(context, countOrElement),
                updateState
            )
        }
        else -> // no extra allocations
            (countOrElement as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
