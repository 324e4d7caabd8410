/*
 * Finds and handles images whose extension does not match their content. One scanner state value,
 * GifMimeScannerState, is shared by the screen, the list, the rows and the action coroutines.
 * Scans move it through withScanning, withProgress and then withScanResult, cancelScan or
 * withScanFailed. Actions move it through withRunning and then applyActionSuccess or
 * withActionFailed. The argument lists handed to ObbeMexScreen, ObbeMexSupplier,
 * LazyTransformAction, TransformToolbarInvoker and ContentLambda line up one for one with
 * buildMismatchListView, clearAndRepair, performAction, mismatchRowWithState and
 * scanContentWithIds. Alongside the scanner state there are a selection set, a busy flag that
 * blocks buttons during a batch, and, for the delete tool, a pending action that waits for
 * confirmation.
 */
package app.taltavio.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import app.gif.editor.FailureReason
import app.gif.editor.GifImageMimeMismatch
import app.gif.editor.GifImageMimeScanProgress
import app.gif.editor.GifImageMimeScanResult
import app.gif.editor.MismatchCoverage
import app.gif.scanMedia
import app.media.MediaAccessController
import com.drarinex.fire.media.MediaRequest
import Q3.AuthConfig
import app.gif.editor.TaltaVioPlatformActions
import app.media.ResourceSource
import app.taltavio.strings.TaltaVioStrings
import app.toolbox.job.TaltaVioAnalytics
import app.designsystem.ConfirmDialog
import app.ui.AppButton
import app.ui.ButtonTone
import app.ui.AppTheme
import app.ui.ButtonEmphasis
import app.ui.MmStrings
import app.ui.MmText
import app.ui.Spacing
import app.ui.TextStyleType
import app.ui.mmChip
import com.drarinex.fire.taltavio.editor.GifToolSpec
import F.m0_2
import F.r1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The image-format repair tools' screen (GifImageMimeScanner): the members that the format parts and the screen's
 * lambdas call. The screen (restarted through ContentLambda) lists, in a lazy list that ObbeMexScreen fills, the
 * scan's status and button and the images whose extension does not match their content; each row
 * (TransformToolbarInvoker restarts it) repairs or deletes its image (ObbeMexSupplier), and the selected rows go at
 * once (LazyTransformAction). CreateCorrectExtensionCopy writes a copy under the right extension (handed to
 * onPublishOutput), DeleteOriginal deletes the mismatched file, through the platform's scanImageMimeMismatches,
 * repairImageMimeMismatch and deleteImageMimeMismatch; without them the screen says the scanner is unavailable.
 * Slots the lambdas carry that this screen does not use are null.
 */
