package app.media

import java.io.File

/** A named album (a subfolder of the outputs' save folder), and its label. */
data class SaveLocation(val label: String) {
    /** The album's folder under [base]. */
    fun resolvePath(base: String): String = File(base, label).path
}
