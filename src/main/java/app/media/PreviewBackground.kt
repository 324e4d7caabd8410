package app.media

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.semantics.described
import app.ui.transparencyGrid

/** The backdrop a media layer draws behind its frames while it is being edited. */
enum class PreviewBackgroundMode {
    Editing,
}

/**
 * The backdrop of a media layer: the transparency grid while [editing], nothing otherwise. A new
 * [previewBackgroundKey] (the preview's size) makes a new backdrop node.
 */
@Composable
fun PreviewBackground(editing: PreviewBackgroundMode?, previewBackgroundKey: Size, modifier: Modifier = Modifier) {
    if (editing == null) return
    androidx.compose.runtime.key(previewBackgroundKey) {
        Box(described(modifier.transparencyGrid(), editing.name))
    }
}