object ScannerScreens {
    /**
     * The compiled form the parts call: (unit, analytics, sourceFiles, platformActions, repairAction, modifier,
     * onPublishOutput, onPreview, onReplaceSources, onShowToast, composer, changed, defaults); defaults' bits 0x20
     * to 0x200 leave modifier and the callbacks out.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun GifImageMimeScannerScreen(
        unit: GifToolSpec,
        analytics: TaltaVioAnalytics,
        sourceFiles: List<*>,
        platformActions: TaltaVioPlatformActions,
        repairAction: RepairAction,
        modifier: androidx.compose.ui.d_2?,
        onPublishOutput: Function1<Any?, *>?,
        onPreview: Function1<Any?, *>?,
        onReplaceSources: Function0<*>?,
        onShowToast: Function1<Any?, *>?,
        composer: app.frame.Composer,
        changed: Int,
        defaults: Int,
    ) {
        val restart = composer.q(-1061539157)
        // Bits 0x40 to 0x200 make the matching callback null rather than a no-op. With 0x40 set,
        // for example, repaired copies are never published.
        val publish = onPublishOutput.takeIf { defaults and 0x40 == 0 }
        val preview = onPreview.takeIf { defaults and 0x80 == 0 }
        val replace = onReplaceSources.takeIf { defaults and 0x100 == 0 }
        val toast = onShowToast.takeIf { defaults and 0x200 == 0 }
        val strings = TaltaVioStrings.INSTANCE
        // Only DeleteOriginal selects the platform's delete function. Every other action selects
        // its repair function.
        val delete = repairAction == RepairAction.DeleteOriginal
        val action = (if (delete) platformActions.deleteImageMimeMismatch else platformActions.repairImageMimeMismatch)
        // These states are keyed on sourceFiles. A new source list starts with an empty scan, no
        // selection, no busy flag and no pending delete.
        val scanner = remember(sourceFiles) { mutableStateOf(GifMimeScannerState(emptyList(), null, null, null, null, emptySet())) }
        val selection = remember(sourceFiles) { mutableStateOf(emptySet<String>()) }
        val busy = remember(sourceFiles) { mutableStateOf(false) }
        val pendingDelete = remember(sourceFiles) { mutableStateOf<Function0<Any?>?>(null) }
        val scope = rememberCoroutineScope()
        // These holders are handed on as r1_2 and read through value only when a scan or action
        // finishes. A callback that changes while work is running is therefore the one that
        // receives the result.
        val currentPublish = rememberUpdatedState(publish)
        val currentToast = rememberUpdatedState(toast)
        val currentReplace = rememberUpdatedState(replace)
        // The given modifier is applied only when bit 0x20 is clear and it is not null.
        val content = Modifier.then(modifier.takeIf { defaults and 0x20 == 0 } ?: Modifier)
        // The delete tool scans the device's image library through the platform's index (where it hands one on).
        val library = platformActions.mediaLibraryFormatIndex.takeIf { delete }
        // The unavailable text shows when there is no scan function, or when the function for this
        // tool's action is missing. For example, the delete tool shows it without
        // deleteImageMimeMismatch even if repairing is available.
        if (platformActions.scanImageMimeMismatches == null || action == null) {
            MmText(strings.getFormatRepairScannerUnavailable(currentComposer, 0), content, style = TextStyleType.Body, color = AppTheme.textSecondary)
        } else {
            // The row button's label and the success text both follow the tool's action.
            val label = if (delete) strings.getDeleteFormatMismatchDeleteButton(currentComposer, 0) else strings.getFormatRepairFixButton(currentComposer, 0)
            val doneText = if (delete) strings.getDeleteFormatMismatchSuccess(currentComposer, 0) else strings.getFormatRepairRepairSuccess(currentComposer, 0)
            // Selection chips and the batch button appear only with more than one mismatch. The
            // pending-delete holder goes in only for the delete tool, so deletes wait for the
            // dialog while repairs run at once. Both the repair and the delete function are
            // passed, and the list picks one per action.
            val list = ObbeMexScreen(
                currentToast as r1_2<*>, repairAction, null, selection.value, scanner.value.mismatches.size > 1,
                currentPublish as r1_2<*>, scanner as m0_2<*>, preview?.let { { mismatch: Any? -> it.invoke(mismatch) } },
                platformActions, analytics, unit, scope, platformActions.repairImageMimeMismatch, label,
                platformActions.deleteImageMimeMismatch, currentReplace as r1_2<*>, null, doneText,
                selection as m0_2<*>, busy as m0_2<*>, pendingDelete.takeIf { delete } as m0_2<*>?, null,
            )
            // The column and the unavailable text take the same modifier, so whichever one is
            // shown carries the caller's layout.
            Column(content, verticalArrangement = Arrangement.spacedBy(Spacing.itemGap)) {
                // The column reads the scanner state here, so it redraws whenever a scan or action
                // changes that state.
                val current = scanner.value
                val progress = current.progress
                // The first matching case wins. Permission denied comes before progress, progress
                // shows while a source is active, then comes a delete's success, and only after
                // the coverage is known the empty or found text.
                val statusText = when {
                    (current.status as? ScanStatus.ScanFailed)?.reason == FailureReason.PermissionDenied ->
                        strings.getFormatRepairLibraryPermissionDenied(currentComposer, 0)
                    // Progress is shown as scanned of total, together with the number of
                    // mismatches found so far.
                    progress != null && current.activeSourceId != null ->
                        strings.formatRepairScanProgress(progress.scannedCount, progress.totalCount, current.mismatches.size, currentComposer, 0)
                    // After a repair succeeds this case is skipped, so the found count shows
                    // again.
                    delete && current.status is ScanStatus.ActionSuccess -> doneText
                    // A null coverage means no scan has finished, so before the first scan no
                    // result text appears.
                    current.coverage != null && current.mismatches.isEmpty() -> strings.formatRepairScanEmpty(currentComposer, 0)
                    // With a known coverage and, say, 3 mismatches, the found text reports 3.
                    current.coverage != null -> strings.formatRepairScanFound(current.mismatches.size, currentComposer, 0)
                    else -> null
                }
                // When every case fails the status line is left out entirely.
                statusText?.let { MmText(it, style = TextStyleType.Body, color = AppTheme.textSecondary) }
                // A limited library access scanned only the photos the user granted.
                if (current.coverage == MismatchCoverage.Partial) MmText(strings.getFormatRepairLimitedLibrary(currentComposer, 0), style = TextStyleType.Body, color = AppTheme.textSecondary)
                // The failure text carries InvalidInput, the same reason scan records for any
                // exception that is not a cancellation.
                val scanFailed = strings.formatRepairScanFailed(FailureReason.InvalidInput, currentComposer, 0)
                // The button is enabled with a library index or with at least one source file. The
                // library scan ignores sourceFiles.
                AppButton(
                    strings.getFormatRepairAuthorizeScan(currentComposer, 0),
                    {
                        // library is non-null only for the delete tool, so the repair tool always
                        // scans the given sources.
                        if (library != null) scanLibrary(scope, scanner as m0_2<GifMimeScannerState>, library, currentToast as r1_2<*>, scanFailed)
                        else scan(scope, scanner as m0_2<GifMimeScannerState>, platformActions.scanImageMimeMismatches, sourceFiles, currentToast as r1_2<*>, scanFailed)
                    },
                    enabled = library != null || sourceFiles.isNotEmpty(),
                )
                // The list object adds its items into this LazyColumn's scope.
                LazyColumn(verticalArrangement = Arrangement.spacedBy(Spacing.itemGap)) { list.invoke(this) }
                // A row's delete runs once the user confirms it here (then the system asks again where Android does).
                pendingDelete.value?.let { run ->
                    ConfirmDialog(
                        strings.getDeleteFormatMismatchConfirmTitle(currentComposer, 0), strings.getDeleteFormatMismatchWarning(currentComposer, 0),
                        strings.deleteFormatMismatchConfirmButton(currentComposer, 0), MmStrings.cancel, ButtonTone.Destructive,
                        { pendingDelete.value = null; run.invoke() }, { pendingDelete.value = null },
                    )
                }
            }
        }
        // ContentLambda gets the callbacks as given rather than the masked ones, together with the
        // same defaults mask. When it calls the screen again the same bits therefore null the same
        // callbacks.
        restart.y()?.a(
            ContentLambda(
                unit, analytics, sourceFiles, platformActions, repairAction, modifier,
                onPublishOutput?.let { f -> { it: Any? -> f.invoke(it) } }, onPreview?.let { f -> { it: Any? -> f.invoke(it) } },
                onReplaceSources?.let { f -> { f.invoke() } }, onShowToast?.let { f -> { it: Any? -> f.invoke(it) } },
                changed, defaults,
            ),
        )
    }

    /** ContentLambda's restart of the screen. */
    @JvmStatic
    fun scanContentWithIds(
        unit: GifToolSpec, analytics: TaltaVioAnalytics, sourceFiles: List<*>, platformActions: TaltaVioPlatformActions,
        repairAction: RepairAction, modifier: androidx.compose.ui.d_2?, onPublishOutput: Function1<*, *>?, onPreview: Function1<*, *>?,
        onReplaceSources: Function0<*>?, onShowToast: Function1<*, *>?, changed: Int, defaults: Int, composer: F.l_2, force: Int,
    ): Any = GifImageMimeScannerScreen(
        unit, analytics, sourceFiles, platformActions, repairAction, modifier, onPublishOutput as Function1<Any?, *>?,
        onPreview as Function1<Any?, *>?, onReplaceSources, onShowToast as Function1<Any?, *>?, composer, changed or 1, defaults,
    )

