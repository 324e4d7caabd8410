/*
 * Renders one credits-history entry as a chip with two collapsible sections. The first section
 * appears only when the entry has descriptions, billing amounts, consumed funding, a balance or an
 * expiry, and it lists these as fact rows. The second section is always present and shows source
 * facts from the optional task detail, followed by identifier rows. Each section's open flag lives
 * in a MutableState supplied by the caller, so a toggle writes that state and the next
 * recomposition reads it back. Numbers and dates go through NumberFormatter with the given locale.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.core.AppLocale
import app.core.NumberFormatter
import com.drarinex.fire.pay.model.CreditsHistoryDetail
import com.drarinex.fire.pay.model.CreditsHistoryItem
import com.drarinex.fire.pay.model.CreditsTaskDetail

/**
 * Keeps no state of its own, since the expansion flags belong to whoever created them. Two items
 * given the same MutableState would therefore open and close together.
 */
internal class CreditsDetailItem(
    private val item: CreditsHistoryItem,
    private val detail: CreditsHistoryDetail,
    private val firstExpanded: MutableState<Boolean>,
    private val secondExpanded: MutableState<Boolean>,
    private val taskDetail: CreditsTaskDetail?,
    private val appLocale: AppLocale
) {
    @Composable
    fun renderItem(scope: LazyItemScope) {
        // The billing section is only shown when at least one of its rows has something to show
        val hasFirstGroup = listOf(item.description, detail.billingDescription)
            .any { !it.isNullOrBlank() } ||
            detail.billing != null ||
            item.funding.any { it.consumedCredits > 0L } ||
            item.balanceAfter != null ||
            (item.expiresAt ?: 0L) > 0L
        ResultChip.Chip(
            {
                if (hasFirstGroup) {
                    // The heading reads as a plain change when there is no billing data and no
                    // funding source consumed credits. For example, an entry with only a
                    // description and a balanceAfter of 500 gets the change label. An entry with
                    // one funding row of 3 consumed credits gets the breakdown label.
                    val initialText = if (detail.billing == null && !item.funding.any { it.consumedCredits > 0L })
                        MmUserStrings.instance.getCreditsDetailChange()
                    else
                        MmUserStrings.instance.getCreditsDetailBillingBreakdown()
                    // A toggle flips the shared flag, and the rows below are emitted only while
                    // that flag is true.
                    creditsDisclosureFromState(
                        text = initialText,
                        expanded = firstExpanded.value,
                        onToggle = { firstExpanded.value = firstExpanded.value.not() }
                    )
                    if (firstExpanded.value) {
                        // Null descriptions are dropped first and blank ones after, so the column
                        // is skipped entirely when both are missing or whitespace.
                        val lines = listOfNotNull(item.description, detail.billingDescription).filter { !it.isBlank() }
                        if (lines.isNotEmpty()) {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = Spacing.l, vertical = Spacing.s),
                                verticalArrangement = Arrangement.spacedBy(Spacing.s),
                                horizontalAlignment = Alignment.Start
                            ) {
                                lines.forEach { line ->
                                    mmText(
                                        text = line,
                                        style = TextStyleType.Body,
                                        color = AppTheme.bodyColor()
                                    )
                                }
                            }
                        }
                        // A balance of zero is still shown, and only null hides the row.
                        item.balanceAfter?.let {
                            creditsFactFromState(MmUserStrings.instance.getCreditsHistoryBalanceAfter(), NumberFormatter.instance.format(it, appLocale))
                        }
                        // An expiry of zero or less counts as absent, which matches the (expiresAt
                        // ?: 0L) > 0L test that decides whether the section exists.
                        item.expiresAt?.takeIf { it > 0L }?.let {
                            creditsFactFromState(MmUserStrings.instance.getCreditsHistoryValidUntil(), NumberFormatter.instance.formatDate(it, appLocale))
                        }
                        // Settled and reserved amounts appear whenever present, zero included,
                        // while released credits appear only when positive.
                        detail.billing?.let { billing ->
                            billing.settledCredits?.let {
                                creditsFactFromState(MmUserStrings.instance.getCreditsDetailTotal(), NumberFormatter.instance.format(it, appLocale) + " " + MmUserStrings.instance.getCredits())
                            }
                            billing.reservedCredits?.let {
                                creditsFactFromState(MmUserStrings.instance.getCreditsDetailReserved(), NumberFormatter.instance.format(it, appLocale) + " " + MmUserStrings.instance.getCredits())
                            }
                            billing.releasedCredits?.takeIf { it > 0L }?.let {
                                creditsFactFromState(MmUserStrings.instance.getCreditsDetailReleased(), NumberFormatter.instance.format(it, appLocale) + " " + MmUserStrings.instance.getCredits())
                            }
                        }
                        // This uses the same positive-consumption filter as the heading and the
                        // visibility check, so sources that consumed nothing are never listed. The
                        // caption is emitted only if at least one source remains.
                        val fundingItems = item.funding.filter { it.consumedCredits > 0L }
                        if (fundingItems.isNotEmpty()) {
                            mmText(
                                text = MmUserStrings.instance.getCreditsDetailFunding(),
                                style = TextStyleType.Caption,
                                color = AppTheme.captionColor(),
                                modifier = Modifier.padding(Spacing.l)
                            )
                            fundingItems.forEach { funding ->
                                creditsFactFromState(funding.appName, NumberFormatter.instance.format(funding.consumedCredits, appLocale) + " " + MmUserStrings.instance.getCredits())
                            }
                        }
                    }
                    // The divider follows the billing section only, so an entry without that
                    // section starts directly with the second disclosure.
                    ResultChip.Divider()
                }
                
                creditsDisclosureFromState(
                    text = MmUserStrings.instance.getCreditsDetailMore(),
                    expanded = secondExpanded.value,
                    onToggle = { secondExpanded.value = secondExpanded.value.not() }
                )
                // The task rows need a non-null taskDetail, but the event id row still appears
                // whenever this section is open.
                if (secondExpanded.value) {
                    taskDetail?.let { task ->
                        task.sourceFileName?.takeIf { it.isNotBlank() }?.let { fileName ->
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = Spacing.l, vertical = Spacing.s),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                mmText(
                                    text = MmStrings.instance.getMediaInfoFileName(),
                                    style = TextStyleType.Caption,
                                    color = AppTheme.captionColor()
                                )
                                FileNameText(fileName, maxLines = 2)
                            }
                        }
                        task.sourceContentType?.takeIf { it.isNotBlank() }?.let {
                            creditsFactFromState(MmStrings.instance.getMediaInfoMimeType(), it)
                        }
                        // Missing dimensions become 0, so one check rejects both null and
                        // non-positive values. A width of 1920 and a height of 1080 render as
                        // "1920 × 1080", while a width of 0 hides the row.
                        val sourceWidth = task.sourceWidth ?: 0
                        val sourceHeight = task.sourceHeight ?: 0
                        if (sourceWidth > 0 && sourceHeight > 0) {
                            creditsFactFromState(
                                MmStrings.instance.getMediaInfoResolution(),
                                "$sourceWidth × $sourceHeight"
                            )
                        }
                        task.createdAt?.let {
                            creditsFactFromState(MmUserStrings.instance.getCreditsDetailCreatedAt(), NumberFormatter.instance.formatDate(it, appLocale))
                        }
                        task.finishedAt?.let {
                            creditsFactFromState(MmUserStrings.instance.getCreditsDetailFinishedAt(), NumberFormatter.instance.formatDate(it, appLocale))
                        }
                    }
                    creditsCopyRowFromState(MmUserStrings.instance.getCreditsDetailEventId(), item.eventId)
                    detail.chargeNo?.let { creditsCopyRowFromState(MmUserStrings.instance.getCreditsDetailChargeNo(), it) }
                    // The task id row comes from the same optional taskDetail that drives the
                    // source facts above, so it is absent whenever they are.
                    taskDetail?.let { creditsCopyRowFromState(MmUserStrings.instance.getCreditsDetailTaskId(), it.taskId) }
                }
            }
        )
    }
}
