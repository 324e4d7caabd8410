/*
 * Builds the resize tool's panel from the editor session: it reads the sources' image info,
 * derives width and height bounds, dispatches a resize action whenever the sources or limits
 * change, and decides whether the run button is ready. All edits go back through
 * scope.dispatchAction and are read again from scope.session on the next composition. resizeBounds
 * and resizeWidthRange share one width range, so the editor bounds and the InvalidSize check
 * agree. resizeChanges compares each source's resolved plan with its info to find the sources a
 * run would change. ResizeFpsSlider caps the frame rate shown to the user.
 */
package parts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.drarinex.fire.taltavio.editor.EditorAction
import com.drarinex.fire.taltavio.editor.ObbeMexSupportKt.commonSizeRange
import com.drarinex.fire.taltavio.editor.ObbeMexSupportKt.resizeLimits as outputWidthLimits
import com.drarinex.fire.taltavio.editor.ObbeMexSupportKt.buildSizingOptions as resizeActionFor
import androidx.compose.runtime.currentComposer
import app.gif.editor.GifSourceFile
import app.gif.editor.PartHeaderNotices
import app.gif.editor.RunActionEndpointKt
import app.media.ImageInfo
import app.taltavio.components.AspectRatioLock
import app.taltavio.components.EditableIntSliderRows
import app.taltavio.components.GifEditableIntSliderSpec
import app.taltavio.components.GifLinkedSizeBounds
import app.taltavio.components.GifLinkedSizeEditorKt
import app.taltavio.components.GifSourceInfoAnalysis
import app.taltavio.components.rememberGifSourceInfoAnalysis
import app.gif.MediaFrameRates.readFrameRate as estimatedFrameRate
import com.drarinex.fire.taltavio.editor.ObbeMexJob
import com.drarinex.fire.taltavio.editor.resolveFromSource
import app.gif.editor.GifPartHeaderNoticeSpec
import app.gif.editor.GifRunActionState
import app.gif.editor.GifRunUnavailableIssue
import app.gif.editor.NoticeKind
import app.gif.editor.ToolFeature as PartId
import app.gif.editor.EditorController as PartScope
import app.taltavio.strings.TaltaVioStrings
import app.ui.AppColors
import app.ui.MmText as AppText
import app.ui.Spacing
import app.ui.TextStyleType

