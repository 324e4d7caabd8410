package app.util.coroutine

/** Factories registered under a key at start and called by the parts that need a fresh instance. */
object CoroutineHelper {
    private val factories = java.util.concurrent.ConcurrentHashMap<Any, () -> Any>()

    fun registerFactory(key: Any, factory: () -> Any) {
        factories[key] = factory
    }
}
