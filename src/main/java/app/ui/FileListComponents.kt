package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.described

/**
 * The row of picked files in compiled form (composer, changed, defaults): one tile per file, then the
 * add tile, and the tile of one selected file with its remove button.
 */
object FileListComponents {
    /** A file tile's side, in dp. */
    @JvmStatic
    fun getTileSize(): Float = 72f

    /**
     * Each item's tile (itemContent gets the item, its index, the composer and a changed flag), then
     * the add tile when there is one. keyProvider names an item's tile across recompositions.
     */
    @JvmStatic
    fun fileList(
        items: List<Any?>,
        modifier: Modifier?,
        state: Any?,
        keyProvider: ((Any?) -> Any?)?,
        contentPadding: Any?,
        addTile: ((Any?, Any?) -> Any?)?,
        itemContent: (Any?, Any?, Any?, Any?) -> Any?,
        composer: app.frame.Composer,
        changed: Int,
        defaults: Int,
    ) {
        Row(modifier ?: Modifier) {
            items.forEachIndexed { index, item ->
                composer.startMovableGroup(index, keyProvider?.invoke(item) ?: index)
                itemContent(item, index, composer, 0)
                composer.endMovableGroup()
            }
            addTile?.invoke(composer, 0)
        }
    }

    /**
     * A selected file's tile: the thumbnail content in a box that opens the file on click, with a
     * remove button when onRemove is given.
     */
    @JvmStatic
    fun mmSelectedMediaThumb(
        modifier: Modifier?,
        cornerRadius: Float,
        onClick: (() -> Any?)?,
        onRemove: (() -> Any?)?,
        border: Any?,
        badge: Any?,
        overlay: Any?,
        description: String?,
        content: (Any?, Any?, Any?) -> Any?,
        composer: app.frame.Composer,
        changed: Int,
        defaults: Int,
    ) {
        val base = described(modifier ?: Modifier, description)
        Box(if (onClick != null) base.clickable { onClick() } else base) {
            content(this, composer, 0)
            if (onRemove != null) {
                Box(described(Modifier, MmStrings.remove).clickable { onRemove() })
            }
        }
    }
}
