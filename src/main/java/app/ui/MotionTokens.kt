package app.ui

/** Durations of the app's animations, in milliseconds. */
object MotionTokens {
    /** An item fading out or a panel resizing. */
    const val standardDuration = 250
}
