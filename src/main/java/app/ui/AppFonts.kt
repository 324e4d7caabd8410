package app.ui

import F.l_2

/** The app's font families for the compiled screens: the code font is the monospace family (MonoFontFamilies). */
object AppFonts {
    @JvmField val STABLE = 0

    fun getCodeFont(composer: l_2, changed: Int): x0.o_2 = x0.o_2.Monospace
}
