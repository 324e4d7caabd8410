/*
 * Logger writes tagged, escaped lines to logcat and to ten-minute log files under a configured
 * directory. The level helpers put file lines into a shared buffer and signal a conflated channel,
 * and one coroutine started by initialize drains that buffer under a lock. log instead drains the
 * buffer and writes on the calling thread. Under the same lock, appendToFile rolls a file over
 * past 1 MiB, and ensureCapacity keeps a short-lived index of file sizes to delete files outside
 * the retention days or beyond a 32 MiB total. queryEntries flushes pending lines and returns the
 * newest files of a time window within a byte budget; before initialize sets a config, lines go
 * only to logcat.
 */
package app.core

import Q3.AuthConfig
import app.core.LogSettings as LogConfig
import app.crash.pendingCrashes
import com.drarinex.fire.crash.CrashEvent
import java.util.UUID
import dispatch.CoroutineDispatchers
import dispatch.CoroutineScopes
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

object Logger {
    private const val TAG_PREFIX = "MM-"
    private const val MAX_FILE_BYTES = 1024 * 1024

    /**
     * CONFLATED keeps at most one pending signal, so many queued lines wake the writer once; the
     * drain loop in initialize then repeats until empty to catch lines added during a write.
     */
    private val flushChannel = Channel<Unit>(Channel.CONFLATED)
    private val logBuffer = LogBuffer()
    private var scope: CoroutineScope? = null
    /**
     * Guards buffer drains, every file append and the index, so the writer coroutine, log,
     * queryEntries and the startup prune never write or count sizes at the same time.
     */
    private val lock = Any()
    private var config: LogConfig? = null
    private var index: DirIndex? = null
    private var enabled = true

    val isEnabled: Boolean get() = enabled

    /**
     * Maps each log file name to its tracked byte size; createdAt lets ensureCapacity rebuild it
     * from disk once it is a second old.
     */
    private class DirIndex(val dir: String, val files: MutableMap<String, Long>) {
        val createdAt = TimeSource.Monotonic.markNow()
    }

    fun initialize(config: LogConfig, dispatchers: CoroutineDispatchers) {
        // The writer coroutine and its scope are created only on the first call; later calls
        // replace config and repeat the rest of the setup.
        if (scope == null) {
            val newScope = CoroutineScopes.instance.mainScope(dispatchers)
            newScope.launch {
                // Each signal starts a drain loop that ends only when a drain comes back empty.
                for (ignored in flushChannel) {
                    while (true) {
                        val done: Boolean
                        synchronized(lock) {
                            val entries = logBuffer.drain()
                            writeEntries(entries)
                            done = entries.isEmpty()
                        }
                        if (done) break
                    }
                }
            }
            scope = newScope
        }
        this.config = config
        // enabled only reflects whether DEBUG passes minLevel; each log call still compares its
        // own level against config.minLevel.
        enabled = LogLevel.DEBUG.value >= config.minLevel
        LogFiles.ensureDirectory(config.dir)
        if (config.crashHandler) {
            AuthConfig.flags().register("core.log.crashHandler") { installCrashHandler() }
        }
        // Forces a fresh index read from disk and prunes expired or oversized files on the scope
        // rather than the caller's thread.
        scope?.launch { synchronized(lock) { ensureCapacity(config.dir, config.retainDays, force = true) } }
        info("MmLog", "initialized minLevel=${config.minLevelLabel} retainDays=${config.retainDays}")
    }

    private fun installCrashHandler() {
        LogFiles.installCrashHandler { throwable -> logCrash(throwable) }
    }

