package parts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.gif.editor.EditorController
import app.gif.editor.EditorSection
import app.gif.editor.ObbeMexPart
import app.gif.editor.ToolFeature

/** Region editor of the same-frame instance that is selected; nothing while none is selected. */
object GifJigsawPart : ObbeMexPart(ToolFeature.GifJigsaw, EditorSection.Settings, true, false, null, null) {
    @Composable
    override fun RenderGifContent(scope: EditorController) {
        val project = scope.session.sameFrameProject ?: return
        val instanceId = project.selectedInstanceId ?: return
        JigsawPartKt.sameFrameRegionEditor(scope, project, instanceId, currentComposer, 0)
    }
}
