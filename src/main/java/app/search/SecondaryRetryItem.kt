/*
 * Renders a result chip with the secondary retry text and the shared retry subtitle; a press calls
 * retry with the held pager, source statuses, session and state.
 */
package app.search

import androidx.compose.runtime.Composable
import app.search2.SearchPageSession
import app.search2.SourceStatus
import app.ui.MmStrings
import app.ui.ResultChip
import com.drarinex.fire.search.api.SearchKind
import r.LazyScope

internal class SecondaryRetryItem(
    private val strings: SearchStrings,
    private val pager: SearchResultPageState,
    private val sources: Map<SearchKind, SourceStatus>,
    private val state: SearchState,
    private val controller: SearchPageSession,
) {
    @Composable
    fun Content(scope: LazyScope) {
        // Differs from PrimaryRetryItem only in its text, so a change to the retry call should be
        // made in both.
        ResultChip.Chip(
            text = strings.secondaryRetryText,
            subtitle = MmStrings.retry,
            onClick = {
                retry(
                    pageState = pager,
                    sources = sources,
                    controller = controller,
                    state = state,
                )
            },
        )
    }
}
