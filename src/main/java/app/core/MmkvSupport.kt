package app.core

/** Whether the stores set up at application start are ready. */
object MmkvSupport {
    @JvmStatic
    fun isInitialized(): Boolean = KeyValueStore.rootDir != null
}
