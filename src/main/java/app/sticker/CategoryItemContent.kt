/*
 * Renders one row of a lazy category list, taking the category at the given index and reporting a
 * click as that category's id through onCategoryClick.
 */
package app.sticker

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.ui.ButtonEmphasis
import app.ui.SearchButton

import com.drarinex.fire.taltavio.online.OnlineStickerCategory

/**
 * 分类列表的分类项：显示分类名（为空白时显示 id），点击时以分类 id 回调。
 */
internal class CategoryItemContent(
    private val categories: List<OnlineStickerCategory>,
    private val onCategoryClick: (String) -> Unit
) {
    private fun clickAndReturn(onSelect: (String) -> Unit, category: OnlineStickerCategory) {
        onSelect(category.id)
    }

    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        // The index must fall within categories, or the lookup throws.
        val category = categories[index]
        // A blank name such as "  " falls back to the id, so every row shows some text.
        SearchButton(
            text = category.name.ifBlank { category.id },
            onClick = { clickAndReturn(onCategoryClick, category) },
            modifier = Modifier.fillMaxWidth(),
            emphasis = ButtonEmphasis.Tertiary
        )
    }
}
