package parts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.gif.editor.EditorController
import app.gif.editor.EditorSection
import app.gif.editor.ObbeMexPart
import app.gif.editor.ToolFeature
import com.drarinex.fire.taltavio.editor.EditorAction
import com.drarinex.fire.taltavio.editor.GifRememberedParameters
import com.drarinex.fire.taltavio.editor.GifTextFontWeight
import com.drarinex.fire.taltavio.editor.GifToolSpec
import com.drarinex.fire.taltavio.editor.ObbeMexSession

/**
 * Properties of the selected text overlay, one section per TextPropertiesTab: font weight and text
 * colour, stroke colour, background colour, canvas colour, then the output settings. Without a
 * selected overlay only the selection hint, the canvas colour and the output settings are shown.
 */
object TextPropertiesPart : ObbeMexPart(
    ToolFeature.TextProperties, EditorSection.Settings, true, false,
    // The text tool remembers the style of its last text: the parameters reader of its RememberParameters.
    { _: GifToolSpec, session: ObbeMexSession -> GifRememberedParameters.TextStyle.fromSession(session) },
    null,
) {
    @Composable
    override fun RenderGifContent(scope: EditorController) {
        val composer = currentComposer as F.Composer
        val session = scope.session
        val overlay = session.textOverlays.firstOrNull { it.id == session.selectedTextOverlayId }
        if (overlay == null) {
            TextPropertiesPart2.selectionHint(composer, 0)
        } else {
            val id = overlay.id
            TextPropertiesPart2.fontWeightSelector(
                overlay.fontWeight,
                { weight: Any? -> scope.dispatchAction(EditorAction.UpdateTextOverlayFontWeight(id, weight as GifTextFontWeight)) },
                composer, 0,
            )
            ColorSection(TextPropertiesTab.Text, overlay.textColorRgb, overlay.textAlphaPercent,
                { scope.dispatchAction(EditorAction.UpdateTextOverlayTextColorRgb(id, it)) },
                { scope.dispatchAction(EditorAction.UpdateTextOverlayTextAlphaPercent(id, it)) })
            ColorSection(TextPropertiesTab.Stroke, overlay.strokeColorRgb, overlay.strokeAlphaPercent,
                { scope.dispatchAction(EditorAction.UpdateTextOverlayStrokeColorRgb(id, it)) },
                { scope.dispatchAction(EditorAction.UpdateTextOverlayStrokeAlphaPercent(id, it)) })
            ColorSection(TextPropertiesTab.Background, overlay.backgroundColorRgb, overlay.backgroundAlphaPercent,
                { scope.dispatchAction(EditorAction.UpdateTextOverlayBackgroundColorRgb(id, it)) },
                { scope.dispatchAction(EditorAction.UpdateTextOverlayBackgroundAlphaPercent(id, it)) })
        }
        ColorSection(TextPropertiesTab.Canvas, session.textOverlayCanvasColorRgb, session.textOverlayCanvasAlphaPercent,
            { scope.dispatchAction(EditorAction.UpdateTextOverlayCanvasColorRgb(it)) },
            { scope.dispatchAction(EditorAction.UpdateTextOverlayCanvasAlphaPercent(it)) })
        TextPropertiesPart2.outputProperties(scope, composer, 0)
    }

    /** One colour with its alpha, titled by its tab. */
    @Composable
    private fun ColorSection(tab: TextPropertiesTab, rgb: Int, alpha: Int, onRgb: (Int) -> Unit, onAlpha: (Int) -> Unit) {
        val composer = currentComposer as F.Composer
        TextPropertiesPart2.alphaColorPicker(TextPropertiesPart2.label(tab, composer, 0), rgb, alpha, { v: Any? -> onRgb(v as Int) }, { v: Any? -> onAlpha(v as Int) }, composer, 0)
    }
}
