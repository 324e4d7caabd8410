/*
 * Orders sticker sheet export items by their index in ascending order, lower indexes first.
 */
package app.sticker2

import com.drarinex.fire.taltavio.stickers.StickerSheetExportItem

private class ItemIndexComparator : Comparator<StickerSheetExportItem> {
    override fun compare(
        a: StickerSheetExportItem,
        b: StickerSheetExportItem
    ): Int = a.index.compareTo(b.index)
}
