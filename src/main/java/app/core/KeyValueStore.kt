package app.core

import java.io.File

/**
 * Small text values kept as files under filesDir/kv/[namespace]/[name]; [Companion.init] sets the
 * root once at application start.
 */
class KeyValueStore(private val namespace: String, private val name: String) {
    private val dir: File
        get() = File(checkNotNull(rootDir) { "KeyValueStore.init not called" }, "kv/$namespace/$name").also { it.mkdirs() }

    fun read(key: String): String? = File(dir, key).takeIf { it.isFile }?.readText()

    fun write(key: String, value: String): Boolean = runCatching {
        val target = File(dir, key)
        val staged = File(dir, "$key.tmp")
        staged.writeText(value)
        staged.renameTo(target)
    }.getOrDefault(false)

    fun delete(key: String): Boolean = File(dir, key).let { !it.exists() || it.delete() }

    fun listNames(): List<String> = dir.list()?.filter { !it.endsWith(".tmp") }?.sorted() ?: emptyList()

    fun listKeys(): List<String> = listNames()

    fun sizeOf(key: String): Long = File(dir, key).length()

    companion object {
        @Volatile
        var rootDir: File? = null
            private set

        fun init(filesDir: File) {
            rootDir = filesDir
        }
    }
}
