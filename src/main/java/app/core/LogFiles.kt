package app.core

import android.util.Log
import java.io.File
import java.io.RandomAccessFile
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** File and logcat access for [Logger]; paths are plain strings. */
object LogFiles {
    /** The tail of a log file; compressed files are read whole. */
    class Slice(val bytes: ByteArray, val compressed: Boolean)

    @JvmStatic
    fun nowMillis(): Long = System.currentTimeMillis()

    /** Local time as "yyyy-MM-dd HH:mm:ss.SSS". */
    @JvmStatic
    fun currentTimestamp(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date(nowMillis()))

    @JvmStatic
    fun ensureDirectory(dir: String): Boolean = File(dir).let { it.isDirectory || it.mkdirs() }

    @JvmStatic
    fun logToLogcat(level: LogLevel, tag: String, message: String) {
        Log.println(level.value, tag, message)
    }

    @JvmStatic
    fun appendLine(path: String, content: String) {
        val file = File(path)
        file.parentFile?.mkdirs()
        file.appendText(content + "\n")
    }

    @JvmStatic
    fun listFileNames(dir: String): List<String> = File(dir).list()?.sorted() ?: emptyList()

    @JvmStatic
    fun deleteFile(path: String): Boolean = File(path).delete()

    /** Up to [budget] bytes from the end of the file, or null when it can't be read. */
    @JvmStatic
    fun readTail(path: String, budget: Int): Slice? = runCatching {
        val file = File(path)
        if (path.endsWith(".gz")) {
            Slice(file.readBytes(), true)
        } else {
            RandomAccessFile(file, "r").use { raf ->
                val count = minOf(raf.length(), budget.toLong()).toInt()
                val bytes = ByteArray(count)
                raf.seek(raf.length() - count)
                raf.readFully(bytes)
                Slice(bytes, false)
            }
        }
    }.getOrNull()

    /** Chains a handler before the current default handler for uncaught exceptions. */
    @JvmStatic
    fun installCrashHandler(handler: (Throwable) -> Unit) {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            runCatching { handler(throwable) }
            previous?.uncaughtException(thread, throwable)
        }
    }
}
