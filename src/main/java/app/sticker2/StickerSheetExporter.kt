package app.sticker2

import app.core.FileManager
import app.core.Logger
import app.core.hashFileAsync
import app.dispatch.withDispatcher
import app.taltavio.ui.OutputPathUtils
import app.media.FileNames
import com.drarinex.fire.taltavio.stickers.StickerSheetExportItem
import com.drarinex.fire.taltavio.stickers.StickerSheetExportRecord
import com.drarinex.fire.taltavio.stickers.StickerSheetSaveState
import kotlinx.coroutines.CoroutineScope

/**
 * Files are copied under their resolved names, hashed against the source before and after, and
 * renamed into place.
 */
internal class StickerSheetExporter {

    private suspend fun exportItems(
        record: StickerSheetExportRecord,
        album: String,
    ): StickerSheetExportRecord {
        val items = record.items.map { item ->
            if (!item.retainedLocally) return@map item
            val path = OutputPathUtils.validatePathWith(item.localPath)
            val fileName = item.resolveFileName()
            // Names that fail the single-name check, or that already match the file on disk, leave
            // the item unchanged.
            if (!fileName.isSafeSingleDisplayName() || fileName == path.substringAfterLast('/')) {
                return@map item
            }
            val source = FileManager.fileInfo(path) ?: return@map item
            val dir = albumFileStatic(album, item.index, record.isGifV2)
            val target = "${dir.rootPath}/$fileName"
            // The source hash is taken once and is the reference for both the staged copy and the
            // final target.
            val sourceHash = FileManager.hashFileAsync(path, source.size)
            if (FileManager.fileInfo(target) == null) {
                // Copy into a staging file, verify it, then move it into place.
                val part = "$target.part"
                try {
                    // A leftover staging file from an earlier run is cleared first so the import
                    // starts empty.
                    dir.removeFile(part)
                    dir.importFile(path, part, source.size, null)
                    val partHash = FileManager.hashFileAsync(part, source.size)
                    check(partHash == sourceHash) { "Named export copy differs" }
                    check(FileManager.moveStagedFile(part, target)) { "Named export publication failed" }
                } finally {
                    dir.removeFile(part)
                }
            }
            // This also runs when the target already existed, so a different file under that name
            // fails the export.
            val targetHash = FileManager.hashFileAsync(target, source.size)
            check(targetHash == sourceHash) { "Named export destination differs" }
            item.copy(
                localPath = OutputPathUtils.validatePath(target),
                sizeBytes = source.size,
            )
        }
        return record.withItems(items)
    }

    private fun assignItemNames(
        record: StickerSheetExportRecord,
        album: String,
        usedNames: MutableSet<String>,
    ): StickerSheetExportRecord {
        val items = record.items.toMutableList()
        // The index -1 item's name wins; otherwise the name comes from the last segment of the
        // source path.
        val base = items.firstOrNull { it.index == -1 }?.fileName
            ?: gifFileName(requireNotNull(record.sourcePath).substringAfterLast('/'))
        for (index in record.source.indexRange()) {
            if (items.any { it.index == index }) continue
            val dir = albumFileStatic(album, index, true)
            val named = items.firstOrNull { it.index == -1 }?.fileName ?: base
            // The index is 1-based and padded to two digits: index 0 gets "_01", index 11 gets
            // "_12"; index -1 keeps the name unchanged.
            val proposed = if (index == -1) named else FileNames.withSuffix(named, "_${(index + 1).toString().padStart(2, '0')}")
            var name = proposed
            var serial = 1
            // Serials go onto the proposed name, not the last try: "-1", then "-2". Names taken by
            // this run or by existing files are skipped.
            while (name in usedNames || FileManager.fileInfo("${dir.rootPath}/$name") != null) {
                name = FileNames.withSuffix(proposed, "-${serial++}")
            }
            usedNames += name
            items += StickerSheetExportItem(
                index = index,
                localPath = OutputPathUtils.validatePath("${dir.rootPath}/$name"),
                fileName = name,
            )
        }
        return record.withItems(items.sortedBy { it.index })
    }

    private suspend fun CoroutineScope.runWithScope(
        sync: Boolean,
        record: StickerSheetExportRecord,
        album: String,
    ) {
        if (sync) {
            val needsReceipt = (record.items + record.extraItems).any { item ->
                item.retainedLocally ||
                    item.state == StickerSheetSaveState.Saved ||
                    item.state == StickerSheetSaveState.NeedsReview
            }
            if (needsReceipt) {
                val ready = withDispatcher(dispatchers) {
                    // A failed or throwing save only logs a warning; the export is still applied.
                    runCatching { receipts.save(album, record) }.getOrDefault(false)
                }
                if (!ready) Logger.warn("StickerSheetExport", "receipt sync pending")
            }
        }
        outputRecords.applyStickerExport(album, record, sync)
        if (sync) {
            // The receipt is deleted after the export is applied; errors from the delete are
            // ignored.
            withDispatcher(dispatchers) {
                runCatching { receipts.delete(album) }
            }
        }
    }
}
