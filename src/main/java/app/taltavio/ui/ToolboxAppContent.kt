/*
 * Renders the profile page and binds each of its callbacks to a small private helper. Each helper
 * either dispatches a SettingsScreen through the event dispatcher or forwards its captured
 * arguments unchanged to an EditorActions or run* routine. The notice state's three flags pass
 * straight through to the page, and the value read from MainColorConfig.current becomes the page's
 * activity provider argument. Click lambdas capture the composable's parameters, so a handler uses
 * the values from the composition that built it.
 */
package app.taltavio.ui

import androidx.compose.runtime.Composable
import app.obbemex.ProfileVipArea
import app.obbemex.VipUsageFactory
import app.pay.PayStateHolder
import app.taltavio.profile.profilePage
import app.ui.AccountCapabilityPageState
import app.ui.AccountTextState
import app.ui.MainColorConfig
import app.ui.ThemeState
import app.user.FireUserCapabilitySpec
import app.user.MmUserCapabilityAccess
import app.user.MmUserCapabilityNoticeState
import app.user.ReviewAccessPolicy
import app.orders.PayViewModel
import app.wechat.ActionHandler
import app.gif.editor.EventDispatcher
import app.gif.editor.MessageSink

@Composable
internal fun ToolboxAppContent(
    noticeState: MmUserCapabilityNoticeState,
    hasNewAppVersion: Boolean,
    profileTitle: String,
    profileSubtitle: String,
    showProfileTags: Boolean,
    nameFormatSettings: AccountCapabilityPageState,
    outputCodecSettings: AccountTextState,
    themeUiState: ThemeState,
    reviewAccessPolicy: ReviewAccessPolicy,
    capabilityProfile: FireUserCapabilitySpec,
    membershipUiState: MmUserCapabilityAccess,
    dispatchEditorEvent: EventDispatcher,
    payState: PayStateHolder,
    onShowMessage: MessageSink?,
    showDevSettings: Boolean,
    onPlatformAction: ActionHandler,
    viewModel: PayViewModel,
    onNaming: (String) -> Unit,
    namingInput: String,
    namingDialogSuffix: String,
) {
        val activityProvider = MainColorConfig.current

        // Each local holds a notice field unchanged and feeds the profilePage parameter with that
        // field's name.
        val hasMembershipSource = noticeState.showAppUpdateBadge
        val hasMembershipReason = noticeState.showAppUpdateEntry
        val hasMembershipPurchaseTarget = noticeState.showFeedbackBadge
        // Positional arguments must follow profilePage's parameter order; the literal false fills
        // the slot right after activityProvider.
        profilePage(
            hasNewAppVersion,
            profileTitle,
            profileSubtitle,
            showProfileTags,
            nameFormatSettings,
            outputCodecSettings,
            themeUiState,
            reviewAccessPolicy,
            activityProvider,
            false,
            onPurchaseClick = { launchPurchase(capabilityProfile, membershipUiState, nameFormatSettings, dispatchEditorEvent, payState) },
            onShowError = { reportDefaultError(onShowMessage) },
            onServerAction = { startAction(showDevSettings, membershipUiState, onPlatformAction, dispatchEditorEvent, viewModel, onNaming, namingInput, payState) },
            onDismissReminder = { dispatchCancel(dispatchEditorEvent) },
            onReviewAction = { dispatchDefault(dispatchEditorEvent) },
            onViewBilling = { launchCreditPack(capabilityProfile, membershipUiState, dispatchEditorEvent, viewModel, onNaming, namingInput, payState) },
            onRecharge = { startPurchaseFlow(capabilityProfile, membershipUiState, dispatchEditorEvent, viewModel, onNaming, namingInput, payState) },
            onDismissDenied = { dispatchBack(dispatchEditorEvent) },
            onShowAbout = { showFileNameDialog(onNaming, namingDialogSuffix) },
            onCloseAbout = { resetNamingState() },
            onShowDebug = { notifyIfEnabled(capabilityProfile, dispatchEditorEvent) },
            showAppUpdateBadge = hasMembershipSource,
            showAppUpdateEntry = hasMembershipReason,
            showFeedbackBadge = hasMembershipPurchaseTarget,
        )
    }

