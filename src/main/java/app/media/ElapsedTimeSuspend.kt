/*
 * A suspend block on a coroutine scope that carries an autoplay flag, a position state and a flag
 * state; its body is empty.
 */
package app.media

import app.frame.BooleanState
import app.frame.LongState
import kotlinx.coroutines.CoroutineScope

internal class ElapsedTimeSuspend(
        private val autoPlayVideo: Boolean,
        private val positionState: LongState,
        private val isFlagState: BooleanState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
    }
}
