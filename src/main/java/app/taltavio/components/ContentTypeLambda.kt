package app.taltavio.components

import app.gif.editor.GifSourceFile

internal class ContentTypeLambda(
    private val items: List<GifSourceFile>,
) : (Int) -> Any? {
    /**
     * An out-of-range p1 still throws before the shared type is returned.
     */
    override fun invoke(p1: Int): Any? {
        // Every item shares one content type; the item is still looked up.
        items[p1]
        return "source-thumb"
    }
}
