package app.core

/** App settings as strings and booleans, kept in a [KeyValueStore]. */
object Settings2 {
    @JvmField
    val instance: Settings2 = this

    private val store by lazy { KeyValueStore("settings", "app") }

    @JvmStatic
    fun getString(key: String, default: String): String = store.read(key) ?: default

    @JvmStatic
    fun putString(key: String, value: String): Boolean = store.write(key, value)

    /** Writes [value] under [key] and tells whether the write reached storage. */
    @JvmStatic
    fun commitString(key: String, value: String): Boolean = store.write(key, value)

    @JvmStatic
    fun getBoolean(key: String, default: Boolean): Boolean = store.read(key)?.toBooleanStrictOrNull() ?: default

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        store.write(key, value.toString())
    }
}
