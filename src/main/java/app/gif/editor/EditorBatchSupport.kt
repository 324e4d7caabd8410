package app.gif.editor

import com.drarinex.fire.taltavio.cloud.CloudTaskBatchRecord

/**
 * The source request the editor's sources answer: the first chosen file, the kind of source the
 * tool picks and how many it allows (a repeated request asks for the same again).
 */
data class SourceSelection(val primary: GifSourceFile?, val items: SourceKind, val origin: Int)

/** Callbacks of a cloud batch run; a null onBatchCreated means no batch is created. */
class BatchCallbacks(val onBatchCreated: ((CloudTaskBatchRecord) -> Unit)? = null)

/** The editor's result panel; close() dismisses the output it shows. */
class ResultPanel(private val dismiss: () -> Unit) {
    fun close() = dismiss()
}
