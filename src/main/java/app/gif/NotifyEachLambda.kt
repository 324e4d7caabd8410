/*
 * Calls the listener once for each string in the label list, in list order.
 */
package app.gif

import kotlinx.coroutines.CoroutineScope

class NotifyEachLambda(
    private val label: List<String>,
    private val listener: (String) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        for (item in label) {
            listener(item)
        }
    }
}
