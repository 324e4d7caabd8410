/*
 * Springs the shared progress from its current value down to 0, reading it with readFloatValue and
 * writing every frame's value back with setFloatValue. Each run starts a new Animatable from the
 * current value.
 */
package app.media

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope

    internal class ZoomOutAnimation(
        private val progress: MutableFloatState
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            val animatable = Animatable(readFloatValue(progress))
            // With damping 0.5 and stiffness 200 the spring is underdamped, so progress can dip
            // below 0 before it settles at 0.
            val animationSpec = spring<Float>(
                0.5f,
                200.0f
            )
            animatable.animateTo(
                0.0f,
                animationSpec
            ) {
                setFloatValue(progress, value)
            }
        }
    }