    private fun logCrash(throwable: Throwable) {
        if (!AuthConfig.isCrashLogEnabled()) return
        // Keeps up to 12 "at " stack lines joined with " <- "; the same string is part of the
        // fingerprint.
        val frames = throwable.stackTraceToString().lineSequence()
            .filter { it.trim().startsWith("at ") }
            .take(12)
            .joinToString(" <- ")
        // Uses log rather than the queued helpers, so the crash line and anything still buffered
        // are written on this thread instead of waiting for the writer coroutine.
        log(LogLevel.ERROR, "CRASH", "uncaught type=${throwable::class.simpleName} frames=$frames")
        // The crash is kept as a pending record; the crash delivery of the next start sends it.
        pendingCrashes.savePendingEvent(
            CrashEvent(
                eventId = UUID.randomUUID().toString(),
                type = "ANDROID_JAVA_CRASH",
                appVersion = AuthConfig.buildInfo.getVersion(),
                fingerprint = "${throwable::class.java.name} $frames",
                message = throwable.message,
                stackTrace = throwable.stackTraceToString(),
                appVersionCode = AuthConfig.buildInfo.getVersionCode(),
                timestamp = LogFiles.nowMillis(),
            ),
            false,
        )
    }

    /** Logs and writes the line to its file right away, after flushing anything still queued. */
    fun log(level: LogLevel, tag: String, message: String) {
        val cfg = config
        val mmTag = "$TAG_PREFIX$tag"
        if (cfg != null && level.value < cfg.minLevel) return

        val safeMessage = OperationState.escape(message)

        if (cfg == null || level.value >= cfg.logcatLevel) {
            LogFiles.logToLogcat(level, mmTag, safeMessage)
        }

        if (cfg != null && cfg.fileEnabled) {
            val time = LogFiles.currentTimestamp()
            val line = "$time | ${level.label} | $mmTag | $safeMessage"
            val key = fileStamp(time)
            val filePath = "${cfg.dir}/$key.log"
            synchronized(lock) {
                // Draining the buffer first keeps earlier queued lines ahead of this one in the
                // file.
                writeEntries(logBuffer.drain(Int.MAX_VALUE))
                writeEntries(listOf(LogEntry(filePath, line, level)))
            }
        }
    }

    fun verbose(tag: String, message: String) = logInternal(LogLevel.VERBOSE, tag, message)
    fun info(tag: String, message: String) = logInternal(LogLevel.INFO, tag, message)
    fun debug(tag: String, message: String) = logInternal(LogLevel.DEBUG, tag, message)
    fun error(tag: String, message: String) = logInternal(LogLevel.ERROR, tag, message)
    fun warn(tag: String, message: String) = logInternal(LogLevel.WARN, tag, message)

    val isActive: Boolean get() = enabled

    /**
     * With no config every level passes, matching how logInternal sends everything to logcat
     * before initialize.
     */
    fun isLoggable(level: LogLevel): Boolean = level.value >= (config?.minLevel ?: 0)

    fun isDebugEnabled(): Boolean = isLoggable(LogLevel.DEBUG)

    fun isVerboseEnabled(): Boolean = isLoggable(LogLevel.VERBOSE)

    private fun logInternal(level: LogLevel, tag: String, message: String) {
        val cfg = config
        if (cfg != null && level.value < cfg.minLevel) return

        val mmTag = "$TAG_PREFIX$tag"
        val safeMessage = OperationState.escape(message)

        if (cfg == null || level.value >= cfg.logcatLevel) {
            LogFiles.logToLogcat(level, mmTag, safeMessage)
        }

        if (cfg != null && cfg.fileEnabled) {
            val time = LogFiles.currentTimestamp()
            val line = "$time | ${level.label} | $mmTag | $safeMessage"
            val key = fileStamp(time)
            val filePath = "${cfg.dir}/$key.log"
            logBuffer.add(LogEntry(filePath, line, level))
            // trySend never suspends; if a signal is already pending this one merges into it.
            flushChannel.trySend(Unit)
        }
    }

    /**
     * Example: a time with hour 14 and minute 37 gives the key <date>_14-30, so minutes 30 to 39
     * share one file; the key is 16 characters, matching the name.take(16) comparisons elsewhere.
     */
    private fun fileStamp(time: String): String {
        // Groups lines into ten-minute files: date (chars 0-9), hour (11-12) and the tens digit of the minute (14)
        val date = time.substring(0, 10)
        val hour = time.substring(11, 13)
        val tenths = time[14].let { it.toString() + "0" }
        return "${date}_${hour}-$tenths"
    }

