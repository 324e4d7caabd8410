/*
 * Adapts a list into a function from index to the transformed item at that index.
 */
package app.sticker

/**
 * 索引项映射器：按 Int 索引取列表项并转换。
 */
internal class IndexedItemMapper(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return itemAt(index)
    }

    /** 按索引取项并转换。 */
    fun itemAt(index: Int): Any? {
        // An out-of-range index throws, and transform runs again on every call.
        return transform(items[index])
    }
}
