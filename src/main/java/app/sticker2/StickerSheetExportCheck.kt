/*
 * Checks whether an exported sticker file still matches its item: the path must validate, the GIF
 * must be fetched at the item's size, and the file's hash must equal the stored sha256.
 */
package app.sticker2

import app.core.FileManager
import app.core.hashFileAsync
import app.taltavio.ui.OutputPathUtils
import com.drarinex.fire.taltavio.stickers.StickerSheetExportItem
import com.drarinex.fire.taltavio.stickers.StickerSheetSource
import java.util.concurrent.CancellationException

internal suspend fun stickerSheetExportCheck(
    item: StickerSheetExportItem,
    source: StickerSheetSource
): Boolean = runCatching {
    val path = OutputPathUtils.validatePath(item.localPath)
    // Index -1 uses the full source size; other indexes use a third, so 900 by 600 gives 300 by
    // 200.
    val stickerWidth = (if (item.index == -1) source.width else source.width / 3)
    val stickerHeight = (if (item.index == -1) source.height else source.height / 3)
    fetchStickerGif(path, stickerWidth, stickerHeight)
    // An item with no stored hash fails the check.
    val expected = item.sha256 ?: return@runCatching false
    FileManager.hashFileAsync(
        path,
        checkNotNull(FileManager.fileInfo(path)).size
    ) == expected
}.getOrElse { failure ->
    // cancellation and errors propagate; any other failure means the check did not pass
    if (failure is CancellationException || failure !is Exception) throw failure
    false
}
