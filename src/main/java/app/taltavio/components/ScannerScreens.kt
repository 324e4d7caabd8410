package app.taltavio.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.gif.editor.FailureReason
import app.gif.editor.GifImageMimeMismatch
import app.gif.editor.GifImageMimeScanProgress
import app.gif.editor.GifImageMimeScanResult
import app.gif.editor.TaltaVioPlatformActions
import app.taltavio.strings.TaltaVioStrings
import app.toolbox.job.TaltaVioAnalytics
import app.ui.AppButton
import app.ui.AppTheme
import app.ui.ButtonEmphasis
import app.ui.MmText
import app.ui.Spacing
import app.ui.TextStyleType
import com.drarinex.fire.taltavio.editor.GifToolSpec
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/** The image-format repair tools' screens. */
object ScannerScreens {
    /**
     * The compiled form the format tools' parts call: (unit, analytics, sourceFiles, platformActions,
     * repairAction, modifier, onPublishOutput, onPreview, onReplaceSources, onShowToast, composer,
     * changed, defaults); nulls take the defaults.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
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
    ) = GifImageMimeScannerScreen(
        sourceFiles,
        platformActions,
        repairAction,
        if (modifier == null) Modifier else Modifier.then(modifier),
        onPublishOutput?.let { publish -> { path: String -> publish.invoke(path); Unit } },
        onPreview?.let { preview -> { mismatch: GifImageMimeMismatch -> preview.invoke(mismatch); Unit } },
        onReplaceSources?.let { replace -> { replace.invoke(); Unit } },
        onShowToast?.let { toast -> { text: String -> toast.invoke(text); Unit } },
    )
}

/**
 * Scans the chosen images for ones whose extension does not match their content, lists them, and
 * repairs each one as repairAction says: CreateCorrectExtensionCopy writes a copy under the right
 * extension (handed to onPublishOutput), DeleteOriginal deletes the mismatched file. The scan and
 * the actions go through the platform's scanImageMimeMismatches, repairImageMimeMismatch and
 * deleteImageMimeMismatch; without them the screen says the scanner is unavailable.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun GifImageMimeScannerScreen(
    sourceFiles: List<*>,
    platformActions: TaltaVioPlatformActions,
    repairAction: RepairAction,
    modifier: Modifier = Modifier,
    onPublishOutput: ((String) -> Unit)? = null,
    onPreview: ((GifImageMimeMismatch) -> Unit)? = null,
    onReplaceSources: (() -> Unit)? = null,
    onShowToast: ((String) -> Unit)? = null,
) {
    val composer = currentComposer
    val strings = TaltaVioStrings.INSTANCE
    val scan = platformActions.scanImageMimeMismatches as (suspend (List<*>, (GifImageMimeScanProgress) -> Unit) -> GifImageMimeScanResult)?
    val action = (if (repairAction == RepairAction.DeleteOriginal) platformActions.deleteImageMimeMismatch else platformActions.repairImageMimeMismatch)
        as (suspend (GifImageMimeMismatch) -> Any?)?
    var state by remember(sourceFiles) { mutableStateOf(GifMimeScannerState(emptyList(), null, null, null, null, emptySet())) }
    val scope = rememberCoroutineScope()
    val failedText = { reason: FailureReason ->
        if (repairAction == RepairAction.DeleteOriginal) strings.deleteFormatMismatchFailed(reason, composer, 0)
        else strings.formatRepairRepairFailed(reason, composer, 0)
    }
    val doneText = if (repairAction == RepairAction.DeleteOriginal) strings.getDeleteFormatMismatchSuccess(composer, 0)
        else strings.getFormatRepairRepairSuccess(composer, 0)
    val scanFailedText = { reason: FailureReason -> strings.formatRepairScanFailed(reason, composer, 0) }

    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Spacing.itemGap)) {
        if (scan == null || action == null) {
            MmText(strings.getFormatRepairScannerUnavailable(composer, 0), style = TextStyleType.Body, color = AppTheme.textSecondary)
            return@Column
        }
        val progress = state.progress
        val statusText = when {
            progress != null && state.activeSourceId != null ->
                strings.formatRepairScanProgress(progress.scannedCount, progress.totalCount, state.mismatches.size, composer, 0)
            state.coverage != null && state.mismatches.isEmpty() -> strings.formatRepairScanEmpty(composer, 0)
            state.coverage != null -> strings.formatRepairScanFound(state.mismatches.size, composer, 0)
            else -> null
        }
        statusText?.let { MmText(it, style = TextStyleType.Body, color = AppTheme.textSecondary) }
        AppButton(
            strings.getFormatRepairAuthorizeScan(composer, 0),
            {
                scope.launch {
                    state = state.withScanning(false)
                    try {
                        val result = scan(sourceFiles) { next -> state = state.withProgress(next, true) }
                        state = state.withScanResult(result)
                    } catch (cancelled: CancellationException) {
                        state = state.cancelScan()
                        throw cancelled
                    } catch (failure: Exception) {
                        state = state.withScanFailed(FailureReason.InvalidInput)
                        onShowToast?.invoke(scanFailedText(FailureReason.InvalidInput))
                    }
                }
            },
            enabled = sourceFiles.isNotEmpty(),
        )
        state.mismatches.forEach { mismatch ->
            Row(horizontalArrangement = Arrangement.spacedBy(Spacing.s)) {
                MmText(
                    "${mismatch.displayName}  .${mismatch.currentExtension} → .${mismatch.realExtension}",
                    Modifier.clickable(enabled = onPreview != null) { onPreview?.invoke(mismatch) },
                    style = TextStyleType.Body,
                )
                AppButton(
                    strings.getFormatRepairFixButton(composer, 0),
                    {
                        scope.launch {
                            state = state.withRunning(repairAction, mismatch)
                            val outcome = try {
                                Result.success(action(mismatch))
                            } catch (cancelled: CancellationException) {
                                throw cancelled
                            } catch (failure: Exception) {
                                Result.failure(failure)
                            }
                            // The platform answers a Result (the copy's path on a repair) or the value itself.
                            val value = outcome.getOrNull().let { if (it is Result<*>) it.getOrNull() else it }
                            val failed = outcome.isFailure || (outcome.getOrNull() as? Result<*>)?.isFailure == true
                            if (failed) {
                                state = state.withActionFailed(repairAction, FailureReason.OutputWriteFailed)
                                onShowToast?.invoke(failedText(FailureReason.OutputWriteFailed))
                            } else {
                                state = state.applyActionSuccess(repairAction, mismatch.source.sourceId)
                                (value as? String)?.let { path -> onPublishOutput?.invoke(path) }
                                onShowToast?.invoke(doneText)
                            }
                        }
                    },
                    emphasis = ButtonEmphasis.Secondary,
                )
            }
        }
        if (onReplaceSources != null) {
            AppButton(strings.getFormatRepairReselectImagesButton(composer, 0), onReplaceSources, emphasis = ButtonEmphasis.Secondary)
        }
    }
}
