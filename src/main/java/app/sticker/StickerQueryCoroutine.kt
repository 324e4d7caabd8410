/*
 * Suspends while the view model searches stickers for the stored query value.
 */
package app.sticker

/**
 * 协程函数对象：搜索表情。
 */
private class StickerQueryCoroutine(
    private val viewModel: FilePickerViewModel,
    private val value: String
) {
    suspend fun invokeCoroutine() {
        viewModel.searchStickers(value)
    }
}
