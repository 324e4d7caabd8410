/*
 * Draws an MmIcon at titleBack size with the flag as its icon and no modifier.
 */
package app.taltavio.ui

import androidx.compose.runtime.Composable
import app.ui.MmIcon
import app.ui.MmIconSize

class EntryContentRenderer(private val flag: Boolean) {
    @Composable
    fun drawContent() {
        MmIcon(icon = flag, modifier = null, size = MmIconSize.titleBack)
    }
}
