package app.gif.editor

/** A source's pixel size, as read from the file or its preview. */
data class Dimensions(val width: Int, val height: Int)
