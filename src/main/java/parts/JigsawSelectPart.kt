package parts

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.gif.editor.EditorController
import app.gif.editor.EditorSection
import app.gif.editor.ObbeMexPart
import app.gif.editor.ToolFeature
import app.ui.MmText
import com.drarinex.fire.taltavio.editor.EditorAction
import com.drarinex.fire.taltavio.editor.GifEditCommand

/**
 * One entry per same-frame instance, numbered from 1 in project order; choosing one selects it for
 * the region editor, and the selected entry carries the select icon.
 */
object JigsawSelectPart : ObbeMexPart(ToolFeature.JigsawSelect, EditorSection.TemplateStrip, false, false, null, null) {
    @Composable
    override fun RenderGifContent(scope: EditorController) {
        val project = scope.session.sameFrameProject ?: return
        Row {
            project.instances.forEachIndexed { index, instance ->
                val selected = instance.id == project.selectedInstanceId
                Row(
                    Modifier.selectable(selected) {
                        scope.dispatchAction(EditorAction.EditSameFrame(GifEditCommand.Select(instance.id)))
                    },
                ) {
                    if (selected) {
                        JigsawSelectPartSingletons.lambda1.invoke(currentComposer, 0)
                    }
                    MmText((index + 1).toString())
                }
            }
        }
    }
}
