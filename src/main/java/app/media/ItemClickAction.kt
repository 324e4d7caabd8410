/*
 * Binds one preview item to an item callback, giving a no-argument lambda that calls the callback
 * with that item.
 */
package app.media

    internal class ItemClickAction(
        private val action: (MmMediaPreviewItem) -> Unit,
        private val item: MmMediaPreviewItem
    ) : () -> Unit {
        fun invokeWithItem() {
            action(item)
        }

        override fun invoke() {
            invokeWithItem()
        }
    }