@Composable
fun GifResizeOperationContent(
    scope: PartScope,
    partId: PartId,
    enabled: Boolean,
) {
    val unit = scope.unit
    val state = scope.session
    val platformActions = scope.platformActions
    val onFpsChange: (Int) -> Unit = { fps -> scope.dispatchAction(EditorAction.UpdateOutputFps(fps)) }
    val onKeepAspectRatioChange: (Boolean) -> Unit = { keep ->
        scope.dispatchAction(EditorAction.UpdateResizeKeepRatio(keep))
    }
    // Only the first source is used for the status text and the MissingSources check, so an empty
    // source list gives null here.
    val sourceInfo = state.sourceFiles.firstOrNull() as GifSourceFile?
    // Without width limits for the tool, 4000 px is the upper bound.
    val maxSizePerImage = outputWidthLimits(unit)?.selectMaxWidthPx(scope.isVip) ?: 4000
    val sourceAnalysis = rememberGifSourceInfoAnalysis(state.sourceFiles as List<GifSourceFile>, platformActions.inspectGifInfo as (suspend (GifSourceFile) -> Result<ImageInfo>)?).value
    val firstInfo = (sourceAnalysis.infosBySourceIndex as Map<Int, ImageInfo>)[0]
    val isLoading = sourceAnalysis.isLoading
    val isFailed = sourceAnalysis.failed
    val resizeJob = state.createRunPlan(unit)
    // The remember key below rebuilds the AspectRatioLock when the first source's uri or name
    // changes, or when its info first arrives. In that last case the third element flips from
    // false to true.
    val sourceKey = Triple(sourceInfo?.uri, sourceInfo?.displayName, firstInfo != null)
    val aspectRatioLock = remember(sourceKey) { AspectRatioLock(null, 1, null) }
    // The ratio is frozen only with more than one source, keep-ratio on and no user edit of the
    // ratio. In that case the width range is the one commonSizeRange finds for all sources.
    val aspectRatioFrozen = state.sourceFiles.size > 1 && state.isResizeKeepRatio && !state.isResizeAspectRatioUserEdited
    val sizeConstraints = resizeBounds(aspectRatioFrozen, sourceAnalysis, maxSizePerImage)
    // Re-applies the resize action whenever the sources or the size limits change.
    LaunchedEffect(state.sourceFiles, firstInfo, maxSizePerImage, sizeConstraints) {
        // Nothing is dispatched until the first source's info is read, or when resizeActionFor
        // returns null. The copy keeps the action's size and fps but swaps in the current width
        // range and source list.
        if (firstInfo != null) {
            val action = resizeActionFor(firstInfo, maxSizePerImage, enabled)
            if (action != null) {
                scope.dispatchAction(
                    action.copy(action.widthPx, action.heightPx, action.fps, action.sourceSize,
                        IntRange(sizeConstraints.minWidthPx, sizeConstraints.maxWidthPx),
                        state.sourceFiles,
                    )
                )
            }
        }
    }
    // With no info yet, the fps cap is 30. Otherwise it is the first source's estimated rate,
    // raised to at least 1.
    val maxFps = if (firstInfo != null) estimatedFrameRate(firstInfo).coerceAtLeast(1) else 30
    // Without a run plan there are no checks. Otherwise each analysed source maps to a Result, and
    // any failure makes the run InvalidSize below.
    val sourceChecks = resizeJob?.let { job ->
        (sourceAnalysis.infosBySourceIndex as Map<Int, ImageInfo>).mapValues { job.resizeChanges(it.value) }
    } ?: emptyMap()
    // Indexes of the sources that the resize actually changes.
    val changedIndexes = state.sourceFiles.indices.filter { sourceChecks[it]?.getOrNull() == true }
    // The first matching branch wins. For example, a source still loading reports
    // ReadingSourceInfo even if no run plan exists yet.
    val readiness = when {
        sourceInfo == null -> GifRunUnavailableIssue.MissingSources
        isLoading -> GifRunUnavailableIssue.ReadingSourceInfo
        isFailed -> GifRunUnavailableIssue.SourceInfoFailed
        (sourceAnalysis.infosBySourceIndex as Map<Int, ImageInfo>).values.any { it.width <= 0 || it.height <= 0 } -> GifRunUnavailableIssue.SourceInfoFailed
        // An empty width range blocks the run here. resizeBounds still falls back to a full range,
        // so the editor stays usable.
        resizeWidthRange(aspectRatioFrozen, sourceAnalysis, maxSizePerImage).isEmpty() -> GifRunUnavailableIssue.InvalidSize
        sourceChecks.values.any { it.isFailure } -> GifRunUnavailableIssue.InvalidSize
        resizeJob == null -> state.getValidationError(unit)
        changedIndexes.isEmpty() -> GifRunUnavailableIssue.NoEffectiveChange
        else -> null
    }
    // The error notice spec is passed only when source analysis failed. Otherwise null is passed
    // under the same "resize-readiness" key.
    PartHeaderNotices.bindPartHeaderNotice(
        scope,
        partId,
        "resize-readiness",
        GifPartHeaderNoticeSpec(NoticeKind.Error, TaltaVioStrings.getEditFailedShort(), true).takeIf { isFailed },
        currentComposer as F.l_2, 0,
    )
    // The run is enabled only when readiness is null. The changed indexes go along when ready and
    // also for NoEffectiveChange, where the list is empty; otherwise null is passed.
    RunActionEndpointKt.bindRunActionEndpoint(
        scope,
        partId,
        GifRunActionState(
            readiness == null,
            readiness,
            if (readiness == null || readiness == GifRunUnavailableIssue.NoEffectiveChange) changedIndexes else null,
        ),
        null, null, null, null, currentComposer, 0, 4 or 8 or 16 or 32,
    )

    Column(verticalArrangement = Arrangement.spacedBy(Spacing.INSTANCE.getL(currentComposer as F.l_2, 0))) {
        // This mirrors the first three readiness branches, so the caption explains why the run is
        // blocked before the size checks apply.
        val stateText = when {
            sourceInfo == null -> TaltaVioStrings.getInputRequired()
            isLoading -> TaltaVioStrings.getReadingSourceInfo()
            isFailed -> TaltaVioStrings.getSourceInfoFailed()
            else -> null
        }
        if (stateText != null) {
            AppText(
                stateText,
                style = TextStyleType.Caption,
                color = if (isFailed) AppColors.error else AppColors.muted,
            )
        }

        // Each edit reports width, height and the edited axis, and is dispatched as
        // EditImageOutputSize. The editor does not change the session itself.
        GifLinkedSizeEditorKt.gifLinkedSizeEditor(
            TaltaVioStrings.getWidthLabel(),
            TaltaVioStrings.getHeightLabel(),
            state.outputWidthPx,
            state.outputHeightPx,
            sizeConstraints.minWidthPx,
            sizeConstraints.maxWidthPx,
            sizeConstraints.minHeightPx,
            sizeConstraints.maxHeightPx,
            state.isResizeKeepRatio,
            sourceKey,
            aspectRatioLock,
            null, null, false, null, null,
            { width: Int, height: Int, axis: com.drarinex.fire.taltavio.editor.GifAxis ->
                scope.dispatchAction(EditorAction.EditImageOutputSize(width, height, axis))
            },
            onKeepAspectRatioChange,
            currentComposer, 0, 0, 0x800 or 0x1000 or 0x2000 or 0x4000 or 0x8000,
        )
        // The slider is shown only when enabled, and a stored fps above the source's rate is shown
        // at that rate.
        if (enabled) {
            ResizeFpsSlider(state.outputFps.coerceAtMost(maxFps), maxFps, onFpsChange)
        }
    }
}

