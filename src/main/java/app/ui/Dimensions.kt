package app.ui

import F.l_2

/** Fixed sizes of the app's layouts, in dp. */
object Dimensions {
    @JvmField
    val `$stable` = 0

    /** Text columns stop growing at this width on wide screens. */
    fun getContentMaxWidth(composer: l_2, changed: Int): Float = 560f
}
