package app.taltavio.ui

import app.frame.Composer

/**
 * The editor's colours, as ARGB: its text, dividers and variant surfaces, the accent (the app's red)
 * with the white content on it, and the soft red of warnings.
 */
object EditorColors {
    @JvmField
    val instance = this

    val contentPrimary: Int = 0xFF1A1A1A.toInt()
    val contentSecondary: Int = 0xFF666666.toInt()
    val divider: Int = 0x1F000000
    val surfaceVariant: Int = 0xFFF2F2F2.toInt()
    val accentContainer: Int = 0xFFCC3540.toInt()
    val onAccent: Int = 0xFFFFFFFF.toInt()
    private val softRed: Int = 0xFFFDECEC.toInt()
    private val red: Int = 0xFFD93025.toInt()

    fun onAccent(): Int = onAccent

    /** A warning's surface. */
    fun getSoftRed(composer: Composer, changed: Int): Int = softRed

    /** Text and icons on a warning's surface; the first argument is unused (defaults bit 1). */
    fun onSoftRed(unused: Int, composer: Composer, changed: Int, defaults: Int): Int = red

    /** An enabled step button's background. */
    fun getEnabledBackground(composer: Composer, changed: Int): Int = surfaceVariant

    /** An enabled step button's icon; the first argument is unused (defaults bit 1). */
    fun getEnabledContent(unused: Int, composer: Composer, changed: Int, defaults: Int): Int = contentPrimary
}
