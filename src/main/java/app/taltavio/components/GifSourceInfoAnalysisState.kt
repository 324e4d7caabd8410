package app.taltavio.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import app.gif.editor.GifSourceFile
import app.media.ImageInfo
import java.util.concurrent.CancellationException
import kotlinx.coroutines.ensureActive

/**
 * Reads every source's image info with reader, keyed by source index, and publishes the analysis:
 * loading until every source was read, failed when a read failed or there is no reader. A disabled
 * analysis stays empty and idle. Any change of sources, reader, enabled or retryKey reads again.
 */
@Composable
fun rememberGifSourceInfoAnalysis(
    sources: List<GifSourceFile>,
    reader: (suspend (GifSourceFile) -> Result<ImageInfo>)?,
    enabled: Boolean = true,
    retryKey: Any? = null,
): State<GifSourceInfoAnalysis> =
    produceState(GifSourceInfoAnalysis(emptyMap<Int, ImageInfo>(), enabled && sources.isNotEmpty(), false), sources, reader, enabled, retryKey) {
        if (!enabled || sources.isEmpty()) {
            value = GifSourceInfoAnalysis(emptyMap<Int, ImageInfo>(), false, false)
            return@produceState
        }
        if (reader == null) {
            value = GifSourceInfoAnalysis(emptyMap<Int, ImageInfo>(), false, true)
            return@produceState
        }
        value = GifSourceInfoAnalysis(emptyMap<Int, ImageInfo>(), true, false)
        val infos = LinkedHashMap<Int, ImageInfo>()
        var failed = false
        sources.forEachIndexed { index, source ->
            reader(source)
                .onSuccess { infos[index] = it }
                .onFailure { error ->
                    if (error is CancellationException) coroutineContext.ensureActive()
                    failed = true
                }
        }
        value = GifSourceInfoAnalysis(infos, false, failed)
    }
