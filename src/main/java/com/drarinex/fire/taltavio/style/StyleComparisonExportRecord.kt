/*
 * Tracks save progress for a style result and its comparison image, plus metadata of the written
 * comparison file, and derives combined states from the two StyleSaveState fields.
 */
package com.drarinex.fire.taltavio.style

import kotlinx.serialization.Serializable

@Serializable
data class StyleComparisonExportRecord(
    val result: StyleSaveState = StyleSaveState.Pending,
    val comparison: StyleSaveState = StyleSaveState.Pending,
    val comparisonPath: String? = null,
    val comparisonSha256: String? = null,
    val comparisonMediaUri: String? = null,
    val failure: String? = null,
    val comparisonOutputRecordId: String? = null,
    val comparisonSizeBytes: Long = 0,
    val comparisonWidthPx: Int = 0,
    val comparisonHeightPx: Int = 0,
    val comparisonActualFileName: String? = null,
    val comparisonAlbumPath: String? = null,
) {
    val isSaved: Boolean get() = result == StyleSaveState.Saved && comparison == StyleSaveState.Saved
    /**
     * Ranges from 0 to 2; for example, result Saved and comparison Pending gives 1.
     */
    val countSaved: Int get() = listOf(result, comparison).count { it == StyleSaveState.Saved }
    /**
     * True when either part is mid-write, even if the other is already Saved.
     */
    val isWriting: Boolean get() = result == StyleSaveState.Writing || comparison == StyleSaveState.Writing
}
