/*
 * Restores the editor's source and sticker receipt selections from output records once the record
 * store is loaded. It first recovers failed receipts, then skips restoring while an output-save
 * export runs. It then writes the first matching ids into both states and asks the exporter to
 * load the receipt record.
 */
package app.taltavio.ui

import androidx.compose.runtime.MutableState
import app.comparison.ComparisonSourceRetention
import app.core.Logger
import app.gif.editor.TaskPurpose
import app.sticker2.StickerReceiptRecord
import app.sticker2.StickerSheetExporter
import com.drarinex.fire.taltavio.editor.ExportState
import com.drarinex.fire.taltavio.editor.ObbeMexStore
import java.util.concurrent.CancellationException

internal suspend fun runWithScope(
    store: GifOutputRecordStore,
    exporter: StickerSheetExporter,
    controller: ObbeMexStore,
    records: List<TaltaVioOutputRecord>,
    sourceRecordId: MutableState<String?>,
    receiptRecordId: MutableState<String?>,
) {
    if (store.isLoaded) {
        exporter.recoverFailedReceipts()
    }

    if (!store.isLoaded) {
        return
    }
    // as? gives null for any other run state, so only a running OutputSave export stops the
    // restore.
    if ((controller.state.runState as? ExportState.ExportRunning)?.purpose == TaskPurpose.OutputSave) {
        return
    }

    // The first match in list order wins. With no match, null is written, which clears the source
    // id.
    val retainedSourceRecord = records.firstOrNull {
        ComparisonSourceRetention.needsSourceRetention(it)
    }
    EditorActions.setSourceRecordId(sourceRecordId, retainedSourceRecord?.recordId)

    val stickerRecord = records.firstOrNull {
        StickerReceiptRecord.isValidInOutput(it)
    }
    EditorActions.setReceiptRecordId(receiptRecordId, stickerRecord?.recordId)

    // From here the name means the id read back from the state, shadowing the parameter.
    val receiptRecordId = EditorActions.getReceiptRecordId(receiptRecordId)
    if (receiptRecordId != null) {
        try {
            exporter.loadRecord(receiptRecordId)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of being logged as a
            // restore failure.
            throw e
        } catch (e: Exception) {
            // Receipt restore is best-effort; failures are only logged.
            Logger.warn("TaltaVioApp", "sticker receipt restore failed type=${e::class.simpleName}")
        }
    }
}
