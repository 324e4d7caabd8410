/*
 * Renders the configured feedback contacts as rows, each offering a copy action and, when a link
 * can be built for the contact, an open action. MmFeedbackContactSection trims and filters the
 * contacts, then emits one FeedbackContactRow per entry. Each row owns two pending flags that it
 * passes to copyContact and openContact, so at most one action per row runs at a time. openOrCopy
 * routes the row's main button to one of the two actions. Both actions run on the row's coroutine
 * scope, log their start and result, and clear their flag when they finish.
 */
package app.ui

import androidx.compose.ui.text.style.TextAlign
import app.ui.FeedbackStrings.INSTANCE as Strings
import app.ui.Icons
import app.ui.Icons as BrandIcons
import app.ui.MmIconSize as IconSizes
import app.ui.MmText as textCaption
import app.ui.SnackbarHost.show as showMessage
import app.config.AuthConfig
import app.config.FeedbackConfig
import app.core.Logger
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Used when the feedback config provides no contacts.
val defaultContacts = listOf(
    FeedbackConfig.Contact(
        kind = FeedbackConfig.Kind.Email,
        value = "feedback@support.example"
    )
)

@Composable
fun MmFeedbackContactSection() {
    // The default list is used only when the config or its contact list is null; a non-null empty
    // list gives an empty section.
    val source = AuthConfig.feedbackConfig?.contacts ?: defaultContacts
    // Recomputed only when source changes. Values and labels are trimmed and blank values are
    // dropped, so a value of "  123 " becomes "123" and a value of "   " removes the contact.
    val contacts = remember(source) {
        source
            .map { contact ->
                contact.copy(
                    value = contact.value.trim(),
                    label = contact.label.trim()
                )
            }
            .filter { it.value.isNotEmpty() }
            .toList()
    }
    // With no usable contacts the section emits nothing, not even the empty Column.
    if (contacts.isEmpty()) return

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(Spacing.xs)
    ) {
        contacts.forEach { contact ->
            key(contact) {
                FeedbackContactRow(contact)
            }
        }
    }
}

@Composable
fun FeedbackContactRow(contact: FeedbackConfig.Contact) {
    val isQqGroup = contact.kind == FeedbackConfig.Kind.QqGroup
    val title = if (isQqGroup) Strings.qqGroupTitle else Strings.customerSupportTitle
    // This when has no else branch, so it compiles only because these two branches cover every
    // Kind value.
    val label = when (contact.kind) {
        FeedbackConfig.Kind.QqGroup -> Strings.formatQqGroupNumber(contact.value)
        FeedbackConfig.Kind.Email -> Strings.formatCustomerSupportEmail(contact.value)
    }
    val copyText = if (isQqGroup) Strings.copyQqGroup else Strings.copyEmail
    val copiedText = if (isQqGroup) Strings.qqGroupCopied else Strings.emailCopied
    val copyFailedText = Strings.contactCopyFailed
    // A null link means the row has no open action; the main button then copies instead.
    val link = remember(contact) { buildQqLink(contact) }
    val openText = Strings.joinQqGroup
    val openFailedText = Strings.qqGroupOpenFailed
    val openUrl = useOpenUrl()
    val copyToClipboard = rememberCopyText()
    val scope = rememberCoroutineScope()
    // Only one copy or open action may run at a time.
    val copyPending = remember(contact) { mutableStateOf(false) }
    val openPending = remember(contact) { mutableStateOf(false) }
    val hasLink = link != null
    // Both buttons are disabled while either action is pending.
    val idle = !copyPending.value && !openPending.value

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.s)
            .padding(horizontal = Spacing.xs, vertical = Spacing.xs),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val iconVector = if (isQqGroup) BrandIcons.brandQqColor else Icons.link
        MmIcon(
            icon = iconVector,
            size = IconSizes.small,
            tint = Color(AppTheme.textSecondary).copy(alpha = 0.58f)
        )
        Spacer(modifier = Modifier.width(Spacing.s))
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            textCaption(
                text = title,
                style = TextStyleType.Caption,
                color = AppTheme.textPrimary,
                maxLines = 2
            )
            textCaption(
                text = label,
                style = TextStyleType.Caption,
                color = AppTheme.textSecondary,
                textAlign = TextAlign.Center,
                maxLines = 2
            )
        }
        Spacer(modifier = Modifier.width(Spacing.xs))
        // The separate copy icon appears only alongside an open action, because without a link the
        // main button already copies.
        if (hasLink) {
            MmIconButton(
                onClick = {
                    copyContact(scope, copyPending, openPending, contact, copyToClipboard, copiedText, copyFailedText)
                },
                contentDescription = copyText,
                enabled = idle,
                content = { MmIcon(icon = Icons.copy) }
            )
        }
        MmButton(
            onClick = {
                openOrCopy(
                    hasLink = hasLink,
                    link = link,
                    scope = scope,
                    copyPending = copyPending,
                    openPending = openPending,
                    contact = contact,
                    openUrl = openUrl,
                    openFailedText = openFailedText,
                    copyToClipboard = copyToClipboard,
                    copiedText = copiedText,
                    copyFailedText = copyFailedText
                )
            },
            text = if (hasLink) openText else copyText,
            enabled = idle,
            emphasis = ButtonEmphasis.Tertiary
        )
    }
}

