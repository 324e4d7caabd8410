/*
 * Builds the profile page and binds each of its callbacks to a top-level action function, a
 * dispatched event or a navigation request. The capability notice state sets the badges and the
 * about entry. The panel controller only supplies the optional hide toggle. The batch dispatcher
 * only feeds the theme subtitle. Several callbacks share the same dependency set, so a parameter
 * added to one action usually has to be threaded through here.
 */
package app.taltavio.ui

import androidx.compose.runtime.Composable
import app.app.actions.AboutAction
import app.app.actions.DebugInfoAction
import app.app.actions.OpenReviewVipAction
import app.app.actions.OpenScanEntryAction
import app.app.events.EventDispatcher
import app.app.taltavio.profile.profilePage
import app.taltavio.strings.TaltaVioStrings
import app.app.intake.MediaIntake
import app.app.navigation.Destination
import app.app.navigation.Navigation
import app.app.navigation.NavigationRequest
import app.app.orders.BatchRepository
import app.app.personalization.BatchDispatcher
import app.app.personalization.PanelController
import app.app.personalization.collectPersonalizationState
import app.pay.PayStateHolder
import app.ui.AccountCapabilityPageState
import app.ui.AccountTextState
import app.ui.MmThemeState
import app.user.FireUserCapabilitySpec
import app.user.MmUserCapabilityAccess
import app.user.MmUserCapabilityNoticeState
import app.user.ReviewAccessPolicy
import kotlin.reflect.KFunction1

/**
 * Profile page content wired to the toolbox actions.
 */

@Composable
internal fun ToolboxContent(
    taskKey: String,
    panel: PanelController,
    visible: Boolean,
    showAccount: Boolean,
    text: String,
    secondaryText: String,
    showVip: Boolean,
    nameFormat: AccountCapabilityPageState,
    outputOptions: AccountTextState,
    themeState: MmThemeState,
    showVipArea: Boolean,
    batchDispatcher: BatchDispatcher,
    batchRepository: BatchRepository,
    mediaIntake: MediaIntake,
    devToolsTarget: String,
    eventDispatcher: EventDispatcher,
    reviewPolicy: ReviewAccessPolicy,
    userCapability: MmUserCapabilityAccess,
    capabilitySpec: FireUserCapabilitySpec,
    reviewEnabled: Boolean,
    noticeState: MmUserCapabilityNoticeState,
    messageSink: KFunction1<NavigationRequest, Unit>?,
    onDevTools: ((String) -> Unit)?,
    hasVisibilityToggle: Boolean,
    payStateHolder: PayStateHolder,
) {
    // The subtitle is recomputed on every recomposition from the personalization state collected
    // from batchDispatcher, and is passed to profilePage as themeSubtitle.
    val subtitle = TaltaVioStrings.personalizationSubtitle(collectPersonalizationState(batchDispatcher))
    // When hasVisibilityToggle is false, profilePage gets a null handler. When it is true, the
    // lambda passes the visible value of the composition that built it, so visible = true leads to
    // toggleHidden(true).
    val onToggleHide = if (hasVisibilityToggle) { { panel.toggleHidden(visible) } } else null
    // Some mappings are easy to misread. headerContent is always null. onRedeemVip does nothing
    // when messageSink is null, because of the safe call. onRedeemCode repeats
    // ToolboxButtonContent's applyOptions call. onScan is the only callback that receives
    // nameFormat. hasAbout and showAbout come from separate app-update flags, and
    // hasSettingsNotice comes from the feedback badge.
    profilePage(
        showAccount = showAccount,
        text = text,
        secondaryText = secondaryText,
        showVip = showVip,
        capabilityPageState = nameFormat,
        accountTextState = outputOptions,
        themeState = themeState,
        reviewPolicy = reviewPolicy,
        headerContent = null,
        onScan = { startProcessing(capabilitySpec, userCapability, nameFormat, eventDispatcher, payStateHolder) },
        onRedeemVip = { messageSink?.invoke(Navigation.request(Destination.VipRedeem)) },
        onRedeemCode = {
            applyOptions(reviewEnabled, userCapability, batchRepository, eventDispatcher, mediaIntake, onDevTools, taskKey, payStateHolder)
        },
        onOpenReviewVip = { eventDispatcher.dispatch(OpenReviewVipAction) },
        onOpenScanEntry = { eventDispatcher.dispatch(OpenScanEntryAction()) },
        onDebugReset = {
            finishProcessing(capabilitySpec, userCapability, eventDispatcher, mediaIntake, onDevTools, taskKey, payStateHolder)
        },
        onDebugClear = { launchTask(capabilitySpec, userCapability, eventDispatcher, mediaIntake, onDevTools, taskKey, payStateHolder) },
        onAbout = { eventDispatcher.dispatch(AboutAction) },
        onSettings = { navigateTo(onDevTools, devToolsTarget) },
        onClearCache = { resetState() },
        onDebugInfo = {
            // Only dispatched when the debug entry is enabled.
            if (capabilitySpec.enableDebugEntry) {
                // enableDebugEntry is read at click time, not at composition, so the value on
                // capabilitySpec when the entry is tapped decides whether anything is dispatched.
                eventDispatcher.dispatch(DebugInfoAction)
            }
        },
        hasSettingsNotice = noticeState.showFeedbackBadge,
        hasAbout = noticeState.showAppUpdateBadge,
        showAbout = noticeState.showAppUpdateEntry,
        showVipEntry = showVipArea,
        onToggleHide = onToggleHide,
        themeSubtitle = subtitle,
    )
}
