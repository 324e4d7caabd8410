package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

/** The text style of each text role: the theme's font size for the role (ThemeLocals.fontSize) in the given ARGB colour. */
object MmTextStyles {
    /** Text's default alignment (TextAlign.Start, 5), for the compiled screens. */
    @JvmStatic
    fun textAlign(composer: app.frame.Composer, changed: Int): Int = 5

    /** The compiled screens' text style of a role; the recorded style carries nothing to lay out. */
    @JvmStatic
    fun rememberTextStyle(type: TextStyleType, textAlign: Int, text: String, composer: app.frame.Composer, changed: Int, defaults: Int): app.text.TextStyle =
        app.text.TextStyle.DEFAULT

    /** The compiled screens' text style of a role in a colour (FileNameText's); recorded, nothing laid out. */
    @JvmStatic
    fun resolveTextStyle(type: TextStyleType, color: Int, text: String, composer: app.frame.Composer, changed: Int, defaults: Int): app.text.TextStyle =
        app.text.TextStyle.DEFAULT

    @JvmStatic
    fun resolve(type: TextStyleType, color: Int, text: String, composer: app.frame.Composer, changed: Int, defaults: Int): TextStyle =
        TextStyle(color = Color(color), fontSize = TextUnit(Float.fromBits(ThemeLocals.fontSize(type, composer, 0).toInt())))
}
