/*
 * Builds the Compose hosts for the feedback page, the feedback history page and the privacy pages,
 * plus thin adapters that fill order info and hand source-selection failure and cancellation on to
 * EditorActions. Each host reads its back callback from LocalOnBack and shows pendingProfilePage
 * while its data is not ready. FeedbackHost packs state, text and actions for
 * FeedbackCapabilityPage and draws a permission dialog in the same Box. The attachment flow starts
 * from onAddAttachment and resumes from the dialog's continue callback, and both use the same
 * permission controller, scope and selector.
 */
package app.taltavio.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import app.files.FilePicker
import app.gif.editor.ExitGuardRegistry
import com.drarinex.fire.taltavio.editor.ObbeMexStore
import app.taltavio.profile.ProfilePagesHost
import app.taltavio.profile.pendingProfilePage
import app.taltavio.strings.TaltaVioStrings
import app.mediapicker.api.MediaPickerErrorCode
import app.navigation.FireRouteStack
import com.drarinex.fire.pay.model.UserOrder
import app.user.MmUserCapabilityAccess
import app.user.MmUserCapabilityNoticeState
import app.ui.FeedbackAttachmentPermissionDialog
import app.ui.FeedbackCapabilityPage
import app.ui.FeedbackCapabilityPageActions
import app.ui.FeedbackCapabilityPageText
import app.ui.FeedbackCapabilityState
import app.ui.FeedbackForm
import app.ui.FeedbackHistoryPageFromState
import app.ui.FeedbackHistoryPageText
import app.ui.FeedbackHistoryState
import app.ui.FeedbackItemSelector
import app.ui.FeedbackStrings
import app.ui.FeedbackSubmitState
import app.ui.LegalDocs
import app.ui.LocalOnBack
import app.ui.MediaPermissionController
import app.ui.NoticeBadge
import app.ui.NoticeBadgeList
import app.ui.OrderInfo
import app.ui.OrderInfoHolder
import app.ui.ProfileAction
import app.ui.ThemeSetting
import app.ui.showPrivacyWebViewPage
import app.ui.toAttachmentItems
import kotlinx.coroutines.CoroutineScope

/**
 * The pending page appears only when submitAction is null and access is unresolved at the same
 * time. If either condition fails, the full page renders, so submitAction can still be null in
 * that branch and is passed on to EditorActions.submitText as it is.
 */
