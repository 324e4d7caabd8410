/*
 * Maps a color scheme to its primary-action variant through the VIP colors.
 */
package app.taltavio.ui

import app.ui.VipColors
import com.drarinex.fire.ui.MmColorScheme

class PrimaryActionSchemeRef(private val colors: VipColors) {
    fun applyActionScheme(p0: MmColorScheme): MmColorScheme = colors.primaryActionScheme(p0)
}
