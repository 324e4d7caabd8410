package app.gif.editor

/** Where a sequence preview stands: the source shown (index) and how far into it, in milliseconds (offset). */
data class AnimationFrameState(val index: Int, val offset: Int)
