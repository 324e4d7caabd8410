package app.taltavio.profile

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.api.AsyncHttpTransport
import app.api.AuthenticatedApiClient
import app.gif2.LocalPickerProvider
import app.media2.MediaAttachProcessor
import app.media2.MediaAttachResolver
import app.media2.MediaAttachmentOptions
import app.media2.MediaAttachmentResolveOptions
import app.mediapicker.model.MediaConstraints
import app.taltavio.strings.TaltaVioStrings
import app.ui.AppToast
import app.ui.ButtonEmphasis
import app.ui.FeedbackCapabilityPageActions
import app.ui.FeedbackCapabilityPageText
import app.ui.FeedbackHistoryPageText
import app.ui.FeedbackStrings
import app.ui.MmButton
import app.ui.MmFeedbackContactSection
import app.ui.MmText
import app.ui.MmTextField
import app.ui.PermissionHost
import app.ui.TextStyleType
import app.ui.ToastDuration
import app.ui.rememberPermissionController
import app.ui.rememberPermissionScene
import com.drarinex.fire.feedback.Attachment
import com.drarinex.fire.feedback.FeedbackDetail
import designsystem.MmTopBar
import feedback.AttachmentUploader
import feedback.FeedbackRepository
import feedback.FeedbackService
import kotlinx.coroutines.launch

/** How many attachments one feedback entry takes. */
private const val MAX_ATTACHMENTS = 3

/** The type of the app's feedback entries; the history lists the entries of every type. */
private const val FEEDBACK_TYPE = 0

/**
 * The feedback pages' backend: the account's entries (FeedbackRepository over the app's HTTPS transport) and the
 * attachments, picked with the app's media picker (LocalPickerProvider), resolved to files, compressed to the upload
 * limits and uploaded as cloud assets (AttachmentUploader).
 */
internal class FeedbackBackend(context: Context) {
    private val transport = AsyncHttpTransport()
    val repository = FeedbackRepository(FeedbackService(AuthenticatedApiClient(transport)))
    val uploader = AttachmentUploader(
        transport,
        MediaAttachResolver.resolveAttachment(context, MediaAttachmentResolveOptions("feedback", 20L shl 20)),
        LocalPickerProvider,
        MediaAttachProcessor(options = MediaAttachmentOptions(5L shl 20, 2560, 50L shl 20, 1920)),
        MediaConstraints(null, null, null, null, null, null, false, false, false, false, null, null, null, 8191, null),
    )
}

/**
 * The feedback page (SettingsScreen.Feedback): the text, the attachments (added through the media picker and uploaded
 * at once, each removable; without media access the attachment permission scene asks for it first), submit, and the entry to the account's history ([onOpenHistory]). A sent entry clears
 * the page; the answer (the backend's message or the app's own) is shown as a toast.
 */
@Composable
fun FeedbackPageHost(onBack: () -> Unit, onOpenHistory: () -> Unit) {
    val c = currentComposer
    val context = LocalContext.current
    val backend = remember { FeedbackBackend(context) }
    val text = remember { mutableStateOf("") }
    val attachments = remember { mutableStateOf<List<Attachment>>(emptyList()) }
    val busy = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val show = { message: String -> AppToast.INSTANCE.show(message, ToastDuration.Short) }
    val addFailed = FeedbackStrings.INSTANCE.getAttachmentAddFailed(c, 0)
    val limitText = FeedbackStrings.INSTANCE.getAttachmentLimit(c, 0)
    val successText = TaltaVioStrings.INSTANCE.getFeedbackSubmitSuccess(c, 0)
    val permissions = rememberPermissionController()
    val permissionScene = rememberPermissionScene(
        "android.permission.READ_MEDIA_IMAGES", "feedback_attachment",
        FeedbackStrings.INSTANCE.getAddAttachment(c, 0), TaltaVioStrings.INSTANCE.getFeedbackAttachmentPermissionIssue(c, 0),
    )
    // Picks with the app's media picker and uploads the picks, once media access is there.
    val pick = {
        val room = MAX_ATTACHMENTS - attachments.value.size
        if (room > 0 && !busy.value) {
            busy.value = true
            scope.launch {
                backend.uploader.pickAndUpload(room)
                    .onSuccess { attachments.value = attachments.value + it }
                    .onFailure { show(addFailed) }
                busy.value = false
            }
        }
    }
    val pageText = FeedbackCapabilityPageText(
        FeedbackStrings.INSTANCE.getTitle(c, 0), TaltaVioStrings.INSTANCE.getFeedbackHint(c, 0),
        TaltaVioStrings.INSTANCE.getFeedbackSubmit(c, 0), FeedbackStrings.INSTANCE.getMyHistory(c, 0),
    )
    val actions = FeedbackCapabilityPageActions(
        { onBack() },
        { value: Any? ->
            if (!busy.value && (value as String).isNotBlank()) {
                busy.value = true
                scope.launch {
                    backend.repository.submitFeedback(value, attachments.value, "", FEEDBACK_TYPE, successText) { sent, message ->
                        if (sent) {
                            text.value = ""
                            attachments.value = emptyList()
                        }
                        show(message)
                    }
                    busy.value = false
                }
            }
            Unit
        },
        { value: Any? -> text.value = value as String; Unit },
        { onOpenHistory(); Unit },
        {
            if (MAX_ATTACHMENTS - attachments.value.size <= 0) {
                show(limitText)
            } else if (!busy.value) {
                permissions.requestPermission(permissionScene, 0, "", { show(it) }, pick)
            }
            Unit
        },
        { index: Any? -> attachments.value = attachments.value.filterIndexed { i, _ -> i != index }; Unit },
    )
    FeedbackPage(pageText, actions, text.value, attachments.value, busy.value)
    PermissionHost(permissions, pick)
}

