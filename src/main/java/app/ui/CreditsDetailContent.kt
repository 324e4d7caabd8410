/*
 * Renders the detail body for one credits task media entry inside a lazy list item: a kind picker
 * or label, a keyed result preview, an optional expiry line, an action area and a notice. All
 * input comes through the constructor. The MutableState fields are passed on to
 * handlePreviewAction and handleMediaAction, so Content recomposes as those calls change them.
 * While stateA is true, the picker is disabled and the action button is replaced by an in-progress
 * pair whose cancel button cancels the Job held in stateF.
 */
package app.ui

import R3.H9
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.drarinex.fire.pay.model.CreditsHistoryItem
import com.drarinex.fire.pay.model.CreditsTaskDetail
import com.drarinex.fire.pay.model.CreditsTaskMedia
import com.drarinex.fire.pay.model.FrameRange
import kotlinx.coroutines.CoroutineScope as U_2
import kotlinx.coroutines.Job
import app.core.o0_2

/**
 * Every kind in list, and media.kind itself, must be a key in map, because map.getValue throws
 * NoSuchElementException for a missing key. stateB holds a Long that is compared with
 * media.expiresAt and also passed to the preview and to isDownloadable.
 */
class CreditsDetailContent(
    val list: List<CreditsTaskMedia>,
    val media: CreditsTaskMedia,
    val textState: MutableState<String>,
    val map: Map<String, String>,
    val frame: FrameRange?,
    val detail: CreditsTaskDetail,
    val resource: H9,
    val flagA: Boolean,
    val flagB: Boolean,
    val flagC: Boolean,
    val onDismiss: () -> Unit,
    val onSubmit: ((CreditsTaskMedia, String) -> Unit)?,
    val item: CreditsHistoryItem,
    val scope: U_2,
    val stateA: MutableState<Boolean>,
    val stateB: State<Long>,
    val stateC: MutableState<Boolean>,
    val stateD: MutableState<Boolean>,
    val stateE: MutableState<Boolean>,
    val stateF: MutableState<Job?>,
    val locale: o0_2,
) {
    @Composable
    fun Content(itemScope: LazyItemScope) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = MmDimens.pageHorizontalPadding()),
            verticalArrangement = Arrangement.spacedBy(MmDimens.contentSpacing()),
            horizontalAlignment = Alignment.Start,
        ) {
            // With more than one media entry a picker is shown, and choosing a kind writes it into
            // textState. The trailing lambda keeps the picker enabled only while stateA is false.
            if (list.size > 1) {
                CreditsMediaPicker(
                    list.map { it.kind },
                    media.kind,
                    { type -> map.getValue(type) },
                    { value -> textState.value = value },
                ) { !stateA.value }
            } else {
                mmText(map.getValue(media.kind), style = MMCSTextStyleType.Body)
            }

            // Keying on kind, url and frame discards the preview's remembered state whenever any
            // of them changes, so switching media or frame starts a fresh preview instead of
            // reusing the old one.
            key(media.kind, media.url, frame) {
                CreditsResultPreviewFromStateHost(
                    media,
                    item.title,
                    resource,
                    map.getValue(media.kind),
                    stateB.value,
                    flagA,
                    flagB,
                    {
                        handlePreviewAction(
                            flagC, flagA, onDismiss, list, onSubmit, item, resource, detail, map, scope,
                            stateA, stateC, stateD, stateE, stateF, media,
                        )
                    },
                    onDismiss,
                )
            }

            // The expiry check is strict: with expiresAt 1000 and stateB at 900 the remaining-time
            // line is shown, while at 1000 or later it is hidden, as it is for any availability
            // other than AVAILABLE.
            Column(verticalArrangement = Arrangement.spacedBy(MmDimens.sectionSpacing())) {
                // Expiry hint only for available media that has not expired yet
                media.expiresAt
                    ?.takeIf { it > stateB.value && media.availability == "AVAILABLE" }
                    ?.let { expiresAt ->
                        mmText(
                            MmUserStrings.getCreditsDetailExpiresIn() + " " + formatRemainingTime(expiresAt, locale),
                            style = MMCSTextStyleType.Body,
                            color = MmColors.expiryTextColor(),
                        )
                    }
                // Result media gets the accent tone, which is used both by the in-progress button
                // and by the action button.
                val tone = if (media.kind == "result") ButtonTone.Accent else ButtonTone.Neutral
                when {
                    // A running action takes precedence over the action branch. The loading button
                    // has an empty click handler, so only the cancel side acts, and it does
                    // nothing when stateF holds null.
                    stateA.value -> {
                        MmButtonPair(
                            ButtonSpec(
                                MmUserStrings.getCreditsDetailInProgress(),
                                onClick = {},
                                loading = true,
                                tone = tone,
                            ),
                            secondary = ButtonSpec(
                                MmCommonStrings.cancel(),
                                onClick = { stateF.value?.cancel() },
                                tone = ButtonTone.Neutral,
                            ),
                        )
                    }
                    // The action button needs all four conditions. If neither branch matches, no
                    // button is drawn; for example, an http url or a null onSubmit hides it.
                    flagA && CreditsMediaKt.isDownloadable(media, stateB.value) &&
                        media.url?.startsWith("https://") == true && onSubmit != null -> {
                        MmButton(
                            MmUserStrings.getCreditsDetailMediaAction(map.getValue(media.kind)),
                            {
                                handleMediaAction(
                                    onSubmit, flagC, flagA, onDismiss, scope, stateA, stateC, stateD, stateE, stateF,
                                    media, map.getValue(media.kind),
                                )
                            },
                            Modifier.fillMaxWidth(),
                            variant = if (media.kind == "result") ButtonEmphasis.Primary else ButtonEmphasis.Secondary,
                            tone = tone,
                            size = ButtonSizes.regular(),
                        )
                    }
                }
                // The notice depends only on stateD, so it can appear below either button branch
                // or below no button at all.
                if (stateD.value) {
                    mmText(
                        MmUserStrings.getCreditsDetailNotice(),
                        style = MMCSTextStyleType.Body,
                        color = MmColors.noticeTextColor(),
                    )
                }
            }
        }
    }
}
