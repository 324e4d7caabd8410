package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.credits.ActionHandler
import com.drarinex.fire.pay.model.LoadStatus
import designsystem.MmTopBar
import designsystem.ScreenColors
import kotlinx.coroutines.launch

/** The detail rows' text roles (the credits detail items' name for TextStyleType). */
typealias MMCSTextStyleType = TextStyleType

/** The credits detail page's spacing, from the app's Spacing. */
object MmDimens {
    fun pageHorizontalPadding(): Dp = Spacing.horizontalPadding
    fun contentSpacing(): Dp = Spacing.s
    fun sectionSpacing(): Dp = Spacing.s
}

/** A section heading of a detail card that opens and closes its rows: its title, and show more / show less. */
@Composable
fun creditsDisclosureFromState(text: String, expanded: Boolean, onToggle: () -> Unit) {
    val c = currentComposer
    Row(Modifier.fillMaxWidth().padding(horizontal = Spacing.l, vertical = Spacing.s).clickable { onToggle() }) {
        mmText(text, Modifier.weight(1f), TextStyleType.BodyLarge)
        mmText(if (expanded) MmUserStrings.instance.getCreditsDetailCollapse(c, 0) else MmUserStrings.instance.getCreditsDetailExpand(c, 0),
            style = TextStyleType.Caption, color = AppTheme.captionColor())
    }
}

/** One fact of a detail card: its label and its value. */
@Composable
fun creditsFactFromState(label: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(horizontal = Spacing.l, vertical = Spacing.s)) {
        mmText(label, Modifier.weight(1f), TextStyleType.Caption, color = AppTheme.captionColor())
        mmText(value, style = TextStyleType.Body, color = AppTheme.bodyColor())
    }
}

/** A fact whose value (a record or task number) a tap copies to the clipboard. */
@Composable
fun creditsCopyRowFromState(label: String, value: String) {
    val copy = rememberCopyText()
    val scope = rememberCoroutineScope()
    Row(Modifier.fillMaxWidth().padding(horizontal = Spacing.l, vertical = Spacing.s).clickable { scope.launch { copy(value) } }) {
        mmText(label, Modifier.weight(1f), TextStyleType.Caption, color = AppTheme.captionColor())
        mmText(value, style = TextStyleType.Body, color = AppTheme.bodyColor())
    }
}

/** A file name in at most [maxLines] lines (the compiled FileNameText, in its Kotlin form). */
@Composable
fun FileNameText(text: String, modifier: Modifier = Modifier, style: TextStyleType = TextStyleType.Body, maxLines: Int = 1, color: Int = AppTheme.textPrimary) =
    FileNameTextKt.FileNameText(text, modifier, style, maxLines, color, currentComposer as F.l_2, 0, 0)

/**
 * The credits detail page (SettingsScreen.CreditsDetail): one history event's detail as [controller] loads it from
 * the backend. The event (title and change), its billing and task facts (CreditsDetailItem), and, for an event tied
 * to a task whose files cannot be had, why (CreditsDetailStatusItem).
 */
@Composable
internal fun MmCreditsDetailCapabilityPage(controller: ActionHandler, eventId: String, onBack: () -> Unit) {
    val state by controller.observeDetail().collectAsState()
    LaunchedEffect(controller, eventId) { controller.ensureDetail(eventId) }
    val strings = MmUserStrings.instance
    val firstExpanded = remember { mutableStateOf(true) }
    val secondExpanded = remember { mutableStateOf(false) }
    val locale = LocalAppLocale.current
    Column(Modifier.fillMaxSize().background(ScreenColors.background)) {
        MmTopBar(title = strings.getCreditsDetailTitle(), onBack = onBack)
        val detail = state.detail?.takeIf { state.eventId == eventId }
        when {
            detail == null && state.status == LoadStatus.ERROR -> mmText(strings.getCreditsDetailLoadFailed())
            detail == null -> mmText(MmStrings.loading)
            else -> LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
                item(key = "event") {
                    mmText(detail.event.title, style = TextStyleType.BodyLarge)
                    mmText(formatSignedAmount(detail.event.creditsDelta, locale), style = TextStyleType.Display)
                    CreditsDetailItem(detail.event, detail, firstExpanded, secondExpanded, detail.task, locale).renderItem(this)
                }
                if (detail.taskAvailability != "NOT_LINKED" && detail.task?.media.orEmpty().none { it.availability == "AVAILABLE" }) {
                    item(key = "status") { CreditsDetailStatusItem(detail, detail.task).Content(this) }
                }
            }
        }
    }
}
