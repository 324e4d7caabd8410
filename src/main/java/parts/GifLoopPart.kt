/*
 * Builds the settings panel for the GIF loop tool and decides whether its run action is available.
 * Source info for each input is analysed and turned into total-play counts. When all sources share
 * one count, it is pushed into the session's loop state through an InitializeGifLoop action. The
 * chosen mode and count live in session.gifLoop and change only through dispatched UpdateGifLoop
 * actions. That same state feeds both the remembered-parameters lambda and the target filter. Each
 * render recomputes the run plan, the target source indices and the first blocking issue, then
 * binds them to the run endpoint.
 */
package parts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import com.drarinex.fire.taltavio.editor.EditorAction
import com.drarinex.fire.taltavio.editor.ExportState
import com.drarinex.fire.taltavio.editor.GifRememberedParameters
import com.drarinex.fire.taltavio.editor.ObbeMexSession
import com.drarinex.fire.taltavio.editor.GifToolSpec
import app.taltavio.components.EditableIntSliderRows
import androidx.compose.runtime.currentComposer
import app.taltavio.components.GifEditableIntSliderSpec
import app.taltavio.components.rememberGifSourceInfoAnalysis
import app.gif.editor.GifSourceFile
import app.gif.editor.RunActionEndpointKt
import app.media.ImageInfo
import app.gif.editor.EditorController
import app.gif.editor.ObbeMexPart
import app.gif.editor.EditorSection
import app.gif.editor.GifRunActionState
import app.gif.editor.GifRunUnavailableIssue
import app.media.LoopMode
import app.gif.editor.ToolFeature as PartId
import app.taltavio.strings.TaltaVioStrings
import app.ui.AppTheme
import app.taltavio.components.GifSplitChoiceRow
import app.ui.MmText
import app.ui.Spacing
import app.ui.TextStyleType

