package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import designsystem.MmProgressIndicator

/**
 * A paged list's state: what the page shows before any entry is there, whether a first-page load runs over
 * entries already shown, the row under the entries, and whether more pages are offered.
 */
class MmListUiState(
    val firstLoad: FirstLoadState,
    val refreshing: Boolean,
    val append: AppendState,
    val canLoadMore: Boolean,
) {
    sealed interface FirstLoadState {
        object Loading : FirstLoadState
        object Content : FirstLoadState
        class Empty(val message: String) : FirstLoadState
        class Error(val message: String) : FirstLoadState
    }

    enum class AppendState { Idle, Loading, Error }
}

/**
 * The design system's paged list: a loading, empty or error page until there are entries, then the entries with a
 * row under them that loads the next page when reached, shows that it loads, or offers a retry after an error.
 * onRefresh belongs to the pull gesture, which the Compose stand-in does not have.
 */
@Composable
fun MmRefreshList(
    listState: LazyListState,
    state: MmListUiState,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    itemSpacing: Dp = 0.dp,
    content: LazyListScope.() -> Unit,
) {
    when (val first = state.firstLoad) {
        MmListUiState.FirstLoadState.Loading -> MmProgressIndicator(modifier)
        is MmListUiState.FirstLoadState.Empty -> Column(modifier) {
            MmText(first.message, color = AppTheme.textSecondary)
        }
        is MmListUiState.FirstLoadState.Error -> Column(modifier) {
            MmText(first.message, color = AppTheme.textSecondary)
            MmButton(MmStrings.retry, onRetry)
        }
        MmListUiState.FirstLoadState.Content -> Column(modifier) {
            if (state.refreshing) MmProgressIndicator()
            LazyColumn(Modifier.fillMaxWidth(), listState, contentPadding, verticalArrangement = Arrangement.spacedBy(itemSpacing)) {
                content()
                when (state.append) {
                    MmListUiState.AppendState.Loading -> item(key = "__append_loading__") { MmProgressIndicator() }
                    MmListUiState.AppendState.Error -> item(key = "__append_error__") { MmButton(MmStrings.retry, onRetry) }
                    // Reaching the end asks for the next page; the row leaves while that page loads.
                    MmListUiState.AppendState.Idle -> if (state.canLoadMore) item(key = "__append_more__") {
                        LaunchedEffect(listState) { onLoadMore() }
                    }
                }
            }
        }
    }
}

/** A list row: its title, an optional line under it, optional content at its end; pressable while enabled. */
@Composable
fun MmListRow(
    title: String,
    meta: String? = null,
    tertiaryContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    Row(
        Modifier.fillMaxWidth().clickable(enabled = enabled && onClick != null) { onClick?.invoke() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(Modifier.weight(1f)) {
            MmText(title)
            if (meta != null) MmText(meta, style = TextStyleType.Caption, color = AppTheme.textSecondary)
        }
        tertiaryContent?.invoke()
    }
}