    private fun appendToFile(filePath: String, content: String) {
        val dir = filePath.substringBeforeLast('/')
        val baseKey = filePath.substringAfterLast('/').removeSuffix(".log")
        val retainDays = config?.retainDays ?: 3
        // One byte beyond the content is counted per write, so 99 bytes of text count as 100.
        val byteLen = content.toByteArray().size + 1L
        // When pruning cannot bring the total under 32 MiB, this content is dropped.
        if (!ensureCapacity(dir, retainDays, byteLen)) return

        val idx = checkNotNull(index)
        // Finds the base file and its rollover files for this ten-minute key by their 16-character
        // prefix.
        val existingTags = idx.files.keys.filter { it.take(16) == baseKey }

        val currentTag = existingTags.lastOrNull()
        val resolvedTag = currentTag ?: "$baseKey.log"

        val currentSize = idx.files[resolvedTag] ?: 0L
        if (currentSize + byteLen > MAX_FILE_BYTES) {
            // Example: for the base name ending "_14-30.log" the text after the last underscore is
            // "14-30", which is not a number, so seq is 1 and the next file ends
            // "_14-30_000001.log"; from "_000001" it becomes "_000002".
            val seq = (currentTag?.removeSuffix(".log")?.substringAfterLast('_')?.toIntOrNull() ?: 0) + 1
            val nextTag = "${baseKey}_${seq.toString().padStart(6, '0')}.log"
            LogFiles.appendLine("$dir/$nextTag", content)
            idx.files[nextTag] = (idx.files[nextTag] ?: 0L) + byteLen
        } else {
            LogFiles.appendLine("$dir/$resolvedTag", content)
            idx.files[resolvedTag] = (idx.files[resolvedTag] ?: 0L) + byteLen
        }
    }

    private fun ensureCapacity(dir: String, retainDays: Int, extraBytes: Long = 0, force: Boolean = false): Boolean {
        val now = LogFiles.nowMillis()
        // retainDays below 1 counts as 1; 3 days gives 259,200,000 ms.
        val ttlMs = retainDays.coerceAtLeast(1) * 24L * 60 * 60 * 1000
        // Built in the same 16-character form as file names, so plain string comparison orders
        // them by time.
        val oldestStamp = formatTimestamp(now - ttlMs)

        var idx = index
        // The index is rebuilt from the directory when forced, missing, for another directory, or
        // at least 1000 ms old; otherwise the sizes appendToFile has added are reused.
        if (force || idx == null || idx.dir != dir || idx.createdAt.elapsedNow().inWholeMilliseconds >= 1000) {
            val jvmFiles = LogFiles.listFileNames(dir).filter { OperationState.isLogFile(it) }
            val fileMap = jvmFiles.mapNotNull { name ->
                val jvmInfo = FileManager.fileInfo("$dir/$name")
                if (jvmInfo != null) name to jvmInfo.size else null
            }.toMap().toMutableMap()
            idx = DirIndex(dir, fileMap)
            index = idx
        }
        // The loop below walks a sorted copy of the keys, oldest name first, so it may remove map
        // entries as it goes.
        var totalBytes = idx!!.files.values.sum()

        // Delete the oldest files while they fall outside the retention window or the total exceeds the size cap
        idx.files.keys.sorted().forEach { name ->
            val stamp = name.take(16)
            if (stamp < oldestStamp || totalBytes + extraBytes > (32 * 1024 * 1024)) {
                val path = "$dir/$name"
                LogFiles.deleteFile(path)
                // An entry and its bytes leave the index only once the file is really gone, so a
                // failed delete still counts toward the cap.
                if (FileManager.fileInfo(path) == null) {
                    totalBytes -= idx.files.remove(name) ?: 0
                }
            }
        }

        if (totalBytes + extraBytes > (32 * 1024 * 1024)) return false
        return true
    }

