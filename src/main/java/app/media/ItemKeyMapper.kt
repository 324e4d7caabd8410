/*
 * Turns a per-item key function into an index-based one by applying keyFn to items[index]; an
 * out-of-range index throws.
 */
package app.media

    internal class ItemKeyMapper(
        private val keyFn: (Any?) -> Any?,
        private val items: List<Any?>
    ) : Function1<Int, Any?> {
        override fun invoke(index: Int): Any? {
            return itemAt(index)
        }

        fun itemAt(index: Int): Any? {
            return keyFn(items[index])
        }
    }
