package app.palette

import app.core.Logger
import app.core.Settings2
import dispatch.CoroutineDispatchers
import dispatch.withDispatcher
import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object PaletteRepository {
    /**
     * Null means no palette has been loaded yet; ensureLoaded fills it and savePalette replaces it
     * with a copy of each successfully saved list.
     */
    private val paletteState = MutableStateFlow<List<PaletteColor>?>(null)
    val paletteFlow: StateFlow<List<PaletteColor>?> = paletteState.asStateFlow()
    private val mutex = Mutex()

    // Falls back only when no palette is loaded or no color matches; a matching color's null rgb is returned as is.
    fun resolveColor(fallback: Int?, allowNullRgb: Boolean = true): Int? {
        val palette = paletteFlow.value ?: return fallback
        // With allowNullRgb true the first color is taken whatever its rgb; with false, colors
        // with null rgb are skipped, so for [null, 0xFF0000] it returns 0xFF0000 instead of null.
        val color = palette.firstOrNull { color -> allowNullRgb || color.rgb != null } ?: return fallback
        return color.rgb
    }

    suspend fun ensureLoaded(dispatcher: CoroutineDispatchers, forceReload: Boolean) {
        // Holding the mutex makes a concurrent second caller wait, then see the non-null state and
        // return without loading again.
        mutex.withLock {
            // forceReload is only handed to PaletteCodec, so an already loaded palette is never
            // read again from settings here.
            if (paletteState.value != null) return
            val loaded = withDispatcher(dispatcher) {
                try {
                    val raw = Settings2.getString("mm_personal_color_palette_v1", "")
                    // An empty stored string means nothing was saved, so the codec's default
                    // palette is used.
                    if (raw.isEmpty()) {
                        PaletteCodec.defaultPalette(forceReload)
                    } else {
                        PaletteCodec.parsePalette(raw, forceReload)
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the generic handler below does not turn it into
                    // a silent fallback to defaults.
                    throw e
                } catch (e: Exception) {
                    Logger.warn("ColorPalette", "load result=unavailable using=defaults")
                    PaletteCodec.defaultPalette(forceReload)
                }
            }
            paletteState.value = loaded
        }
    }

    suspend fun savePalette(
        palette: List<PaletteColor>,
        dispatcher: CoroutineDispatchers,
    ): Boolean = mutex.withLock {
        // The write and the state update run to completion even if the caller is cancelled.
        withContext(NonCancellable) {
            val success = withDispatcher(dispatcher) {
                Logger.info("ColorPalette", "save start count=${palette.size}")
                try {
                    // The Boolean returned by putString becomes the save result; a thrown
                    // exception counts as false.
                    Settings2.putString(
                        "mm_personal_color_palette_v1",
                        PaletteCodec.serializePalette(palette),
                    )
                } catch (e: Exception) {
                    false
                }
            }
            if (success) {
                // State changes only after a successful write, so subscribers never see an unsaved
                // palette.
                paletteState.value = palette.toList()
            }
            if (success) {
                Logger.info("ColorPalette", "save result=success count=${palette.size}")
            } else {
                Logger.error("ColorPalette", "save result=failed count=${palette.size}")
            }
            success
        }
    }
}
