/*
 * Renders the header for one result kind: its label comes from resolveKindLabel, a see-more
 * subtitle appears when results remain, and a press passes the kind to onKindSelected.
 */
package app.search

import androidx.compose.runtime.Composable
import app.search2.SearchCatalog
import com.drarinex.fire.search.api.SearchKind
import r.LazyScope

internal class FilterKindItem(
    private val strings: SearchStrings,
    private val kind: SearchKind,
    private val catalog: SearchCatalog,
    private val visibleItems: List<*>,
    private val allItems: List<*>,
    private val load: SearchPageLoad,
    private val onKindSelected: (SearchKind) -> Unit,
) {
    @Composable
    fun Content(scope: LazyScope) {
        SearchPageComponents.searchSectionHeader(
            title = resolveKindLabel(
                strings = strings,
                kind = kind,
                catalog = catalog,
            ),
            // The subtitle is shown only when there is more to see.
            subtitle = if (allItems.size > visibleItems.size || load.results.nextPage != null) {
                // For example, 8 loaded items with 5 visible, or any non-null next page, gives the
                // see-more text.
                strings.seeMoreText
            } else {
                null
            },
            action = { selectKind(onKindSelected, kind) },
        )
    }

    companion object {
        /**
         * Only forwards the kind; the header's action lambda calls it.
         */
        private fun selectKind(
            onKindSelected: (SearchKind) -> Unit,
            kind: SearchKind,
        ) {
            onKindSelected(kind)
        }
    }
}
