/*
 * Receives callbacks from the media import flow for one output kind and checks each file by
 * analysis before adding a record to the shared store. The placeholder key sent at preparation
 * equals the key later stored, so the UI entry and its record line up. The duplicate check first
 * waits for pending persistence, so it also sees records that were just prepended.
 */
package app.taltavio.ui

import androidx.compose.runtime.State
import app.media.MediaType
import app.mediapicker.model.MediaImportCallback
import app.mediapicker.model.MediaImportFile
import com.drarinex.fire.media.MediaAnalyzer
import com.drarinex.fire.media.MediaAnimationSummary
import com.drarinex.fire.mediapicker.api.MediaImportSource
import dispatch.CoroutineDispatchers
import dispatch.withIo

/**
 * [MediaImportCallback] 的 TaltaVio 侧实现：
 * [onFilePrepared] 立即占位（用 [cacheKeyOf] 键与表条目对齐）；[importFile] 做分析校验 + 写表；
 * [importSource] 等落盘后判重。
 */
internal class LocalImportCollector(
    private val records: GifOutputRecordStore,
    private val dispatchers: CoroutineDispatchers,
    private val kind: OutputKind,
    private val onAdded: State<(OutputKind, String) -> Unit>,
) : MediaImportCallback {

    /**
     * Reads onAdded.value at call time, so the newest callback from composition receives the kind
     * and key.
     */
    override fun onFilePrepared(file: MediaImportFile) = onAdded.value(kind, file.cacheKeyOf())

    override suspend fun importFile(file: MediaImportFile) {
        // Analysis runs on the IO dispatcher, and getOrThrow rethrows a failed result, so no
        // record is written for that file.
        val analysis = withIo(dispatchers) { MediaAnalyzer.analyze(file.path).getOrThrow() }
        // An animated image's format; a still image or a video has none.
        val animationFormat = analysis.format?.takeIf { analysis.mediaType == MediaType.AnimatedImage }
        // Empty files and zero width or height throw IllegalStateException before the kind check
        // runs.
        check(analysis.fileSize > 0L && analysis.widthPx > 0 && analysis.heightPx > 0) { "Invalid media" }
        // For Gif, a still PNG has no animationFormat and fails here; for other kinds only media
        // analysed as Video pass.
        check(
            if (kind == OutputKind.Gif) animationFormat != null && analysis.frameCount >= 1
            else analysis.mediaType == MediaType.Video,
        ) { "Unsupported media" }
        // A timestampMs of zero or below falls back to addedAt, and the animation summary is
        // present only for animated images.
        records.prependRecord(
            TaltaVioOutputRecord(
                file.cacheKeyOf(), OutputPathUtils.validatePath(file.path), file.displayName, kind, analysis.fileSize,
                file.timestampMs.takeIf { it > 0L } ?: file.addedAt, analysis.durationMs, analysis.widthPx,
                analysis.heightPx, null, analysis.mimeType, analysis.mediaType, false, file.addedAt, file.source,
                animationFormat?.let { MediaAnimationSummary(format = it, frameCount = analysis.frameCount) },
                null, null, null, null, null, null,
            ),
        )
    }

    // 等本轮落盘完成后判重：已有同一来源的记录时返回 true。
    override suspend fun importSource(source: MediaImportSource): Boolean {
        records.waitForPersistJob()
        return records.records.any { it.importSource == source }
    }
}
