/*
 * Renders the load-more control: a failure row when the last page load failed, then a full-width
 * tertiary button that calls loadMore with the held pager, request, session and coroutine scope.
 */
package app.search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.search2.SearchPageSession
import app.ui.ButtonEmphasis
import app.ui.MmStrings
import app.ui.SearchButton
import app.ui.SearchThemeTokens
import kotlinx.coroutines.CoroutineScope
import r.LazyScope

internal class LoadMoreItem(
    private val load: SearchPageLoad,
    private val strings: SearchStrings,
    private val pager: SearchResultPageState,
    private val request: SearchRequest,
    private val controller: SearchPageSession,
    private val coroutineScope: CoroutineScope,
) {
    @Composable
    fun Content(scope: LazyScope) {
        // The failure row is added above the button, not in place of it, so the user can still
        // retry.
        if (load.more == LoadMoreState.Failed) {
            SearchPageComponents.searchStatusRow(strings.loadMoreFailedText)
        }
        // On failure only the label changes to the shared retry text; the click still calls
        // loadMore, so retrying repeats the same call.
        SearchButton.Button(
            text = if (load.more == LoadMoreState.Failed) MmStrings.retry else strings.loadMoreText,
            onClick = {
                loadMore(
                    pageState = pager,
                    request = request,
                    controller = controller,
                    coroutineScope = coroutineScope,
                )
            },
            modifier = Modifier.fillMaxWidth().padding(horizontal = SearchThemeTokens.horizontalPadding()),
            emphasis = ButtonEmphasis.Tertiary,
            loading = load.more == LoadMoreState.Loading || load.phase == SearchPhase.Loading,
        )
    }
}