    private fun formatTimestamp(millis: Long): String {
        val t = DateTimeUtils.fromMillis(millis)
        // Minute 37 gives 3 and the suffix "30", the same bucket fileStamp picks.
        val tenths = t.minute / 10
        return "${t.year}-${OperationState.pad2(t.month)}-${OperationState.pad2(t.day)}_${OperationState.pad2(t.hour)}-${tenths}0"
    }

    private fun flushBuilder(builder: StringBuilder, filePath: String) {
        if (builder.isNotEmpty()) appendToFile(filePath, builder.toString())
    }

    private fun writeEntries(entries: List<LogEntry>) {
        // Within each batch of 128 entries, consecutive entries for the same path are joined with
        // newlines and appended in one call, so paths A, A, B give two appends.
        for (batch in entries.chunked(128)) {
            val builder = StringBuilder()
            var current = ""
            for (entry in batch) {
                if (entry.filePath != current) {
                    // On the first entry the builder is still empty, so flushing with the empty
                    // path does nothing.
                    flushBuilder(builder, current)
                    builder.clear()
                    current = entry.filePath
                }
                if (builder.isNotEmpty()) builder.append('\n')
                builder.append(entry.line)
            }
            flushBuilder(builder, current)
        }
    }

    fun queryEntries(
        requestedWindowMillis: Long,
        endMillis: Long,
        maxBytes: Int,
        afterMillis: Long?,
    ): MmLogSnapshot {
        // Windows under ten minutes are raised to 600,000 ms; hours round up, so 5,400,000 ms (90
        // minutes) gives 2.
        val windowMillis = requestedWindowMillis.coerceAtLeast(600_000L)
        val windowHours = ((windowMillis + 3_599_999L) / 3_600_000L).toInt().coerceAtLeast(1)
        // Without a config there is no directory to read, so an empty, untruncated snapshot is
        // returned.
        val cfg = config ?: return MmLogSnapshot(emptyList<MmLogSnapshotFile>(), windowHours, "", "", windowMillis, false)
        val oldestStamp = formatTimestamp(endMillis - windowMillis)
        val newestStamp = formatTimestamp(endMillis)
        val afterStamp = afterMillis?.let { formatTimestamp(it) }
        return synchronized(lock) {
            // Writes queued lines first so the snapshot includes them.
            writeEntries(logBuffer.drain(Int.MAX_VALUE))
            var budget = maxBytes.coerceIn(1, 5_242_880)
            val selectedFiles = mutableListOf<MmLogSnapshotFile>()
            var truncated = false
            val files = LogFiles.listFileNames(cfg.dir).filter { OperationState.isLogFile(it) }
                .mapNotNull { fileName ->
                    val timeStamp = fileName.take(16)
                    if (timeStamp < oldestStamp || timeStamp > newestStamp) return@mapNotNull null
                    // afterMillis excludes its own ten-minute bucket and earlier ones, so only
                    // newer files are returned.
                    if (afterStamp != null && timeStamp <= afterStamp) return@mapNotNull null
                    fileName
                }
                .sortedDescending()
            var fileCount = 0
            for (fileName in files) {
                // Stops once the budget is spent or 128 files have been taken, marking the
                // snapshot truncated.
                if (budget == 0 || fileCount >= 128) {
                    truncated = true
                    break
                }
                fileCount++
                val timeStamp = fileName.take(16)
                val slice = LogFiles.readTail("${cfg.dir}/$fileName", budget)
                if (slice == null) {
                    truncated = true
                    continue
                }
                // The budget drops by the bytes read, which for a compressed slice is its
                // compressed size, and a compressed slice also marks the snapshot truncated.
                budget -= slice.bytes.size
                truncated = truncated || slice.compressed
                val bytes = if (slice.compressed) OperationState.decompress(slice.bytes) else slice.bytes
                if (bytes.isNotEmpty()) {
                    selectedFiles += MmLogSnapshotFile(fileName, bytes, timeStamp)
                }
            }
            MmLogSnapshot(
                selectedFiles,
                windowHours,
                oldestStamp,
                newestStamp,
                windowMillis,
                truncated,
            )
        }
    }
}
