// Stand-in for Compose's RoundedCornerShape(size: Dp), under the shrunk name that Kotlin screens import (x.c).
package x

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.ui.unit.Dp

fun c(size: Dp): RoundedCornerShape = RoundedCornerShapeKt.c(size.value)
