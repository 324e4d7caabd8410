/*
 * Lets Java callers reach MmSelectableRecordList. It forwards the eighteen plain arguments in
 * order and puts the empty Modifier in place of a null modifier. It wraps the two Java-form
 * content functions as lambdas that pass a changed value of 0. The changed, changed1 and defaults
 * arguments go no further.
 */
package app.ui

import androidx.compose.runtime.currentComposer

/**
 * The Java form of [MmSelectableRecordList] (the outputs page calls it so): the same arguments in order, the
 * composable lambdas in their (composer, changed) form.
 */
@Suppress("UNCHECKED_CAST")
fun SelectableRecordList(
    items: List<Any>, keyOf: (Any) -> Any, hint: String, deleteRecordsText: String, deleteConfirmTitle: String,
    deleteConfirmMessage: String, onItemClick: (Any) -> Unit, onDeleteRecords: (Set<Any>) -> Unit,
    modifier: androidx.compose.ui.Modifier?, subtitle: String, manageText: String, resetKey: Any, scrollToTopKey: Any?,
    toolbarAction: ToolbarAction?, onToolbarAction: (() -> Unit)?, toolbarOptions: InlineTextAction?, loading: Boolean,
    viewportHint: String, emptyContent: Function2<Any?, Any?, Any?>, itemContent: Function4<Any?, Any?, Any?, Any?, Any?>,
    composer: app.frame.Composer, changed: Int, changed1: Int, defaults: Int,
) {
    // The lambdas read currentComposer only when MmSelectableRecordList invokes them, so each
    // content function gets the composer in force at that point.
    MmSelectableRecordList(
        items, keyOf, hint, deleteRecordsText, deleteConfirmTitle, deleteConfirmMessage, onItemClick, onDeleteRecords,
        modifier ?: androidx.compose.ui.Modifier, subtitle, manageText, resetKey, scrollToTopKey, toolbarAction,
        onToolbarAction, toolbarOptions, loading, viewportHint,
        emptyContent = { emptyContent(currentComposer, 0) },
        itemContent = { item, state -> itemContent(item, state, currentComposer, 0) },
    )
}
