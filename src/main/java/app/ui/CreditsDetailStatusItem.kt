/*
 * Shows one status line in a lazy list item explaining why task media cannot be shown, choosing
 * the message from the history detail's availability and from whether a task detail exists.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.drarinex.fire.pay.model.CreditsHistoryDetail
import com.drarinex.fire.pay.model.CreditsTaskDetail
import designsystem.MmColors

class CreditsDetailStatusItem(
    val detail: CreditsHistoryDetail,
    val taskDetail: CreditsTaskDetail?,
) {
    @Composable
    fun Content(itemScope: LazyItemScope) {
        mmText(
            when {
                // RESTRICTED is checked first, so it wins even when taskDetail is present.
                // Otherwise a non-null taskDetail selects the media-unavailable message.
                detail.taskAvailability == "RESTRICTED" -> MmUserStrings.getCreditsDetailTaskRestricted()
                taskDetail != null -> MmUserStrings.getCreditsDetailMediaUnavailable()
                else -> MmUserStrings.getCreditsDetailTaskUnavailable()
            },
            modifier = Modifier.padding(horizontal = MmDimens.pageHorizontalPadding()),
            style = MMCSTextStyleType.Body,
            color = MmColors.statusTextColor(),
        )
    }
}