@Composable
internal fun FeedbackHost(
    submitAction: ((String, String, String) -> Unit)?,
    access: MmUserCapabilityAccess,
    feedbackHistoryState: FeedbackHistoryState?,
    latestState: MmUserCapabilityNoticeState,
    submitState: FeedbackSubmitState,
    inputState: State<FeedbackForm>,
    selector: FeedbackItemSelector,
    showMessage: (String) -> Unit,
    submitSuccessText: String,
    submitFailureText: String,
    orderInfoHolder: OrderInfoHolder,
    routeStack: FireRouteStack,
    attachmentPicker: ((String, String) -> Unit)?,
    permissionController: MediaPermissionController,
    filePicker: FilePicker,
    permissionDeniedText: String,
    scope: CoroutineScope,
    pickFailedText: String,
) {
    val onBack = LocalOnBack.current
    // Without a submit action the page waits until the capability access is resolved.
    if (submitAction == null && !access.isResolved) {
        pendingProfilePage(FeedbackStrings.title, TaltaVioStrings.getFeedbackPending(), onBack)
    } else {
        Box(modifier = Modifier.fillMaxWidth()) {
            // The submit control is shown only when history state is present and access.canSubmit
            // is true. For example, a loaded history with canSubmit false hides it. Opening
            // history first reports ProfileAction.OpenFeedbackHistory to the order holder and then
            // pushes the history route, so the holder sees the action before navigation changes.
            FeedbackCapabilityPage(
                state = FeedbackCapabilityState(
                    text = inputState.value.text,
                    displaySubmit = feedbackHistoryState != null && access.canSubmit,
                    contentState = latestState.notice,
                    submitting = inputState.value.submitting,
                    submitState = submitState,
                    attachments = toAttachmentItems(inputState.value.attachments),
                    message = inputState.value.message,
                ),
                text = FeedbackCapabilityPageText(
                    FeedbackStrings.title,
                    TaltaVioStrings.getFeedbackHint(),
                    TaltaVioStrings.getFeedbackSubmit(),
                    FeedbackStrings.myHistory),
                actions = FeedbackCapabilityPageActions(
                    onBack = onBack,
                    onSubmit = { text ->
                        EditorActions.submitText(
                            access,
                            selector,
                            showMessage,
                            submitSuccessText,
                            submitAction,
                            inputState,
                            submitFailureText,
                            text,
                        )
                    },
                    onOpenHistory = {
                        orderInfoHolder.onAction(ProfileAction.OpenFeedbackHistory)
                        routeStack.push(SettingsScreen.FeedbackHistory.INSTANCE)
                    },
                    onAddAttachment = if (attachmentPicker != null) {
                        {
                            // Each tap hands the permission controller, file picker, denial and
                            // failure texts, scope and selector to EditorActions.dismissAndRun,
                            // which owns the permission check and the pick.
                            EditorActions.dismissAndRun(
                                permissionController,
                                filePicker,
                                permissionDeniedText,
                                showMessage,
                                inputState,
                                attachmentPicker,
                                scope,
                                selector,
                                pickFailedText,
                            )
                        }
                    } else {
                        // Without an attachmentPicker the page gets a null action rather than a
                        // lambda that does nothing.
                        null
                    },
                    onSelectItem = { id -> selector.select(id) },
                ),
            )
            // Box stacks its children in order, so the dialog is placed above the page. Its
            // continue callback receives attachmentPicker even when that is null, unlike
            // onAddAttachment, which is built only for a non-null picker.
            FeedbackAttachmentPermissionDialog(
                permissionController,
                {
                    EditorActions.continueAttachmentPick(
                        attachmentPicker,
                        scope,
                        selector,
                        showMessage,
                        permissionDeniedText,
                        permissionController,
                        pickFailedText,
                    )
                },
                Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * A null state shows the pending page under the history title. Otherwise the state is copied with
 * onBack replaced by the current LocalOnBack, so back from history follows this screen's
 * navigation rather than whatever callback the state carried.
 */
@Composable
internal fun FeedbackHistoryHost(
    state: FeedbackHistoryState?,
) {
    val onBack = LocalOnBack.current
    if (state != null) {
        FeedbackHistoryPageFromState(
            FeedbackHistoryPageText(
                FeedbackStrings.myHistory,
                FeedbackStrings.loadFailed,
                FeedbackStrings.adminReplyLabel,
                FeedbackStrings.conversation),
            state.copy(onBack = onBack))
    } else {
        pendingProfilePage(FeedbackStrings.myHistory, TaltaVioStrings.getFeedbackPending(), onBack)
    }
}

/**
 * Every legal page that ProfilePagesHost asks for, given as a title and a file name, is opened
 * through openLegalPage on the given route stack.
 */
@Composable
internal fun PrivacyHost(
    routeStack: FireRouteStack,
) {
    val onBack = LocalOnBack.current
    ProfilePagesHost(onBack) { title, fileName -> openLegalPage(routeStack, title, fileName) }
}


/**
 * A null order clears the holder by passing null. An order without noticeBadges yields OrderInfo
 * with a null badge list. Otherwise each badge item is copied field by field in its original
 * order, so an order with two badges gives a NoticeBadgeList of two.
 */
internal suspend fun setOrderInfo(state: OrderInfoHolder, order: UserOrder?) {
    state.setOrderInfo(
        order?.let { value ->
            OrderInfo(
                value.orderId,
                value.status,
                value.noticeBadges?.let { badges ->
                    NoticeBadgeList(badges.items.map { item ->
                        NoticeBadge(item.id, item.title, item.icon, item.count, item.style)
                    })
                },
            )
        },
    )
}

/**
 * Only reorders the arguments for EditorActions.showSourceSelectionFailure: showMessage moves to
 * the front, the seven texts keep their order, and target stays last.
 */
internal fun handleSourceSelectionFailure(
    title: String,
    message: String,
    detail: String,
    label: String,
    action: String,
    hint: String,
    text: String,
    showMessage: (String) -> Unit,
    target: MediaPickerErrorCode,
) {
    EditorActions.showSourceSelectionFailure(showMessage, title, message, detail, label, action, hint, text, target)
}

/**
 * Passes all nine arguments unchanged and in the same order to
 * EditorActions.cancelInitialSourceSelection. The suppression only silences the
 * long-parameter-list warning.
 */
@Suppress("LongParameterList")
internal fun cancelInitialSourceSelection(
    routeStack: FireRouteStack,
    store: ObbeMexStore,
    navigationState: MutableState<FireRouteStack>,
    exitPrompt: MutableState<Boolean>,
    exitGuard: ExitGuardRegistry,
    showPrivacySheet: MutableState<Boolean>,
    feedbackSubmitting: MutableState<Boolean>,
    feedbackError: MutableState<Boolean>,
    sessionId: Long,
) {
    EditorActions.cancelInitialSourceSelection(
        routeStack,
        store,
        navigationState,
        exitPrompt,
        exitGuard,
        showPrivacySheet,
        feedbackSubmitting,
        feedbackError,
        sessionId,
    )
}
