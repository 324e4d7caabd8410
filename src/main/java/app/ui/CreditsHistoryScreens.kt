/*
 * Renders a credits history screen made of a balance summary card and a paged list of credit
 * events. buildListUiState turns the page state (items, status, hasMore) into the generic list's
 * first-load, refresh and append states. MmCreditsHistoryPage places the summary and rows from
 * that state. MmCreditsHistoryCapabilityPage collects the controller's state flow, starts loading,
 * and wires the controller's refresh, retry and next-page calls into the page. Rows format their
 * amounts through formatSignedAmount and formatPositiveAmount.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import designsystem.MmColors
import designsystem.MmTopBar
import designsystem.ScreenColors
import com.drarinex.fire.pay.model.CreditsHistoryItem
import com.drarinex.fire.pay.model.HistoryPageState as CreditsHistoryList
import com.drarinex.fire.pay.model.HistoryUiState as CreditsState
import com.drarinex.fire.pay.model.LoadStatus as HistoryLoadStatus
import app.credits.ActionHandler as CreditsController
import format.AmountFormatter
import app.core.AppLocale

/**
 * Loaded items win over status: once any item exists, the first-load state is Content whatever the
 * status, so a failure with items only shows as an append error. Example: ERROR with 3 items gives
 * Content plus append Error, while ERROR with 0 items gives Error(errorMessage) plus append Idle.
 * Any status other than NOT_REQUESTED, LOADING_INITIAL or ERROR with no items falls to Empty.
 */
fun CreditsHistoryList.buildListUiState(
    emptyMessage: String,
    errorMessage: String
): MmListUiState {
    val hasItems = items.isNotEmpty()
    val firstState = if (hasItems) {
        MmListUiState.FirstLoadState.Content
    } else {
        when (status) {
            HistoryLoadStatus.NOT_REQUESTED, HistoryLoadStatus.LOADING_INITIAL -> MmListUiState.FirstLoadState.Loading
            HistoryLoadStatus.ERROR -> MmListUiState.FirstLoadState.Error(
                message = errorMessage
            )

            else -> MmListUiState.FirstLoadState.Empty(
                message = emptyMessage
            )
        }
    }
    // Without items the append footer is always Idle, so loading and error feedback for an empty
    // list comes only from firstState.
    val appendState = when {
        !hasItems -> MmListUiState.AppendState.Idle
        status == HistoryLoadStatus.LOADING_MORE -> MmListUiState.AppendState.Loading
        status == HistoryLoadStatus.ERROR -> MmListUiState.AppendState.Error
        else -> MmListUiState.AppendState.Idle
    }
    // The second argument is true only when items are already shown and an initial load runs
    // again, as on a refresh over existing content. The fourth argument permits further paging
    // only when there is content and hasMore is set.
    return MmListUiState(
        firstState,
        hasItems && status == HistoryLoadStatus.LOADING_INITIAL,
        appendState,
        hasItems && hasMore
    )
}

