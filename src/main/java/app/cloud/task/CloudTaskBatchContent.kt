/*
 * Shows the cloud part for a batch of sources, reading everything from handler.session and sending
 * every button press back to handler. Until the session holds a batch record it offers only a
 * start button. After that it lists each source's name, shows a count summary and offers one
 * action chosen from the batch state.
 */
package app.cloud.task

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.cloud.task2.TransparentTaskRepository
import app.gif.editor.EditorController
import app.taltavio.strings.TaltaVioStrings
import app.ui.AppTheme
import app.ui.ButtonEmphasis
import app.ui.MmButton
import app.ui.MmText
import app.ui.TextStyleType

/**
 * The cloud part with several sources (CloudTaskPart's batch mode): each source of the batch, the batch's summary,
 * and its actions - start, stop after the current source, retry the failed ones, close a finished batch.
 */
@Composable
internal fun CloudTaskBatchContent(scope: EditorController, gateway: TransparentTaskRepository?, handler: QuoteSession?) {
    // Without a gateway or a source there is nothing to run the batch with.
    if (gateway == null || handler == null) {
        // Without a gateway or a handler the part shows only the unavailable caption and never
        // touches the session.
        MmText(TaltaVioStrings.toolUnavailable(), style = TextStyleType.Caption, color = AppTheme.textSecondary)
        return
    }
    val strings = TaltaVioStrings.INSTANCE
    val batch = handler.session
    val record = batch.record
    Column {
        if (record == null) {
            // When the unit has no cloud task spec, TransparentBackground is used to pick the
            // start button's text.
            val presentation = scope.unit.cloudTaskSpec?.presentation ?: Presentation.TransparentBackground
            // The start button is enabled only while the handler is not blocked and the session
            // already holds a selection quote.
            MmButton(
                strings.cloudTaskConfirmAction(presentation, currentComposer, 0),
                { handler.tryStartDefault() },
                enabled = !handler.isBlocked && batch.selectionQuote != null,
            )
            // This leaves only the Column lambda, so no record view is drawn under the start
            // button.
            return@Column
        }
        record.items.forEach { item ->
            MmText(item.record.sourceName, style = TextStyleType.Body)
        }
        // Items are counted independently: for example, five items with three outputs and one
        // failure code give a summary of 5, 3 and 1.
        val failed = record.items.count { it.failureCode != null }
        val done = record.items.count { it.output != null }
        MmText(strings.cloudBatchSummary(record.items.size, done, failed, currentComposer, 0), style = TextStyleType.Caption)
        // The branches are checked in this order: running, then all resolved, then any failure;
        // when none holds, no action button is shown.
        when {
            batch.isRunning -> {
                // The first item with neither an output nor a failure code is taken as the one in
                // progress, which matches the runner's in-order walk. Its latestRemoteTaskId is
                // what stop cancels, and the button stays disabled once a stop has been requested.
                val current = record.items.firstOrNull { it.output == null && it.failureCode == null }
                MmButton(
                    strings.getCloudBatchStop(currentComposer, 0),
                    { current?.let { handler.stop(it.record.latestRemoteTaskId) } },
                    emphasis = ButtonEmphasis.Secondary,
                    enabled = current != null && !batch.isStopRequested,
                )
            }
            batch.isAllResolved -> MmButton(strings.getCloudBatchCompleted(currentComposer, 0), { handler.dismissCompleted() })
            // A retry goes through the same start path as the first run, with force set.
            failed > 0 -> MmButton(strings.getCloudBatchRetryFailed(currentComposer, 0), { handler.tryStartDefault(force = true) })
        }
    }
}
