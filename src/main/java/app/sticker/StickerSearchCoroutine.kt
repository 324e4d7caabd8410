/*
 * On each call, the stored value is forwarded to searchStickers and the call suspends until it
 * finishes.
 */
package app.sticker

/**
 * 协程函数对象：搜索表情。
 */
private class StickerSearchCoroutine(
    private val viewModel: FilePickerViewModel,
    private val value: String
) {
    suspend fun invokeCoroutine() {
        viewModel.searchStickers(value)
    }
}
