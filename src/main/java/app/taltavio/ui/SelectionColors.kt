package app.taltavio.ui

import app.frame.Composer
import app.ui.AppTheme

/**
 * The colours of a selected output row: the container, the text and icons on it (a colour given as 0 takes the
 * primary colour), the check badge and its icon.
 */
object SelectionColors {
    fun getContainer(composer: Composer, changed: Int): Int = (AppTheme.getPrimary(composer, 0) and 0x00FFFFFF) or 0x1F000000

    fun getContentColor(color: Int, composer: Composer, changed: Int, defaults: Int): Int =
        if (defaults and 1 != 0 || color == 0) AppTheme.getPrimary(composer, 0) else color

    fun getBadge(composer: Composer, changed: Int): Int = AppTheme.getPrimary(composer, 0)

    fun getIcon(composer: Composer, changed: Int): Int = AppTheme.getSurface(composer, 0)
}
