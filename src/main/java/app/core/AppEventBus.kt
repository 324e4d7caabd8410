package app.core

/** Something that happened in the app, as [AppEventBus] passes it on. */
sealed class AppEvent {
    /** A named operation (for the ffmpeg worker "ffmpeg.<request code>") reaching [phase]. */
    data class Operation(val name: String, val phase: Phase) : AppEvent()

    enum class Phase { Started, Completed, Cancelled, Failed }
}

/** The app's event bus; it records each published event in the log. */
class AppEventBus private constructor() {
    fun publish(event: AppEvent) {
        Logger.debug("AppEventBus", event.toString())
    }

    companion object {
        private val instance = AppEventBus()

        @JvmStatic
        fun bus(): AppEventBus = instance
    }
}