internal class GifLoopPart : ObbeMexPart(
    PartId.GifLoop, EditorSection.Settings, false, false,
    { _: GifToolSpec, session: ObbeMexSession ->
        val state = session.gifLoop
        /**
         * Parameters are remembered only when a mode is set and the user has edited the loop
         * state; otherwise the lambda returns null. Count text that is not a valid integer is
         * remembered as 3, the same fallback the slider uses.
         */
        state.mode
            ?.takeIf { state.isUserEdited }
            ?.let { mode ->
                GifRememberedParameters.Loop(
                    mode = mode,
                    count = state.countText.toIntOrNull() ?: 3,
                )
            }
    },
    null,
) {
    @Composable
    override fun RenderGifContent(scope: EditorController) {
        val session = scope.session
        // The analysis result is read through .value, so this composable recomposes as loading
        // finishes and infos arrive, keyed by source index.
        val sourceInfoAnalysis = rememberGifSourceInfoAnalysis(
            session.sourceFiles as List<GifSourceFile>,
            scope.platformActions.inspectGifInfo as (suspend (GifSourceFile) -> Result<ImageInfo>)?,
        ).value
        // Every source has to be a GIF with readable loop metadata
        val sourceInfoFailed = sourceInfoAnalysis.failed || !(sourceInfoAnalysis.infosBySourceIndex as Map<Int, ImageInfo>).values
            .all { sourceInfo -> sourceInfo.format == "gif" && sourceInfo.animationTiming != null }
        // Sources without GIF info add nothing here. So when every source has the same loop count,
        // the distinct list holds exactly one value.
        // Total plays as GifLoopSettings.create reads them: 0 infinite, 1 once, else 1 + the extra iterations.
        val totalPlays = { sourceInfo: ImageInfo -> sourceInfo.animationTiming?.let { if (it.repeatMode == LoopMode.Infinite) 0 else 1 + it.additionalIterationCount } }
        // Example: one source that loops forever and one with additionalIterationCount 2 give [0,
        // 3]. distinct keeps both values, so no initial count is dispatched and the mixed caption
        // is shown.
        val originalIterations = (sourceInfoAnalysis.infosBySourceIndex as Map<Int, ImageInfo>).values
            .mapNotNull { sourceInfo -> totalPlays(sourceInfo) }
        val originalIterationOptions = originalIterations.distinct()
        val files = session.sourceFiles
        val isUserEdited = session.gifLoop.isUserEdited

        // When all sources share one original loop count, hand it to the editor
        LaunchedEffect(files, sourceInfoAnalysis, isUserEdited) {
            // The effect reruns whenever the files, the analysis result or the user-edited flag
            // change. All three guards must hold, so an initial count is dispatched only from
            // complete, valid info that agrees across every source.
            if (!sourceInfoAnalysis.isLoading && !sourceInfoFailed && originalIterationOptions.size == 1) {
                scope.dispatchAction(
                    EditorAction.InitializeGifLoop(
                        session.sourceFiles,
                        originalIterationOptions.first(),
                    ),
                )
            }
        }

        // A null plan means the current settings fail validation; the reason is reported through
        // getValidationError below.
        val plan = session.createRunPlan(scope.unit)
        val activeIndices = session.sourceFiles.indices
        // A source becomes a target only when its info is loaded and the plan reports that it
        // needs processing, that is its total plays differ from the chosen loop count.
        val targets = activeIndices.filter { index ->
            val sourceInfo = (sourceInfoAnalysis.infosBySourceIndex as Map<Int, ImageInfo>)[index]
            // Example: a source with additionalIterationCount 2 has total plays 3, and if
            // resolveCount() also yields 3 that index is dropped. A source whose info is missing
            // is never a target.
            sourceInfo != null && plan != null && totalPlays(sourceInfo) != session.gifLoop.resolveCount()
        }
        // This is null rather than empty while loading, after a failure or without a plan, so the
        // endpoint gets no index list until the targets can be relied on.
        val effectiveTargets = targets.takeIf { !sourceInfoAnalysis.isLoading && !sourceInfoFailed && plan != null }
        // The order sets priority: loading hides a failure, and a failure hides a validation
        // error. NoEffectiveChange is reported only when a valid plan matches no source.
        val unavailableIssue = when {
            sourceInfoAnalysis.isLoading -> GifRunUnavailableIssue.ReadingSourceInfo
            sourceInfoFailed -> GifRunUnavailableIssue.SourceInfoFailed
            plan == null -> session.getValidationError(scope.unit)
            effectiveTargets?.isEmpty() == true -> GifRunUnavailableIssue.NoEffectiveChange
            else -> null
        }
        // The run action is enabled exactly when no issue was found. The issue itself is passed
        // along with the state, so a disabled action carries its reason.
        RunActionEndpointKt.bindRunActionEndpoint(
            scope,
            PartId.GifLoop,
            GifRunActionState(
                enabled = unavailableIssue == null,
                unavailableIssue = unavailableIssue,
                sourceIndices = effectiveTargets,
            ),
            null, null, null, null, currentComposer, 0, 4 or 8 or 16 or 32,
        )
        val loopSettings = session.gifLoop
        // All inputs are locked while an export is running, so the loop state cannot change under
        // it.
        val controlsEnabled = session.exportState !is ExportState.ExportRunning

        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.INSTANCE.getS(currentComposer as F.l_2, 0)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This caption appears only when at least one source has known total plays. A single
            // shared value prints that count; several values print the mixed caption.
            if (!sourceInfoAnalysis.isLoading && !sourceInfoFailed && originalIterationOptions.isNotEmpty()) {
                val originalDescription = if (originalIterationOptions.size == 1) {
                    TaltaVioStrings.loopOriginal(originalIterationOptions.first())
                } else {
                    TaltaVioStrings.getLoopMixed()
                }
                MmText(originalDescription, style = TextStyleType.Caption, color = AppTheme.onSurface)
            }
            // Selecting a mode passes the current count text and edited flag through unchanged;
            // only the mode is replaced.
            val loopMode = loopSettings.mode
            // Loop mode selector
            GifSplitChoiceRow(
                items = LoopMode.entries,
                selected = loopMode,
                label = { mode ->
                    when (mode) {
                        LoopMode.Infinite -> TaltaVioStrings.getInfiniteLoop()
                        LoopMode.Once -> TaltaVioStrings.getLoopOnce()
                        else -> TaltaVioStrings.getLoopCount()
                    }
                },
                enabled = controlsEnabled,
                onSelect = {
                    scope.dispatchAction(
                        EditorAction.UpdateGifLoop(
                            loopSettings.copy(it, loopSettings.countText, loopSettings.isUserEdited),
                        ),
                    )
                },
            )

            // Loop count slider (only for Finite mode)
            if (loopMode == LoopMode.Finite) {
                // Empty or invalid count text falls back to 3, matching the remembered-parameters
                // lambda. The slider is limited to 1..1000 total loops and writes each new value
                // back as text.
                val countValue = loopSettings.countText.toIntOrNull() ?: 3
                EditableIntSliderRows.showEditableIntSliderRow(
                    countValue,
                    GifEditableIntSliderSpec(
                        TaltaVioStrings.getTotalLoopCount(),
                        1,
                        1000,
                        0, 0, null, null, false, emptyList<Int>(), 0, 0, 0,
                        controlsEnabled,
                        false, null, false, 4088 or 8192 or 16384 or 32768, null,
                    ),
                    null, null as Function0<Unit>?, null as Function0<Unit>?,
                    { it: Int ->
                        scope.dispatchAction(
                            EditorAction.UpdateGifLoop(
                                loopSettings.copy(loopSettings.mode, it.toString(), loopSettings.isUserEdited),
                            ),
                        )
                    },
                    currentComposer as F.l_2, 0, 4 or 8 or 16,
                )
            }

            // Info about compatibility
            MmText(
                text = TaltaVioStrings.getLoopCompatibility(),
                style = TextStyleType.Caption,
                color = AppTheme.onSurface,
            )
        }
    }

    // A single shared instance, exposed as a static field for Java callers.
    companion object {
        @JvmField
        val instance = GifLoopPart()
    }
}
