/*
 * Describes one serializable sticker-sheet export entry, with its local file and save progress,
 * and works out which file name to use.
 */
package com.drarinex.fire.taltavio.stickers

import kotlinx.serialization.Serializable

@Serializable
data class StickerSheetExportItem(
    val index: Int,
    val localPath: String,
    val state: StickerSheetSaveState = StickerSheetSaveState.Pending,
    val sha256: String? = null,
    val mediaUri: String? = null,
    val recordPath: String? = null,
    val failureReason: String? = null,
    val outputRecordId: String? = null,
    val sizeBytes: Long = 0L,
    val retainedLocally: Boolean = false,
    val fileName: String = "",
    val actualFileName: String? = null,
    val durationMs: Long = 0L
) {
    /**
     * Falls back in order: actualFileName, then a non-blank fileName, then localPath after its
     * last '/'. For example, localPath "a/b.png" gives "b.png", and a path with no slash comes
     * back whole.
     */
    fun resolveFileName(): String {
        return actualFileName
            ?: fileName.takeIf { !it.isBlank() }
            ?: localPath.substringAfterLast('/')
    }
}
