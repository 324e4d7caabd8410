/*
 * Keeps one remembered-parameter record per remember key in Compose state, lets a tool session be
 * reset to those parameters, and saves changes through the suspending persist callback. Both
 * remember and persistIfNeeded go through write, which updates the slot at once, raises a pending
 * counter and launches a save under the slot's mutex. When the last pending save ends, the shown
 * record is reset to the last committed one, so a failed save reverts what readers see. The
 * companion loads all records from settings and writes one record on the IO dispatcher.
 */
package app.gif.editor

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.core.Logger
import app.core.Settings2
import dispatch.CoroutineDispatchers
import dispatch.withIo
import com.drarinex.fire.taltavio.editor.ObbeMexHelpers
import com.drarinex.fire.taltavio.editor.ObbeMexSession
import com.drarinex.fire.taltavio.editor.GifMemoryRecord
import com.drarinex.fire.taltavio.editor.GifRememberedParameters
import com.drarinex.fire.taltavio.editor.ToolRememberSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class GifParameterMemory(
    records: Map<String, GifMemoryRecord>,
    private val scope: CoroutineScope,
    private val persist: suspend (String, GifMemoryRecord) -> Boolean,
    val isVip: () -> Boolean,
) {
    /**
     * committed holds the last record persist reported saved, current is the observable record
     * readers use, inFlight marks an unfinished enable toggle, pendingCount counts unfinished
     * saves, and mutex serialises saves for one key.
     */
    private class MemorySlot(committed: GifMemoryRecord) {
        var committed: GifMemoryRecord = committed
        var current: GifMemoryRecord by mutableStateOf(committed)
        var inFlight: Boolean = false
        var pendingCount: Int by mutableIntStateOf(0)
        val mutex: Mutex = Mutex()
    }

    /**
     * Slots are fixed at construction, so getValue throws for any remember key not present in
     * records.
     */
    private val slots: Map<String, MemorySlot> =
        records.mapValues { MemorySlot(it.value) }

    internal fun remember(policy: ToolRememberSpec, parameters: GifRememberedParameters) {
        // Parameters are stored with version 1 and enabled set to true, and nothing is stored
        // while a toggle save for the key is in flight.
        if (!isVip() || !isEnabled(policy) || slots.getValue(policy.rememberKey).inFlight) return
        write(policy, GifMemoryRecord(1, true, parameters), isCurrent = true)
    }

    fun isWriting(policy: ToolRememberSpec): Boolean = slots.getValue(policy.rememberKey).pendingCount > 0

    fun isEnabled(policy: ToolRememberSpec): Boolean = slots.getValue(policy.rememberKey).current.enabled

    fun applyMemory(defaults: ObbeMexSession, force: Boolean): ObbeMexSession {
        // Defaults come back unchanged when the tool has no remember spec, no parameters are
        // stored, the user is not VIP, or memory is disabled.
        val policy = ToolRegistry.INSTANCE.findTool(defaults.toolId).rememberSpec ?: return defaults
        val record = slots.getValue(policy.rememberKey).current
        val parameters = record.parameters ?: return defaults
        return if (!isVip() || !record.enabled) defaults
        else policy.restore(parameters, defaults, force)
    }

    fun persistIfNeeded(policy: ToolRememberSpec, onWritten: (Boolean) -> Unit) {
        if (!isVip() || isWriting(policy)) return
        // The enabled flag is flipped, but current is left untouched, so isEnabled reports the old
        // value until the save ends.
        write(policy, GifMemoryRecord(1, !isEnabled(policy)), isCurrent = false, onWritten)
    }

    // Updates the slot right away and persists the record in the background;
    // the shown record falls back to the last committed one once no write is pending.
    private fun write(
        policy: ToolRememberSpec,
        record: GifMemoryRecord,
        isCurrent: Boolean,
        onWritten: (Boolean) -> Unit = {},
    ) {
        val slot = slots.getValue(policy.rememberKey)
        if (isCurrent) slot.current = record else slot.inFlight = true
        slot.pendingCount = slot.pendingCount + 1
        // Starting undispatched runs the slot update and lock request on the calling thread before
        // returning.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            slot.mutex.lock()
            val success = try {
                persist(policy.rememberKey, record).also { saved ->
                    if (saved) slot.committed = record
                    if (!isCurrent) slot.inFlight = false
                    slot.pendingCount = slot.pendingCount - 1
                    // Two quick remember calls raise pendingCount to 2; after the first save it is
                    // 1 and current keeps the newer record; after the second it is 0 and current
                    // becomes committed, which is still the older record if that second save
                    // failed.
                    if (slot.pendingCount == 0) slot.current = slot.committed
                }
            } finally {
                slot.mutex.unlock()
            }
            onWritten(success)
        }
    }

    companion object {
        fun loadAll(): Map<String, GifMemoryRecord> {
            // Each tool with a remember spec gets one entry; an empty string or a version other
            // than 1 yields defaultMemory, and decode errors are logged and yield it too.
            return ToolRegistry.tools.mapNotNull { it.rememberSpec?.rememberKey }.associateWith { key ->
                runCatching {
                    Settings2.getString(key, "")
                        .takeIf { it.isNotEmpty() }
                        ?.let { raw ->
                            ObbeMexHelpers.json.decodeFromString(GifMemoryRecord.serializer(), raw)
                                .takeIf { it.version == 1 }
                        } ?: ObbeMexHelpers.defaultMemory
                }.getOrElse {
                    Logger.warn("GifParameterMemory", "read failed key=$key")
                    ObbeMexHelpers.defaultMemory
                }
            }
        }

        suspend fun writeRecord(dispatchers: CoroutineDispatchers, key: String, record: GifMemoryRecord): Boolean {
            return withIo(dispatchers) {
                Logger.info("GifParameterMemory", "write start key=$key enabled=${record.enabled}")
                // An exception from commitString counts as a failed write.
                runCatching { Settings2.commitString(key, record.toJson()) }
                    .getOrDefault(false)
                    .also { written ->
                        if (written) Logger.info("GifParameterMemory", "write complete key=$key")
                        else Logger.warn("GifParameterMemory", "write failed key=$key")
                    }
            }
        }
    }
}
