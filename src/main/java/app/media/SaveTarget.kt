package app.media

/** Where a save goes: the default gallery folder, or a folder the user picked. */
sealed class SaveTarget {
    data object Default : SaveTarget()

    data class Custom(val path: String) : SaveTarget()
}
