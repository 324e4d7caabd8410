package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.MmIconSize

/** Sizes of a template selector item: its least height (the miniature above two caption lines). */
object Sizes {
    val itemMinHeight: Dp = 72.dp
}

/** Icon sizes of a template selector item: its miniature, and the VIP badge on the miniature's corner. */
object IconSizes {
    val medium: Dp = MmIconSize.medium
    val badge: Dp = 14.dp
}
