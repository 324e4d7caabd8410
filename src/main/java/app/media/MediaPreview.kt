package app.media

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** A preview's frame: the player of [path] from the screen's [source] (or a fresh one), handed to its content. */
object MediaPreview {
    @JvmStatic
    fun MmMediaPreviewSource(
        source: ResourceSource, path: String, autoplay: Boolean, modifier: Modifier?, contentScale: Any?, placeholder: Any?,
        cornerRadius: Any?, alignment: Any?, showControls: Boolean, onClick: Any?, looping: Boolean,
        content: Function4<Any?, Any?, Any?, Any?, Any?>, composer: app.frame.Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val item = remember(source, path) { source.load(path) ?: ItemFactory.create(autoplay) }
        Box(modifier ?: Modifier) {
            content(this, item, currentComposer, 0)
        }
    }
}
