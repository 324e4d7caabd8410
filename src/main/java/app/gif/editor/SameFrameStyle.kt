package app.gif.editor

/** Look of a same-frame project (gap, margin, corners, frame colour); see SameFrameLayouts.applyStyle. */
enum class SameFrameStyle { Plain, Rounded, Framed }
