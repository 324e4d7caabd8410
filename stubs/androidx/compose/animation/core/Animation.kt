// Stand-in for Compose's animations: nothing is drawn, so each value is at its target at once.
@file:JvmName("AnimationKotlinKt")
package androidx.compose.animation.core

import androidx.compose.runtime.State

interface AnimationSpec<T>
class TweenSpec<T>(val durationMillis: Int = 300) : AnimationSpec<T>
class SpringSpec<T> : AnimationSpec<T>
class SnapSpec<T> : AnimationSpec<T>
/**
 * delayMillis and easing are dropped here, while Compose's tween keeps both: it starts after the
 * delay and follows the easing curve.
 */
fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Any? = null): TweenSpec<T> = TweenSpec(durationMillis)
fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null): SpringSpec<T> = SpringSpec()
fun <T> snap(delayMillis: Int = 0): SnapSpec<T> = SnapSpec()
val FastOutSlowInEasing: Any = Any()
val LinearEasing: Any = Any()

class AnimationVector1D(var value: Float)
class AnimationResult<T, V>(val endState: Any?, val endReason: Any?)

/** Holds a value; animateTo and snapTo set it at once. */
class Animatable<T, V>(initialValue: T, val typeConverter: Any? = null) {
    private val state = androidx.compose.runtime.SnapshotMutableStateImpl(initialValue)
    val value: T get() = state.value
    var targetValue: T = initialValue
        private set
    val isRunning: Boolean get() = false
    suspend fun snapTo(targetValue: T) { this.targetValue = targetValue; state.value = targetValue }
    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T>? = null, initialVelocity: T? = null, block: (Animatable<T, V>.() -> Unit)? = null): AnimationResult<T, V> {
        // The result carries a null end state and a null end reason, where Compose returns the
        // final AnimationState and the reason the animation ended.
        snapTo(targetValue); block?.invoke(this); return AnimationResult(null, null)
    }
    suspend fun stop() {}
}

fun Animatable(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue, null)

fun animateFloatAsState(targetValue: Float, animationSpec: AnimationSpec<Float>? = null, visibilityThreshold: Float = 0.01f, label: String = "FloatAnimation", finishedListener: ((Float) -> Unit)? = null): State<Float> =
    object : State<Float> { override fun getValue() = targetValue }
fun animateDpAsState(targetValue: androidx.compose.ui.unit.Dp, animationSpec: AnimationSpec<androidx.compose.ui.unit.Dp>? = null, label: String = "DpAnimation", finishedListener: ((androidx.compose.ui.unit.Dp) -> Unit)? = null): State<androidx.compose.ui.unit.Dp> =
    object : State<androidx.compose.ui.unit.Dp> { override fun getValue() = targetValue }

enum class RepeatMode { Restart, Reverse }
