/*
 * Wraps one reload step for the sticker picker, choosing what to load from the current UI state.
 */
package app.sticker

import androidx.compose.runtime.State

/**
 * 协程函数对象：加载当前分类的表情，未选分类时加载分类列表。
 */
private class StickerCategoryCoroutine(
    private val viewModel: FilePickerViewModel,
    private val state: State<OnlineStickerUiState>
) {
    suspend fun invokeCoroutine() {
        val selectedCategory = readUiState(state).selectedCategory
        if (selectedCategory != null) {
            // A selected category loads its stickers, while no selection loads the category list.
            // Both calls pass true.
            viewModel.loadStickers(selectedCategory, true)
        } else {
            viewModel.loadCategories(true)
        }
    }
}
