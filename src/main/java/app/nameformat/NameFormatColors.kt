package app.nameformat

/** The colour of each part of a generated name, shared by the preview and the section titles' dots. */
internal object NameFormatColors {
    const val prefix: Int = 0xFF1E88E5.toInt()
    const val time: Int = 0xFF43A047.toInt()
    const val number: Int = 0xFFFB8C00.toInt()
    const val editType: Int = 0xFF8E24AA.toInt()
}
