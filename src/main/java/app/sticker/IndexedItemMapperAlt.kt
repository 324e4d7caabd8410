/*
 * Maps an index to the transformed list item, and invoke and itemAt give the same result.
 */
package app.sticker

/** 索引项映射器变体。 */
internal class IndexedItemMapperAlt(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return itemAt(index)
    }

    /** 按索引取项并转换。 */
    fun itemAt(index: Int): Any? {
        // An index outside items throws, and transform reruns on each call.
        return transform(items[index])
    }
}
