package app.media

/** When a preview's playback controls show: [AutoHide] hides them [AutoHide.delayMs] after they were last shown, while it plays. */
sealed interface ControlsVisibilityPolicy {
    data class AutoHide(val delayMs: Long = CONTROLS_HIDE_DELAY_MS) : ControlsVisibilityPolicy
}
