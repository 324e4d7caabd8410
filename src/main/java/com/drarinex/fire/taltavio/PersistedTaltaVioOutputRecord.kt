/*
 * Defines one saved output file as a kotlinx.serialization record, holding its identity, path,
 * kind, size and timing, pixel dimensions and media metadata, plus optional links to
 * style-comparison and sticker-sheet sources and their exports.
 */
package com.drarinex.fire.taltavio

import com.drarinex.fire.taltavio.stickers.StickerSheetExportRecord
import com.drarinex.fire.taltavio.stickers.StickerSheetSource
import com.drarinex.fire.taltavio.style.StyleComparisonExportRecord
import com.drarinex.fire.taltavio.style.StyleComparisonSource
import com.drarinex.fire.media.MediaAnimationSummary
import com.drarinex.fire.mediapicker.api.MediaImportSource
import app.taltavio.ui.OutputKind as TaltaVioOutputKind
import kotlinx.serialization.Serializable

/**
 * Only id, path, displayName and kind have no defaults, so decoding fails without them. Every
 * other field falls back to zero, false or null when absent, which lets records carrying fewer
 * fields still decode. A zero size, duration or timestamp may therefore come from a missing field
 * rather than a measured value.
 */
@Serializable
data class PersistedTaltaVioOutputRecord(
    val id: String,
    val path: String,
    val displayName: String,
    val kind: TaltaVioOutputKind,
    val sizeBytes: Long = 0L,
    val createdAt: Long = 0L,
    val durationMs: Long = 0L,
    val widthPx: Int = 0,
    val heightPx: Int = 0,
    val mediaUri: String? = null,
    val contentType: String? = null,
    val isAnimated: Boolean? = null,
    val mediaKind: String? = null,
    val isLivePhoto: Boolean = false,
    val addedAt: Long = 0L,
    val importSource: MediaImportSource? = null,
    val animation: MediaAnimationSummary? = null,
    val styleComparison: StyleComparisonSource? = null,
    val styleExport: StyleComparisonExportRecord? = null,
    val stickerSheet: StickerSheetSource? = null,
    val stickerExport: StickerSheetExportRecord? = null,
    val actualFileName: String? = null,
    val savedAlbumPath: String? = null
)