/**
 * Opens the link when one exists and otherwise copies the contact, matching the main button's
 * label.
 */
fun openOrCopy(
    hasLink: Boolean,
    link: String?,
    scope: CoroutineScope,
    copyPending: MutableState<Boolean>,
    openPending: MutableState<Boolean>,
    contact: FeedbackConfig.Contact,
    openUrl: suspend (String) -> Boolean,
    openFailedText: String,
    copyToClipboard: suspend (String) -> Result<Unit>,
    copiedText: String,
    copyFailedText: String
) {
    if (hasLink) {
        openContact(link, scope, copyPending, openPending, contact, openUrl, openFailedText)
    } else {
        copyContact(scope, copyPending, openPending, contact, copyToClipboard, copiedText, copyFailedText)
    }
}

fun copyContact(
    scope: CoroutineScope,
    copyPending: MutableState<Boolean>,
    openPending: MutableState<Boolean>,
    contact: FeedbackConfig.Contact,
    copyToClipboard: suspend (String) -> Result<Unit>,
    copiedText: String,
    copyFailedText: String
) {
    // The flags are checked again here because a second click can arrive before recomposition has
    // disabled the button. Setting the flag before launching makes that second click a no-op.
    if (!copyPending.value && !openPending.value) {
        copyPending.value = true
        scope.launch {
            try {
                Logger.info("FeedbackContact", "copy start kind=${contact.kind}")
                // The trimmed raw value is copied, not the formatted label.
                if (copyToClipboard(contact.value).isSuccess) {
                    Logger.info("FeedbackContact", "copy result kind=${contact.kind} success=true")
                    showMessage(copiedText)
                } else {
                    Logger.warn("FeedbackContact", "copy result kind=${contact.kind} success=false")
                    showMessage(copyFailedText)
                }
            } finally {
                // Runs on success, failure, exception or cancellation, so the row cannot stay
                // disabled after the coroutine ends.
                copyPending.value = false
            }
        }
    }
}

fun openContact(
    link: String?,
    scope: CoroutineScope,
    copyPending: MutableState<Boolean>,
    openPending: MutableState<Boolean>,
    contact: FeedbackConfig.Contact,
    openUrl: suspend (String) -> Boolean,
    openFailedText: String
) {
    // Returns before touching the flags, so a missing link never disables the row.
    if (link == null) return
    if (!copyPending.value && !openPending.value) {
        openPending.value = true
        scope.launch {
            try {
                Logger.info("FeedbackContact", "open start kind=${contact.kind}")
                // A true result only means the open was requested, so no success message is shown;
                // only false shows openFailedText.
                if (openUrl(link)) {
                    Logger.info("FeedbackContact", "open result kind=${contact.kind} requested=true")
                } else {
                    Logger.warn("FeedbackContact", "open result kind=${contact.kind} requested=false")
                    showMessage(openFailedText)
                }
            } finally {
                // Cleared in finally for the same reason as copyPending, re-enabling both buttons.
                openPending.value = false
            }
        }
    }
}
