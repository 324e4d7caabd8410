package app.core

import java.util.zip.GZIPInputStream

/** Text and file-name helpers of [Logger]. */
object OperationState {
    /** Keeps one log entry on one line. */
    @JvmStatic
    fun escape(message: String): String = message.replace("\r", "\\r").replace("\n", "\\n")

    @JvmStatic
    fun isLogFile(name: String): Boolean = name.endsWith(".log") || name.endsWith(".log.gz")

    @JvmStatic
    fun pad2(value: Int): String = value.toString().padStart(2, '0')

    @JvmStatic
    fun decompress(bytes: ByteArray): ByteArray = GZIPInputStream(bytes.inputStream()).use { it.readBytes() }

    /** Drops the UTF-8 continuation bytes a cut left at the front, so the kept text starts on a whole character. */
    @JvmStatic
    fun sanitizeString(bytes: ByteArray): ByteArray =
        bytes.copyOfRange(bytes.indexOfFirst { (it.toInt() and 0xC0) != 0x80 }.let { if (it < 0) bytes.size else it }, bytes.size)
}
