// Stand-in for Compose's foundation shapes: recorded, never drawn.
@file:JvmName("ShapesKotlinKt")
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

open class RoundedCornerShape(val radius: Any? = null) : Shape, x.f_2
fun RoundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size as Any)
fun RoundedCornerShape(percent: Int): RoundedCornerShape = RoundedCornerShape(percent as Any)
fun RoundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(size as Any)
fun RoundedCornerShape(topStart: Dp = Dp(0f), topEnd: Dp = Dp(0f), bottomEnd: Dp = Dp(0f), bottomStart: Dp = Dp(0f)): RoundedCornerShape =
    RoundedCornerShape(listOf(topStart, topEnd, bottomEnd, bottomStart) as Any)
val CircleShape: RoundedCornerShape = RoundedCornerShape(50)