    /** ObbeMexScreen's list: the selected count and the batch action over the selection, a row per mismatch and the reselect button. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun buildMismatchListView(
        toast: r1_2<*>, repairAction: RepairAction, thumbnails: ResourceSource?, selected: Set<*>, allowMultiple: Boolean,
        publish: r1_2<*>, scanner: m0_2<*>, onPreview: Function1<*, *>?, platformActions: TaltaVioPlatformActions,
        analytics: TaltaVioAnalytics, unit: GifToolSpec, scope: CoroutineScope, repair: Function2<*, *, *>?, label: String,
        delete: Function2<*, *, *>?, replace: r1_2<*>, unused: r1_2<*>?, doneText: String, selection: m0_2<*>, busy: m0_2<*>,
        pendingDelete: m0_2<*>?, unusedB: m0_2<*>?, list: r.v_2,
    ): Any {
        // The strings used by the header, the rows and the reselect button come from this single
        // TaltaVioStrings instance.
        val strings = TaltaVioStrings.INSTANCE
        // The scanner holder is written only through value, and the rows and header read it
        // through value as well.
        val state = scanner as m0_2<GifMimeScannerState>
        // The selection is the set the screen read when it built the list. Row toggles add to or
        // remove from this set and store the result back into the selection holder.
        val selectedIds = selected as Set<String>
        (list as LazyListScope).item("selection") {
            // The header's strings are looked up with the item's own composer.
            val composer = currentComposer
            // State is read inside the item, so the header follows scanner changes without the
            // list being rebuilt.
            val current = state.value
            // The header shows only when several mismatches allow selection and at least one is
            // selected.
            if (allowMultiple && selectedIds.isNotEmpty()) {
                MmText(strings.formatRepairSelectedCount(selectedIds.size, current.mismatches.size, composer, 0), style = TextStyleType.Caption)
                // The batch covers only listed mismatches whose sourceId is selected. A selected
                // id that is no longer listed drops out.
                val batch = LazyTransformAction(
                        current.mismatches.filter { it.source.sourceId in selectedIds }, repairAction, analytics, unit, scope,
                        scanner, selection, strings.getFormatRepairBatchSuccess(composer, 0),
                        strings.getFormatRepairBatchPartialFailure(composer, 0), strings.getFormatRepairBatchFailure(composer, 0),
                        repair, doneText, delete, busy, publish, toast,
                    )
                // The batch button is disabled while busy is true, that is, while a batch runs.
                AppButton(
                    strings.formatRepairBatchFixButton(selectedIds.size, composer, 0),
                    { batch.invoke() },
                    enabled = !(busy.value as Boolean),
                    emphasis = ButtonEmphasis.Secondary,
                )
            }
        }
        // Each row's key is its sourceId. Lazy list keys must be unique, so sourceIds must differ
        // from each other and from "selection" and "reselect".
        state.value.mismatches.forEachIndexed { index, mismatch ->
            list.item(mismatch.source.sourceId) {
                // State is read again inside each row, so a row follows scanner changes on its
                // own.
                val current = state.value
                // The row's sourceId is the key that selection, the running check and the
                // completed set are all matched against.
                val sourceId = mismatch.source.sourceId
                // A row shows as running only while an action runs on its own source.
                val running = current.status is ScanStatus.ActionRunning && current.activeSourceId == sourceId
                // A chip checked true adds this source to the selection and anything else removes
                // it. For the delete tool the row's action only stores itself as the pending
                // delete for the confirm dialog. For repairs it runs at once.
                mismatchRowWithState(
                    mismatch, repairAction, thumbnails, sourceId in selectedIds, allowMultiple, running,
                    sourceId in current.completedSourceIds, label, !(busy.value as Boolean),
                    { checked: Any? -> selection.setValueAny(if (checked == true) selectedIds + sourceId else selectedIds - sourceId) },
                    onPreview?.let { { (it as Function1<Any?, Any?>).invoke(mismatch) } },
                    ObbeMexSupplier(
                        mismatch, scanner, analytics, unit, repairAction, scope, selection, busy, repair, doneText, delete,
                        failedText(repairAction, currentComposer), null, publish, toast,
                    )::invoke.let { act -> if (pendingDelete == null) act else { { pendingDelete.setValueAny(act) } } },
                    index, 0, currentComposer as app.frame.Composer, 0,
                )
            }
        }
        (replace.value as Function0<*>?)?.let { onReplace ->
            list.item("reselect") {
                // The reselect button exists only when the replace holder currently holds a
                // callback.
                AppButton(strings.getFormatRepairReselectImagesButton(currentComposer, 0), { onReplace.invoke() }, emphasis = ButtonEmphasis.Secondary)
            }
        }
        return Unit
    }

    /** A mismatch's row: its selection chip, its names (a tap previews it) and its action; TransformToolbarInvoker restarts it. */
    @JvmStatic
    fun mismatchRowWithState(
        mismatch: GifImageMimeMismatch, repairAction: RepairAction, thumbnails: ResourceSource?, selected: Boolean,
        selectable: Boolean, running: Boolean, completed: Boolean, label: String, enabled: Boolean,
        onSelect: Function1<Any?, Any?>, onPreview: Function0<Any?>?, onAction: Function0<Any?>, changed: Int,
        defaults: Int, composer: app.frame.Composer, force: Int,
    ): Any {
        // The row's strings are read from the same TaltaVioStrings instance that the list uses.
        val restart = composer.q(1519416357)
        val strings = TaltaVioStrings.INSTANCE
        // The chip, the names and the action button sit in one row, spaced by Spacing.s.
        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.s)) {
            // The chip passes the opposite of its current state, so a tap switches the selection.
            if (selectable) mmChip(mismatch.displayName, selected, { onSelect.invoke(!selected) })
            // With displayName "cat.png", current extension "png" and real extension "jpg", the
            // text reads "cat.png  .png → .jpg". The tap previews only when onPreview exists.
            MmText(
                "${mismatch.displayName}  .${mismatch.currentExtension} → .${mismatch.realExtension}",
                Modifier.clickable(enabled = onPreview != null) { onPreview?.invoke() },
                style = TextStyleType.Body,
            )
            // Completed comes first, so a finished row keeps its completed text. A running row
            // shows the delete or repair wording of its action.
            val text = when {
                completed -> strings.getFormatRepairAlreadyCompleted(currentComposer, 0)
                running && repairAction == RepairAction.DeleteOriginal -> strings.getDeleteFormatMismatchDeletingButton(currentComposer, 0)
                running -> strings.getFormatRepairFixingButton(currentComposer, 0)
                else -> label
            }
            // The button is disabled while busy, while this row runs, or once it is completed.
            AppButton(text, { onAction.invoke() }, enabled = enabled && !running && !completed, emphasis = ButtonEmphasis.Secondary)
        }
        // The TransformToolbarInvoker handed on here holds every argument of this call unchanged.
        restart.y()?.a(
            TransformToolbarInvoker(
                mismatch, repairAction, thumbnails, selected, selectable, running, completed, label, enabled, onSelect,
                onPreview, onAction, changed, defaults,
            ),
        )
        return Unit
    }

    /** ObbeMexSupplier: one row's action, the row leaving the selection. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun clearAndRepair(
        mismatch: GifImageMimeMismatch, scanner: m0_2<*>, analytics: TaltaVioAnalytics, unit: GifToolSpec,
        repairAction: RepairAction, scope: CoroutineScope, selection: m0_2<*>, busy: m0_2<*>, repair: Function2<*, *, *>?,
        doneText: String, delete: Function2<*, *, *>?, failedText: String, unused: m0_2<*>?, publish: r1_2<*>, toast: r1_2<*>,
    ): Any {
        // The row leaves the selection before its action starts, so a later batch does not include
        // it again.
        selection.setValueAny((selection.value as Set<String>) - mismatch.source.sourceId)
        // The action runs in the screen's coroutine scope, so this method returns before the
        // action finishes.
        scope.launch {
            // DeleteOriginal uses the delete function and other actions the repair function. A
            // missing function makes runAction return false, so the failure text is shown.
            val done = runAction(scanner as m0_2<GifMimeScannerState>, repairAction, if (repairAction == RepairAction.DeleteOriginal) delete else repair, mismatch, publish)
            (toast.value as Function1<Any?, Any?>?)?.invoke(if (done) doneText else failedText)
        }
        return Unit
    }

    /** LazyTransformAction: the action on each selected mismatch in turn, then one message for the batch. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun performAction(
        mismatches: List<*>, repairAction: RepairAction, analytics: TaltaVioAnalytics, unit: GifToolSpec, scope: CoroutineScope,
        scanner: m0_2<*>, selection: m0_2<*>, successText: String, partialText: String, failureText: String,
        repair: Function2<*, *, *>?, doneText: String, delete: Function2<*, *, *>?, busy: m0_2<*>, publish: r1_2<*>, toast: r1_2<*>,
    ): Any {
        // busy is set and the selection cleared right away, before the coroutine starts. The row
        // and batch buttons are disabled at once.
        busy.setValueAny(true)
        // Clearing the whole selection hides the header and batch button until something is
        // selected again.
        selection.setValueAny(emptySet<String>())
        // The batch runs in the screen's scope, so this method returns at once and the message
        // comes later.
        scope.launch {
            // The try covers the whole batch, so busy is cleared by the finally even if it stops
            // early.
            try {
                // The function is chosen once for the whole batch, by the action of the screen.
                val action = if (repairAction == RepairAction.DeleteOriginal) delete else repair
                // The mismatches run one after another, and each success counts once.
                val done = mismatches.count { runAction(scanner as m0_2<GifMimeScannerState>, repairAction, action, it as GifImageMimeMismatch, publish) }
                // With 3 mismatches, 3 successes give the success text, 0 give the failure text
                // and 2 give the partial text. An empty list matches its size 0 first, so it gives
                // the success text.
                val text = when (done) {
                    mismatches.size -> successText
                    0 -> failureText
                    else -> partialText
                }
                (toast.value as Function1<Any?, Any?>?)?.invoke(text)
            } finally {
                // The finally clears busy even when the batch is cancelled or throws.
                busy.setValueAny(false)
            }
        }
        return Unit
    }

    /** Runs [action] (a platform suspend function of the mismatch) and records its outcome; true when it succeeded. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun runAction(
        state: m0_2<GifMimeScannerState>, repairAction: RepairAction, action: Function2<*, *, *>?, mismatch: GifImageMimeMismatch,
        publish: r1_2<*>,
    ): Boolean {
        // Without a function this returns false and leaves the state unchanged.
        val call = action as (suspend (GifImageMimeMismatch) -> Any?)? ?: return false
        // The mismatch is marked running before the call, so its row shows the running label.
        state.value = state.value.withRunning(repairAction, mismatch)
        // Cancellation is rethrown so the coroutine can stop. Any other exception becomes a failed
        // outcome.
        val outcome = try {
            Result.success(call(mismatch))
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (failure: Exception) {
            Result.failure(failure)
        }
        // The platform answers a Result (the copy's path on a repair) or the value itself.
        val value = outcome.getOrNull().let { if (it is Result<*>) it.getOrNull() else it }
        // The action fails when the call threw or returned a failed Result. Any other return
        // counts as success.
        val failed = outcome.isFailure || (outcome.getOrNull() as? Result<*>)?.isFailure == true
        if (failed) {
            // Every failure is recorded with OutputWriteFailed, whatever the platform reported.
            state.value = state.value.withActionFailed(repairAction, FailureReason.OutputWriteFailed)
            return false
        }
        // After success is recorded, only a String value, such as a repaired copy's path, is
        // published. A delete that returns no String publishes nothing.
        state.value = state.value.applyActionSuccess(repairAction, mismatch.source.sourceId)
        (value as? String)?.let { path -> (publish.value as Function1<Any?, Any?>?)?.invoke(path) }
        return true
    }

    /** The scan of the sources through the platform, its progress and result kept in the scanner's state. */
    @Suppress("UNCHECKED_CAST")
    private fun scan(scope: CoroutineScope, state: m0_2<GifMimeScannerState>, scanAction: Any?, sourceFiles: List<*>, toast: r1_2<*>, failedText: String) {
        // Without a scan function nothing happens, and the state stays as it was.
        val scan = scanAction as (suspend (List<*>, (GifImageMimeScanProgress) -> Unit) -> GifImageMimeScanResult)? ?: return
        scope.launch {
            // The state is put into scanning before the platform call. Each progress report then
            // replaces the progress in place.
            state.value = state.value.withScanning(false)
            try {
                val result = scan(sourceFiles) { next -> state.value = state.value.withProgress(next, true) }
                // The whole result replaces the scan's state once the platform call returns.
                state.value = state.value.withScanResult(result)
            } catch (cancelled: CancellationException) {
                // Cancellation is recorded with cancelScan and then rethrown.
                state.value = state.value.cancelScan()
                throw cancelled
            } catch (failure: Exception) {
                // Any other exception is recorded as InvalidInput and the failure toast is shown.
                state.value = state.value.withScanFailed(FailureReason.InvalidInput)
                (toast.value as Function1<Any?, Any?>?)?.invoke(failedText)
            }
        }
    }

    /**
     * The delete's scan: the device's image library through the platform's index, once library access is allowed
     * (limited access scans the images granted); refused, the scan fails as denied and nothing is scanned.
     */
    private fun scanLibrary(scope: CoroutineScope, state: m0_2<GifMimeScannerState>, index: MediaRequest, toast: r1_2<*>, failedText: String) {
        // The request runs in the screen's scope, so tapping the scan button returns at once.
        scope.launch {
            // requestAccess suspends until an answer arrives. With no access the scan fails as
            // denied, and no toast is shown.
            val access = AuthConfig.mediaAccessController().requestAccess(MediaAccessController.MediaScope.Images)
            if (access.level == MediaAccessController.AccessLevel.None) {
                state.value = state.value.withScanFailed(FailureReason.PermissionDenied)
                return@launch
            }
            // Only full access counts as full coverage. Every other granted level counts as
            // partial.
            val coverage = if (access.level == MediaAccessController.AccessLevel.Full) MismatchCoverage.Full else MismatchCoverage.Partial
            // The library scan is fitted to scan's signature and ignores the list argument. Each
            // mismatch is added through withMismatch as soon as it is found, so the list grows
            // while the scan runs.
            val library: suspend (List<*>, (GifImageMimeScanProgress) -> Unit) -> GifImageMimeScanResult = { _, progress ->
                index.scanMedia(coverage, progress) { key, mismatch -> state.value = state.value.withMismatch(key, mismatch) }
            }
            // scan launches its own coroutine, so this one ends right after the hand-off. The
            // empty list stands in for the sources, which the library scan does not read.
            scan(scope, state, library, emptyList<Any>(), toast, failedText)
        }
    }

    /**
     * The message always names OutputWriteFailed, the reason runAction records on every failure.
     */
    private fun failedText(repairAction: RepairAction, composer: androidx.compose.runtime.Composer): String =
        if (repairAction == RepairAction.DeleteOriginal) TaltaVioStrings.INSTANCE.deleteFormatMismatchFailed(FailureReason.OutputWriteFailed, composer, 0)
        else TaltaVioStrings.INSTANCE.formatRepairRepairFailed(FailureReason.OutputWriteFailed, composer, 0)

    /**
     * Lets a value of any type be written to a holder typed with a star projection. The cast is
     * unchecked, so the value's type is not checked here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun m0_2<*>.setValueAny(value: Any?) {
        (this as m0_2<Any?>).value = value
    }
}
