/*
 * Contract for keeping sticker sheet export records by record id: save one, load it back, or
 * delete it.
 */
package app.sticker2;

import com.drarinex.fire.taltavio.stickers.StickerSheetExportRecord;

public interface StickerReceiptRepository {
  void delete(String str);

  StickerSheetExportRecord load(String str);

  boolean save(String str, StickerSheetExportRecord stickerSheetExportRecord);
}