@Composable
internal fun MmCreditsHistoryPage(
    state: CreditsState,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    onLoadMore: () -> Unit,
    onAction: (() -> Unit)? = null,
    enabled: Boolean = false,
    onOpenItem: ((String) -> Unit)? = null
) {
    val history = state.history
    // hasItems decides both where the summary is placed and the list's top padding.
    val hasItems = history.items.isNotEmpty()
    val listState = rememberLazyListState()
    val strings = MmUserStrings.INSTANCE
    val listUiState = history.buildListUiState(
        emptyMessage = strings.getCreditsHistoryEmpty(),
        errorMessage = strings.getCreditsHistoryError()
    )
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ScreenColors.background)
    ) {
        MmTopBar(
            title = strings.getCreditsHistoryTitle(),
            onBack = onBack
        )
        // Without entries the summary sits above the list; otherwise it is the list's first item.
        if (!hasItems) {
            MmCreditsSummary(
                balance = state.balance,
                onAction = onAction,
                enabled = enabled,
                modifier = Modifier.padding(top = Spacing.l)
            )
            Spacer(modifier = Modifier.height(Spacing.l))
        }
        // Top padding is added only when the summary is inside the list; when it sits above, its
        // own top padding and the spacer already separate it from the list.
        MmRefreshList(
            listState,
            listUiState,
            onRefresh,
            onLoadMore,
            onRetry,
            Modifier
                .weight(1f)
                .fillMaxWidth(),
            PaddingValues(
                top = if (hasItems) Spacing.l else 0.dp,
                bottom = Spacing.l
            ),
            0.dp
        ) {
            if (hasItems) {
                // Lazy list keys must be unique, so this fixed key must never equal any item's
                // eventId, and the eventIds must be unique among themselves.
                item(key = "__credits_summary__") {
                    MmCreditsSummary(
                        balance = state.balance,
                        onAction = onAction,
                        enabled = enabled
                    )
                    Spacer(modifier = Modifier.height(Spacing.l))
                }
            }
            items(
                history.items.size,
                key = { history.items[it].eventId }
            ) { index ->
                val item = history.items[index]
                // The rows form one grouped card. Example with 3 items: index 0 gets rounded top
                // corners, index 2 gets rounded bottom corners, and index 1 stays square. A single
                // item is rounded on all four corners.
                val shape = when {
                    history.items.size == 1 -> RoundedCornerShape(AppShapes.cardRadius)
                    index == 0 -> RoundedCornerShape(AppShapes.cardRadius, AppShapes.cardRadius, 0.dp, 0.dp)
                    index == history.items.lastIndex -> RoundedCornerShape(0.dp, 0.dp, AppShapes.cardRadius, AppShapes.cardRadius)
                    else -> RoundedCornerShape(0.dp)
                }
                Column(
                    modifier = Modifier
                        .padding(horizontal = Spacing.horizontalPadding)
                        .clip(shape)
                        .background(Color(MmColors.surface))
                ) {
                    // A row becomes clickable only when a handler is given and the item reports
                    // detailAvailable. Otherwise null is passed, which also disables the row.
                    MmCreditsHistoryRow(
                        item = item,
                        onOpenItem = if (onOpenItem == null || !item.detailAvailable) null else {
                            { onOpenItem(item.eventId) }
                        }
                    )
                    // Dividers go only between rows, never after the last one.
                    if (index < history.items.lastIndex) {
                        MmDivider()
                    }
                }
            }
        }
    }
}


@Composable
fun MmCreditsHistoryCapabilityPage(
    controller: CreditsController,
    onBack: () -> Unit,
    onAction: (() -> Unit)? = null,
    enabled: Boolean = false,
    onOpenItem: ((String) -> Unit)? = null
) {
    val state by controller.getState().collectAsState()
    // rememberSaveable keeps the flag across recreation, so the first-page load runs once per
    // saved screen rather than on every return to this composition.
    var started by rememberSaveable { mutableStateOf(false) }
    // The effect restarts whenever the status changes. Its else branch calls start() again if the
    // history drops back to NOT_REQUESTED.
    LaunchedEffect(controller, state.history.status) {
        // The first run always refreshes; later runs only load when nothing was requested yet.
        if (!started) {
            started = true
            controller.loadFirstPageIfIdle()
        } else if (state.history.status == HistoryLoadStatus.NOT_REQUESTED) {
            controller.start()
        }
    }
    // Pull-to-refresh reuses the same loadFirstPageIfIdle call as the first entry.
    MmCreditsHistoryPage(
        state = state,
        onBack = onBack,
        onRefresh = controller::loadFirstPageIfIdle,
        onRetry = controller::retryPage,
        onLoadMore = controller::loadNextPage,
        onAction = onAction,
        enabled = enabled,
        onOpenItem = onOpenItem
    )
}




/**
 * Shows the balance and, as options, the buy caption when enabled is true, plus the action button
 * with its notice when onAction is non-null. The two options are independent of each other.
 */
