/*
 * Maps a grid index to its item key by passing the index and its file to key.
 */
package app.taltavio.components

import app.gif.editor.GifSourceFile

internal class ItemKeyLambda(
    private val key: (Int, GifSourceFile) -> Any,
    private val items: List<GifSourceFile>,
) : (Int) -> Any {
    override fun invoke(p1: Int): Any {
        return key(p1, items[p1])
    }
}
