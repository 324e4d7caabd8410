/*
 * Runs load for key and stores in holder whether its Result succeeded.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class LoadCreditsCoroutine(
    private val load: suspend (String) -> Result<Unit>,
    private val key: String,
    private val holder: MutableState<Boolean?>,
    private val stage: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            holder.value = load(key).isSuccess
        } finally {
            stage.value = false
        }
    }
}
