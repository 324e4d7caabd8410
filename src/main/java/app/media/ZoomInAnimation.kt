/*
 * Springs the shared progress from its current value down to 0, writing each frame's value back so
 * readers of progress update. A new Animatable per run starts from whatever progress holds at that
 * moment.
 */
package app.media

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope

    internal class ZoomInAnimation(
        private val progress: MutableFloatState
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            val animatable = Animatable(getProgress(progress))
            // With damping 0.5 and stiffness 200 the spring is underdamped, so progress can
            // overshoot below 0 before it settles.
            val animationSpec = spring<Float>(
                0.5f,
                200.0f
            )
            animatable.animateTo(
                0.0f,
                animationSpec
            ) {
                setProgress(progress, value)
            }
        }
    }