@Composable
private fun MmCreditsSummary(
    balance: Long?,
    onAction: (() -> Unit)?,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    mmCard(
        modifier = modifier
    ) {
        val strings = MmUserStrings.INSTANCE
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.l, vertical = Spacing.medium)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    MmText(
                        text = strings.getCredits(),
                        color = AppTheme.textSecondary,
                        style = TextStyleType.Body
                    )
                    Spacer(modifier = Modifier.height(Spacing.small))
                    // A null balance shows the unknown-credits text. A known balance is printed
                    // with toString, not through AmountFormatter.
                    MmText(
                        text = balance?.toString() ?: strings.getCreditsUnknown(),
                        color = AppTheme.textPrimary,
                        style = TextStyleType.Display
                    )
                }
                MmText(
                    text = strings.getCreditsAvailable(),
                    color = AppTheme.textSecondary,
                    style = TextStyleType.Body
                )
            }
            if (enabled) {
                Spacer(modifier = Modifier.height(Spacing.medium))
                MmText(
                    text = strings.getCreditsBuy(),
                    color = AppTheme.textSecondary,
                    style = TextStyleType.Caption
                )
            }
            if (onAction != null) {
                Spacer(modifier = Modifier.height(Spacing.medium))
                MmButton(
                    text = strings.getCreditsDetailMore(),
                    onClick = onAction,
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(modifier = Modifier.height(Spacing.small))
                MmText(
                    text = strings.getCreditsPurchaseNotice(),
                    color = AppTheme.textSecondary,
                    style = TextStyleType.Caption
                )
            }
        }
    }
}

@Composable
private fun MmCreditsHistoryRow(
    item: CreditsHistoryItem,
    onOpenItem: (() -> Unit)?
) {
    val locale = LocalAppLocale.current
    // An empty priceText means the price is zero or negative, and the price is then left out of
    // meta.
    val priceText = formatPositiveAmount(item.price, locale)
    // paidPrice appears only when it is above zero. Otherwise paid is empty and no paid label is
    // added.
    val paid = item.paidPrice?.takeIf { it > 0L }?.let { formatPositiveAmount(it, locale) }.orEmpty()
    // The description is dropped when it is empty or merely repeats the title.
    val description = item.description?.takeIf { it.isNotEmpty() && it != item.title }
    val actualAmount = if (paid.isEmpty()) null else "${MmUserStrings.INSTANCE.getCreditsPaid()} $paid"
    // Missing parts are skipped before joining. Example: description "Pack", price 0 and paidPrice
    // 500 give "Pack · " followed by the paid label and the formatted 500. When every part is
    // missing, meta is empty and becomes null below.
    val meta = listOfNotNull(description, priceText.ifEmpty { null }, actualAmount)
        .joinToString(" · ")
    MmListRow(
        title = item.title,
        meta = meta.ifEmpty { null },
        tertiaryContent = {
            Column(horizontalAlignment = Alignment.End) {
                // Only a negative delta uses the error color; zero is shown like a gain.
                MmText(
                    text = formatSignedAmount(item.creditsDelta, LocalAppLocale.current),
                    color = if (item.creditsDelta >= 0L) AppTheme.textPrimary else AppTheme.textError,
                    style = TextStyleType.BodyLarge,
                    maxLines = 1
                )
                // balanceAfter is printed raw after its label and is omitted when null.
                item.balanceAfter?.let { balanceAfter ->
                    MmText(
                        text = "${MmUserStrings.INSTANCE.getCreditsBalanceAfter()} $balanceAfter",
                        color = AppTheme.textSecondary,
                        style = TextStyleType.Caption,
                        maxLines = 1
                    )
                }
            }
        },
        enabled = onOpenItem != null,
        onClick = onOpenItem
    )
}


/**
 * A plus sign is added only for amounts above zero; zero and negative values get no prefix here,
 * so any sign they show comes from formatCredits. Example: 5 gives "+" followed by the formatted
 * 5.
 */
fun formatSignedAmount(
    amount: Long,
    locale: AppLocale
): String {
    val prefix = if (amount > 0L) "+" else ""
    return prefix + AmountFormatter.formatCredits(amount, locale)
}

/**
 * Returns an empty string for zero or negative amounts, and callers treat that empty string as "no
 * amount".
 */
fun formatPositiveAmount(
    amount: Long,
    locale: AppLocale
): String {
    return if (amount <= 0L) {
        ""
    } else {
        AmountFormatter.formatPrice(amount, locale)
    }
}
