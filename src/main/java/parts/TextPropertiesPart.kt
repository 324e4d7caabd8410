package parts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.gif.editor.EditorController
import app.gif.editor.EditorSection
import app.gif.editor.ObbeMexPart
import app.gif.editor.ToolFeature
import com.drarinex.fire.taltavio.editor.EditorAction
import com.drarinex.fire.taltavio.editor.GifTextFontWeight

/**
 * Properties of the selected text overlay, one section per TextPropertiesTab: font weight and text
 * colour, stroke colour, background colour, canvas colour, then the output settings. Without a
 * selected overlay only the selection hint and the output settings are shown.
 */
object TextPropertiesPart : ObbeMexPart(ToolFeature.TextProperties, EditorSection.Settings, true, false, null, null) {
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
                { weight: GifTextFontWeight -> scope.dispatchAction(EditorAction.UpdateTextOverlayFontWeight(id, weight)) },
                composer, 0,
            )
            TextPropertiesPart2.alphaColorPicker(
                TextPropertiesPart2.label(TextPropertiesTab.Text, composer, 0), overlay.textColorRgb, overlay.textAlphaPercent,
                { rgb: Int -> scope.dispatchAction(EditorAction.UpdateTextOverlayTextColorRgb(id, rgb)) },
                { alpha: Int -> scope.dispatchAction(EditorAction.UpdateTextOverlayTextAlphaPercent(id, alpha)) },
                composer, 0,
            )
            TextPropertiesPart2.alphaColorPicker(
                TextPropertiesPart2.label(TextPropertiesTab.Stroke, composer, 0), overlay.strokeColorRgb, overlay.strokeAlphaPercent,
                { rgb: Int -> scope.dispatchAction(EditorAction.UpdateTextOverlayStrokeColorRgb(id, rgb)) },
                { alpha: Int -> scope.dispatchAction(EditorAction.UpdateTextOverlayStrokeAlphaPercent(id, alpha)) },
                composer, 0,
            )
            TextPropertiesPart2.alphaColorPicker(
                TextPropertiesPart2.label(TextPropertiesTab.Background, composer, 0), overlay.backgroundColorRgb, overlay.backgroundAlphaPercent,
                { rgb: Int -> scope.dispatchAction(EditorAction.UpdateTextOverlayBackgroundColorRgb(id, rgb)) },
                { alpha: Int -> scope.dispatchAction(EditorAction.UpdateTextOverlayBackgroundAlphaPercent(id, alpha)) },
                composer, 0,
            )
        }
        TextPropertiesPart2.alphaColorPicker(
            TextPropertiesPart2.label(TextPropertiesTab.Canvas, composer, 0), session.textOverlayCanvasColorRgb, session.textOverlayCanvasAlphaPercent,
            { rgb: Int -> scope.dispatchAction(EditorAction.UpdateTextOverlayCanvasColorRgb(rgb)) },
            { alpha: Int -> scope.dispatchAction(EditorAction.UpdateTextOverlayCanvasAlphaPercent(alpha)) },
            composer, 0,
        )
        TextPropertiesPart2.outputProperties(scope, composer, 0)
    }
}