/** The feedback page's body over its texts and actions: what is typed, the attachments, the busy state, and the contacts. */
@Composable
private fun FeedbackPage(
    text: FeedbackCapabilityPageText,
    actions: FeedbackCapabilityPageActions,
    draft: String,
    attachments: List<Attachment>,
    busy: Boolean,
) {
    val c = currentComposer
    val strings = FeedbackStrings.INSTANCE
    Column(Modifier.fillMaxSize()) {
        MmTopBar(title = text.title, onBack = { actions.onBack.invoke() })
        MmTextField(draft, { value: String -> actions.onTextChange.invoke(value) }, placeholder = text.hint, singleLine = false)
        attachments.forEachIndexed { index, attachment ->
            MmText(attachment.url.substringAfterLast('/'), style = TextStyleType.Caption)
            MmButton(strings.getAttachmentRemove(c, 0), { actions.onRemoveAttachment.invoke(index) }, emphasis = ButtonEmphasis.Tertiary)
        }
        if (busy) MmText(strings.getAttachmentUploading(c, 0), style = TextStyleType.Caption)
        MmButton(strings.getAddAttachment(c, 0), { actions.onAddAttachment.invoke() }, emphasis = ButtonEmphasis.Secondary, enabled = !busy)
        MmButton(text.submitText, { actions.onSubmit.invoke(draft) }, enabled = !busy && draft.isNotBlank())
        MmText(text.historyText, Modifier.clickable { actions.onOpenHistory.invoke() })
        MmFeedbackContactSection()
    }
}

/**
 * The feedback history (SettingsScreen.FeedbackHistory): the account's entries as the backend lists them, each with
 * its text, time, status, attachments and the reply when there is one; a note when the list could not be read.
 */
@Composable
fun FeedbackHistoryHost(onBack: () -> Unit) {
    val c = currentComposer
    val context = LocalContext.current
    val backend = remember { FeedbackBackend(context) }
    val entries = remember { mutableStateOf<Result<List<FeedbackDetail>>?>(null) }
    LaunchedEffect(backend) {
        entries.value = backend.repository.fetchFeedbackPage()
    }
    val strings = FeedbackStrings.INSTANCE
    val text = FeedbackHistoryPageText(
        strings.getMyHistory(c, 0), strings.getLoadFailed(c, 0), strings.getNoHistory(c, 0), strings.getAdminReply(c, 0),
    )
    Column(Modifier.fillMaxSize()) {
        MmTopBar(title = text.title, onBack = onBack)
        val result = entries.value ?: return@Column
        val list = result.getOrNull()
        when {
            list == null -> MmText(text.loadFailedText)
            list.isEmpty() -> MmText(text.emptyText)
            else -> for (entry in list) {
                MmText(entry.content)
                MmText("${entry.createTime} · ${entry.statusText}", style = TextStyleType.Caption)
                entry.attachments.orEmpty().forEach { MmText(it.url.substringAfterLast('/'), style = TextStyleType.Caption) }
                entry.adminReply?.takeIf { it.isNotBlank() }?.let { MmText("${text.adminReplyLabel}: $it") }
            }
        }
    }
}
