package app.ui

import F.l_2

/** Corner radii of the app's surfaces, in dp. */
object Shapes {
    @JvmField
    val `$stable` = 0

    fun getDialogCornerRadius(composer: l_2, changed: Int): Float = 16f
}
