/*
 * Maps each text target to the localized label of its edit button.
 */
package app.taltavio.components

import androidx.compose.runtime.Composable
import app.gif.editor.TextTarget
import app.taltavio.strings.TaltaVioStrings

object TextTargetLabel {

    @Composable
    fun labelFor(target: TextTarget): String =
        when (target) {
            TextTarget.Source -> TaltaVioStrings.getTextOverlayEditSourceButton()
            TextTarget.Text -> TaltaVioStrings.getTextOverlayEditTextButton()
            TextTarget.Canvas -> TaltaVioStrings.getTextOverlayEditCanvasButton()
        }
}