/**
 * Bound to onShowAbout; passes the naming callback and namingDialogSuffix as the dialog name.
 */
private fun showFileNameDialog(
    callback: (String) -> Unit,
    name: String,
) { EditorActions.showFileNameDialog(callback, name) }

/**
 * Bound to onCloseAbout and takes no arguments, unlike the onShowAbout handler it pairs with.
 */
private fun resetNamingState() { EditorActions.resetNamingState() }

/**
 * Bound to onShowDebug; when enableDebugEntry is false the click does nothing, otherwise the Debug
 * screen is dispatched.
 */
private fun notifyIfEnabled(
    capability: FireUserCapabilitySpec,
    dispatcher: EventDispatcher,
) {
    if (capability.enableDebugEntry) {
        dispatcher.dispatch(SettingsScreen.Debug.INSTANCE)
    }
}

/**
 * With a null sink, reporting an error does nothing; otherwise the sink gets the membership
 * overview built for ProfileVipArea.
 */
private fun reportDefaultError(sink: MessageSink?) {
    if (sink == null) {
        return
    }
    sink.invoke(
        VipUsageFactory.membershipOverview(ProfileVipArea),
    )
}

/**
 * Forwards to runStartAction in the same order; showDevSettings arrives as showCredits and
 * namingInput as outputBaseName.
 */
private fun startAction(
    showCredits: Boolean,
    userAccess: MmUserCapabilityAccess,
    actionHandler: ActionHandler,
    dispatcher: EventDispatcher,
    payViewModel: PayViewModel,
    callback: (String) -> Unit,
    outputBaseName: String,
    payStateHolder: PayStateHolder,
) { runStartAction(showCredits, userAccess, actionHandler, dispatcher, payViewModel, callback, outputBaseName, payStateHolder) }

/**
 * Bound to onDismissReminder, yet it dispatches the Appearance settings screen.
 */
private fun dispatchCancel(dispatcher: EventDispatcher) {
        dispatcher.dispatch(SettingsScreen.Appearance.INSTANCE)
    }

/**
 * Bound to onReviewAction; dispatches the Function screen with a null argument.
 */
private fun dispatchDefault(dispatcher: EventDispatcher) {
        dispatcher.dispatch(SettingsScreen.Function(null))
    }

/**
 * Bound to onDismissDenied; dispatches the About settings screen.
 */
private fun dispatchBack(dispatcher: EventDispatcher) {
        dispatcher.dispatch(SettingsScreen.About.INSTANCE)
    }

/**
 * Bound to onPurchaseClick; it is the only handler that receives nameFormatSettings, passed on to
 * runPurchase.
 */
private fun launchPurchase(
    capability: FireUserCapabilitySpec,
    userAccess: MmUserCapabilityAccess,
    nameFormatOptions: AccountCapabilityPageState,
    dispatcher: EventDispatcher,
    payStateHolder: PayStateHolder,
) { runPurchase(capability, userAccess, nameFormatOptions, dispatcher, payStateHolder) }

/**
 * Bound to onViewBilling; it takes the same arguments as startPurchaseFlow but forwards them to
 * runCreditPack.
 */
private fun launchCreditPack(
    capability: FireUserCapabilitySpec,
    userAccess: MmUserCapabilityAccess,
    dispatcher: EventDispatcher,
    payViewModel: PayViewModel,
    callback: (String) -> Unit,
    outputBaseName: String,
    payStateHolder: PayStateHolder,
) { runCreditPack(capability, userAccess, dispatcher, payViewModel, callback, outputBaseName, payStateHolder) }

/**
 * Bound to onRecharge; forwards everything unchanged to runPurchaseFlow.
 */
private fun startPurchaseFlow(
    capability: FireUserCapabilitySpec,
    userAccess: MmUserCapabilityAccess,
    dispatcher: EventDispatcher,
    payViewModel: PayViewModel,
    callback: (String) -> Unit,
    outputBaseName: String,
    payStateHolder: PayStateHolder,
) { runPurchaseFlow(capability, userAccess, dispatcher, payViewModel, callback, outputBaseName, payStateHolder) }