/**
 * If the width range is empty, it falls back to 2 through maxSizePerImage. For example, with a
 * 1200 px limit and no common range, the width runs from 2 to 1200. The height bounds are always 2
 * through 4000.
 */
fun resizeBounds(
    aspectRatioFrozen: Boolean,
    sourceAnalysis: GifSourceInfoAnalysis,
    maxSizePerImage: Int,
): GifLinkedSizeBounds {
    val widthRange = resizeWidthRange(aspectRatioFrozen, sourceAnalysis, maxSizePerImage).takeUnless { it.isEmpty() }
        ?: IntRange(2, maxSizePerImage)
    return GifLinkedSizeBounds(widthRange.first, widthRange.last, 2, 4000, null, 16, null)
}

/**
 * Whether this resize job changes the source: its resolved size differs from the source's, or its
 * frame step (the fps a resize run resolves to) is below the source's frame rate.
 */
fun ObbeMexJob.resizeChanges(info: ImageInfo): Result<Boolean> = resolveFromSource(info).map { plan ->
    plan.widthPx != info.width || plan.heightPx != info.height ||
        (plan.fps != null && plan.fps != estimatedFrameRate(info))
}

// A frozen aspect ratio limits the width to what fits every source.
fun resizeWidthRange(
    aspectRatioFrozen: Boolean,
    sourceAnalysis: GifSourceInfoAnalysis,
    maxSizePerImage: Int,
): IntRange = if (aspectRatioFrozen) commonSizeRange(sourceAnalysis.infosBySourceIndex.values.toList(), maxSizePerImage) else 2..maxSizePerImage

@Composable
fun ResizeFpsSlider(
    fps: Int,
    maxFps: Int,
    onFpsChange: (Int) -> Unit,
) {
    // The slider's top is maxFps held within 1 to 30, and the value is held within 1 to that top.
    // For example, maxFps 50 gives a range of 1 to 30, so fps 45 shows as 30; maxFps 12 and fps 20
    // show 12.
    val upperFps = maxFps.coerceIn(1, 30)
    EditableIntSliderRows.showEditableIntSliderRow(
        fps.coerceIn(1, upperFps),
        GifEditableIntSliderSpec(
            TaltaVioStrings.getFpsLabel(),
            1,
            upperFps,
            0, 0, TaltaVioStrings.getFpsUnit(), null, false, emptyList<Int>(), 0, 0, 0, true, false, null, false,
            0xFFD8, null,
        ),
        null, null as Function0<Unit>?, null as Function0<Unit>?,
        { it: Int -> onFpsChange(it) },
        currentComposer as F.l_2, 0, 4 or 8 or 16,
    )
}
