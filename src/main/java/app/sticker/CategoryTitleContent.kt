/*
 * Renders the fixed "hot" entry of the category list. A click reports null rather than a category
 * id, which sets it apart from the rows built by the category item content.
 */
package app.sticker

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.ui.ButtonEmphasis
import app.ui.SearchButton
import app.taltavio.strings.TaltaVioStrings

/**
 * 分类列表的“热门”项：点击时以 null 分类回调。
 */
internal class CategoryTitleContent(
    private val onSelect: (String?) -> Unit
) {
    private fun clickAndReturn(onSelect: (String?) -> Unit) {
        // Null is the only value ever sent from here.
        onSelect(null)
    }

    @Composable
    fun renderItem(scope: LazyItemScope) {
        // The label comes from TaltaVioStrings, not from category data.
        SearchButton(
            text = TaltaVioStrings.getOnlineStickerHot(),
            onClick = { clickAndReturn(onSelect) },
            modifier = Modifier.fillMaxWidth(),
            emphasis = ButtonEmphasis.Tertiary
        )
    }
}
