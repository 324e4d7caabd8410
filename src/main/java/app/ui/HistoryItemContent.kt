/*
 * Renders one credits history entry as a lazy-list item. It shows a title, then a wrapping row
 * with an optional task status and the formatted date, then the signed credit change followed by
 * the credits word. Whether a task detail is present decides both whether a status is shown and
 * which text style the amount uses. The date and the amount are formatted with the given
 * AppLocale.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.core.AppLocale
import app.core.NumberFormatter
import com.drarinex.fire.pay.model.CreditsHistoryItem
import com.drarinex.fire.pay.model.CreditsTaskDetail

private class HistoryItemContent(
    private val item: CreditsHistoryItem,
    private val appLocale: AppLocale,
    private val detail: CreditsTaskDetail?,
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun LazyItemScope.itemContent() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.pageH),
            verticalArrangement = Arrangement.spacedBy(Spacing.m),
        ) {
            mmText(item.title, style = MmTypes.BodyLarge)
            // FlowRow wraps status and date text onto a new line when the width is too narrow.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(Spacing.s),
                verticalArrangement = Arrangement.spacedBy(Spacing.xs),
            ) {
                // With no detail the row holds only the date. The status text and its colour both
                // come from detail.status.
                if (detail != null) {
                    val statusText = creditsTaskStatusLabel(detail.status)
                    // Status strings are matched exactly: "SUCCESS" gets the success colour,
                    // "FAILED" or "EXPIRED" get the error colour, and any other value, even
                    // lowercase "success", gets the secondary text colour.
                    val statusColor = when (detail.status) {
                        "SUCCESS" -> AppTheme.successColor()
                        "FAILED", "EXPIRED" -> AppTheme.errorColor()
                        else -> AppTheme.secondaryTextColor()
                    }
                    mmText(statusText, style = MmTypes.Caption, color = statusColor)
                }
                mmText(
                    text = NumberFormatter.formatDate(item.occurredAt, appLocale),
                    style = MmTypes.Caption,
                    color = AppTheme.secondaryTextColor(),
                )
            }
            // The amount and the label are joined by one space. Entries without a detail use the
            // Display style, and entries with one use Title.
            mmText(
                text = "${CreditsHistoryScreens.formatSignedAmount(item.creditsDelta, appLocale)} " +
                    MmUserStrings.instance.credits,
                style = if (detail == null) MmTypes.Display else MmTypes.Title,
                color = AppTheme.primaryTextColor(),
            )
        }
    }
}
