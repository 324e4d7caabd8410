/*
 * Counts each invocation in a shared IntRef before forwarding the index and tag to the wrapped
 * callback.
 */
package app.gif

import kotlin.jvm.internal.Ref

internal class IndexedCallbackLambda(
    private val counter: Ref.IntRef,
    private val callback: suspend (Int, String) -> Unit,
) {
    suspend operator fun invoke(index: Int, tag: String) {
        counter.element += 1
        callback(index, tag)
    }
}
