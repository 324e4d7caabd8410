package app.core

/** Lets the core ask the application whether any of its activities is started. */
class AppLifecycleHook(private val application: MmLogApplication) {
    val isForeground: Boolean get() = application.startedActivityCount > 0
}
