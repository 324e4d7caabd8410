package app.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Fixed sizes of the source grid: the icon's container and the edge band where a drag scrolls the list. */
object AppSizes {
    val iconContainer: Dp = 40.dp
    val autoScrollEdge: Dp = 48.dp
}
