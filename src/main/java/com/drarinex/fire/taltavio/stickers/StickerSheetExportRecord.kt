/*
 * Serializable state of one sticker sheet export, with helpers that count item states and detect
 * the GIF split format.
 */
package com.drarinex.fire.taltavio.stickers

import kotlinx.serialization.Serializable

@Serializable
data class StickerSheetExportRecord(
  val source: StickerSheetSource,
  val splitVersion: String = "grid3x3-png-v1",
  val items: List<StickerSheetExportItem> = emptyList(),
  val revision: Long = 0L,
  val sourcePath: String? = null,
  val legacyPngItems: List<StickerSheetExportItem> = emptyList(),
) {
  /**
   * A Saved item counts only if it has an output record id, except index -1, which counts without
   * one.
   */
  fun countSaved(): Int = items.count {
    it.state == StickerSheetSaveState.Saved &&
      (it.index == -1 || it.outputRecordId != null)
  }

  fun countNeedsReview(): Int = items.count { it.state == StickerSheetSaveState.NeedsReview }

  /**
   * The default split version gives false.
   */
  val isGifV2: Boolean
    get() = splitVersion == "grid3x3-gif-v2"
}
