package app.core

import java.io.File

/**
 * Small text values kept as files under filesDir/kv/[namespace]/[name]; [Companion.init] sets the
 * root once at application start.
 */
class KeyValueStore(private val namespace: String, private val name: String) {
    private val dir: File
        get() = File(checkNotNull(rootDir) { "KeyValueStore.init not called" }, "kv/$namespace/$name").also { it.mkdirs() }

    /** The key's file: a key may hold any text (as in MMKV), so its '%' and '/' are escaped in the file name. */
    private fun fileOf(key: String): File = File(dir, key.replace("%", "%25").replace("/", "%2F"))

    fun read(key: String): String? = fileOf(key).takeIf { it.isFile }?.readText()

    fun write(key: String, value: String): Boolean = runCatching {
        val target = fileOf(key)
        val staged = File(dir, target.name + "%tmp")
        staged.writeText(value)
        staged.renameTo(target)
    }.getOrDefault(false)

    fun delete(key: String): Boolean = fileOf(key).let { !it.exists() || it.delete() }

    fun listNames(): List<String> = dir.list()?.filter { !it.endsWith("%tmp") }?.map { it.replace("%2F", "/").replace("%25", "%") }?.sorted() ?: emptyList()

    fun listKeys(): List<String> = listNames()

    fun sizeOf(key: String): Long = fileOf(key).length()

    companion object {
        @Volatile
        var rootDir: File? = null
            private set

        fun init(filesDir: File) {
            rootDir = filesDir
        }
    }
}
