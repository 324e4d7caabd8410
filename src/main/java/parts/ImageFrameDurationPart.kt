/*
 * Renders the per-frame duration setting for image frames as an editable millisecond slider and
 * keeps the stored value on a step grid, whose step and lower bound depend on whether GIF timing
 * is in use. The object's constructor lambda builds the remembered parameters from the session,
 * using the intended duration when it is set and the current duration otherwise. Two paths write
 * the duration, and both pass the value through alignToStep with the same timing flag: an effect
 * that runs when the editor goes idle, and the slider's change callback.
 */
package parts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.gif.editor.EditorController
import app.gif.editor.ObbeMexPart
import app.gif.editor.EditorSection
import app.gif.editor.ToolFeature as PartId
import app.taltavio.components.EditableIntSliderRows
import app.taltavio.components.GifEditableIntSliderSpec
import app.taltavio.components.GifPartComponents
import androidx.compose.runtime.currentComposer
import app.taltavio.strings.TaltaVioStrings
import app.ui.InputPolicy
import com.drarinex.fire.taltavio.editor.EditorAction
import com.drarinex.fire.taltavio.editor.GifRememberedParameters
import com.drarinex.fire.taltavio.editor.ObbeMexSession
import com.drarinex.fire.taltavio.editor.GifToolSpec
import com.drarinex.fire.taltavio.editor.ObbeMexSupportKt.alignStep
import com.drarinex.fire.taltavio.editor.ObbeMexSupportKt.alignToStep
import com.drarinex.fire.taltavio.editor.ObbeMexSupportKt.lowerBound

object ImageFrameDurationPart : ObbeMexPart(
    PartId.ImageFrameDuration, EditorSection.Settings, false, false,
    { _: GifToolSpec, session: ObbeMexSession ->
        GifRememberedParameters.FrameDuration(
            ms = session.imageDurationIntentMs ?: session.imageFrameDurationMs,
        )
    },
    null,
) {
    @Composable
    override fun RenderGifContent(scope: EditorController) {
        val usesGifTiming = scope.usesGifTiming
        val frameDurationMs = scope.session.imageFrameDurationMs
        // One step value sets both of the slider's step arguments and the hint text, so the hint
        // shows the step the slider actually moves by.
        val stepMs = alignStep(usesGifTiming)

        // Once the editor is idle, snap a duration that is off the current step grid and commit it.
        LaunchedEffect(scope.isRunning) {
            // The effect is keyed only on isRunning, so it restarts when the running state changes
            // and not when the duration changes. It reads the duration captured by the composition
            // that launched it.
            val alignedMs = alignToStep(frameDurationMs, usesGifTiming)
            // Nothing is dispatched while running or when the value is already aligned, so an
            // aligned value causes no further dispatch.
            if (!scope.isRunning && alignedMs != frameDurationMs) {
                scope.dispatchAction(
                    EditorAction.UpdateImageFrameDurationMs(alignedMs, true),
                )
            }
        }

        // The range runs from lowerBound for the current timing mode up to a fixed 4000 ms.
        GifPartComponents.gifSettingSurface(null, null, { _: Any?, _: F.l_2, _: Int ->
            EditableIntSliderRows.showEditableIntSliderRow(
                frameDurationMs,
                GifEditableIntSliderSpec(
                    TaltaVioStrings.frameDurationLabel(),
                    lowerBound(usesGifTiming),
                    4000,
                    stepMs,
                    stepMs,
                    TaltaVioStrings.millisecondsUnit(),
                    TaltaVioStrings.frameDurationStepHint(stepMs),
                    false, emptyList<Int>(), 1, 0, 0, true, true,
                    // Keep a value that is not on the non-GIF step grid instead of clamping it.
                    if (!usesGifTiming && alignToStep(frameDurationMs, false) != frameDurationMs) {
                        InputPolicy.Preserve
                    } else {
                        // Under GIF timing, or when the value already lies on the non-GIF grid,
                        // out-of-range input is clamped.
                        InputPolicy.Clamp
                    },
                    false,
                ),
                null, null as Function0<Unit>?, null as Function0<Unit>?,
                { value: Int ->
                    scope.dispatchAction(
                        EditorAction.UpdateImageFrameDurationMs(alignToStep(value, usesGifTiming), false),
                    )
                },
                currentComposer as F.l_2, 0, 4 or 8 or 16,
            )
        }, currentComposer as F.l_2, 0, 3)
    }
}
