package parts

import androidx.compose.runtime.Composable
import app.gif.editor.EditorController
import app.gif.editor.TaltaVioPlatformActions
import app.gif.editor.ToolFeature as PartId
import com.drarinex.fire.taltavio.editor.GifAxis
import com.drarinex.fire.taltavio.editor.GifToolSpec
import com.drarinex.fire.taltavio.editor.ObbeMexSession
import com.drarinex.fire.taltavio.editor.ObbeMexSupportKt

/**
 * StitchSequence's canvas size: ImageToGif's size editor, seeded from the first source, with its run
 * state bound to the GifMerge part. The cap is the tool's width limit, else 4000 (the stitch run's
 * upper bound).
 */
@Composable
fun gifMergeContentAt(
    scope: EditorController,
    tool: GifToolSpec,
    state: ObbeMexSession,
    platformActions: TaltaVioPlatformActions,
    onSizeChange: (Int, Int, GifAxis) -> Unit,
    onKeepRatioChange: (Boolean) -> Unit,
) {
    val maxSide = ObbeMexSupportKt.resizeLimits(tool)?.selectMaxWidthPx(scope.canPublish) ?: 4000
    ImageToGifContent(scope, state, platformActions, maxSide, onSizeChange, onKeepRatioChange, PartId.GifMerge)
}
