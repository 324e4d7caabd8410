/*
 * Marks one export item as Writing with its failure reason cleared, persists the updated record
 * under the key, and only then stores it in the shared record reference.
 */
package app.sticker2

import com.drarinex.fire.taltavio.stickers.StickerSheetExportItem
import com.drarinex.fire.taltavio.stickers.StickerSheetExportRecord
import com.drarinex.fire.taltavio.stickers.StickerSheetSaveState
import kotlin.jvm.internal.Ref

private suspend fun exportRecordSaver(
    itemMap: Map<String, StickerSheetExportItem>,
    recordRef: Ref.ObjectRef<StickerSheetExportRecord>,
    shareTarget: ShareTarget,
    key: String,
    id: String
) {
    // Throws IllegalStateException when id has no item in the map.
    val current = checkNotNull(itemMap[id])
    val updated = replaceItem(
        recordRef.element,
        current.copy(
            state = StickerSheetSaveState.Writing,
            failureReason = null
        )
    )
    shareTarget.persistRecord(key, updated)
    recordRef.element = updated
}
