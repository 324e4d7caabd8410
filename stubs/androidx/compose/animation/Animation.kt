// Stand-in for Compose's animation helpers: values are at their target at once; nothing is drawn.
@file:JvmName("AnimationUiKotlinKt")
package androidx.compose.animation

import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

fun animateColorAsState(targetValue: Color, animationSpec: androidx.compose.animation.core.AnimationSpec<Color>? = null, label: String = "ColorAnimation", finishedListener: ((Color) -> Unit)? = null): State<Color> =
    object : State<Color> { override fun getValue() = targetValue }
fun Modifier.animateContentSize(animationSpec: Any? = null, finishedListener: ((Any, Any) -> Unit)? = null): Modifier = this
