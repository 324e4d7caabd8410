package app.taltavio.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import Q3.AuthConfig
import app.core.AppUpdateCheck
import app.core.AppUpdateManager
import app.core.Settings2
import app.core.VersionLabelBuilder
import app.navigation.FireRouteStack
import app.palette.PaletteCodec
import app.palette.PaletteRepository
import app.palette.PaletteState
import app.taltavio.strings.TaltaVioStrings
import app.taltavio.ui.DebugBuildCheck
import app.taltavio.ui.FunctionSettingsState
import app.taltavio.ui.SettingsScreen
import app.ui.AppTheme
import app.ui.DefaultThemeSetting
import app.ui.MmUserStrings
import app.ui.ThemeMode
import app.ui.AccountCapabilityPageState
import app.ui.AccountTextState
import app.ui.LegalDocs
import app.ui.LegalInfoItem
import app.ui.MmText
import app.ui.MmThemeState
import app.ui.TextStyleType
import app.user.CapabilitySurface
import app.user.ReviewAccessPolicy
import designsystem.MmTopBar
import shared.UserState

/**
 * The profile page ("Me"): the account header, the Appearance and Function rows, the personalization row, the
 * invite and feedback rows, and the footer (debug where this is a debug build, About, and the app update entry
 * while one is offered). Its body is ProfilePageContent; each row hands its click to the callback the home gives:
 * the header to onPurchaseClick (the account, or sign-in while signed out) and its badge to onViewBilling (the
 * credits), the title to onShowError, Invite to onServerAction, Appearance to onDismissReminder, Function to
 * onReviewAction, Feedback to onRecharge, About to onDismissDenied, personalization to onShowAbout, the update
 * entry to onCloseAbout and debug to onShowDebug. In review (reviewPolicy) the invite row, which leads to paid
 * rewards, is left out.
 */
@Composable
fun profilePage(
    showAccount: Boolean,
    text: String,
    secondaryText: String,
    showVip: Boolean,
    capabilityPageState: AccountCapabilityPageState,
    accountTextState: AccountTextState,
    themeState: MmThemeState,
    reviewPolicy: ReviewAccessPolicy,
    iconTint: Long,
    showTitle: Boolean,
    onPurchaseClick: () -> Unit,
    onShowError: () -> Unit,
    onServerAction: () -> Unit,
    onDismissReminder: () -> Unit,
    onReviewAction: () -> Unit,
    onViewBilling: () -> Unit,
    onRecharge: () -> Unit,
    onDismissDenied: () -> Unit,
    onShowAbout: () -> Unit,
    onCloseAbout: () -> Unit,
    onShowDebug: () -> Unit,
    showAppUpdateBadge: Boolean,
    showAppUpdateEntry: Boolean,
    showFeedbackBadge: Boolean,
    themeSubtitle: String = "",
) {
    val content = ProfilePageContent(
        showTitle, null, onShowError,
        rememberScrollState(), showAccount, true, capabilityPageState,
        accountTextState, text, secondaryText, showVip, onViewBilling, onPurchaseClick,
        onPurchaseClick, onShowAbout, reviewPolicy.allowsSurface(CapabilitySurface.AccountAndPay), true, onDismissReminder, onReviewAction,
        iconTint, themeState.getMode().name, themeSubtitle, onServerAction, showFeedbackBadge, onRecharge, DebugBuildCheck.isDebugBuild(),
        onShowDebug, onDismissDenied, showAppUpdateEntry, onCloseAbout, showAppUpdateBadge,
    )
    Box(Modifier.fillMaxSize()) {
        content.PageContent(q.k_2.INSTANCE, currentComposer, 0)
    }
}

/** A page whose content is not there yet (the feedback pages before the account is resolved): its title and a note. */
@Composable
fun pendingProfilePage(title: String, text: String, onBack: () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        MmTopBar(title = title, onBack = onBack)
        MmText(text)
    }
}

/**
 * The About page: this build's version label (VersionLabelBuilder), the update check against the backend
 * (AppUpdateCheck) with "new version" while the backend has a newer one (which then counts as seen), and the legal
 * documents (LegalDocs' list): each opens through [openLegal] with its title and file name.
 */
@Composable
fun ProfilePagesHost(onBack: () -> Unit, openLegal: (String, String) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val items = LegalDocs.INSTANCE.defaultInfoItems(currentComposer as F.Composer, 0) as List<LegalInfoItem>
    val update = AppUpdateManager.state.collectAsState().value as UserState
    LaunchedEffect(Unit) { AppUpdateCheck.check() }
    Column(Modifier.fillMaxSize()) {
        MmTopBar(title = app.ui.MmStrings.getSectionAbout(currentComposer, 0), onBack = onBack)
        MmText(VersionLabelBuilder.`buildVersionLabel$default`("", "", "", 7, null))
        if (update.hasUpdate()) {
            MmText(app.ui.MmStrings.getNewVersion(currentComposer, 0))
            LaunchedEffect(update.latestVersion) { AppUpdateManager.INSTANCE.markUpdateSeen() }
        }
        for (item in items) {
            MmText(item.title, Modifier.clickable { openLegal(item.title, item.fileName) }, TextStyleType.Body)
        }
    }
}

/**
 * Opens the colour palette settings over the saved palette (the defaults while none is saved), as the app's
 * ColorPaletteProvider opens it (forced: the transparent entry allowed, with the defaults that hold it).
 */
internal fun openColorSettings(routeStack: FireRouteStack) {
    val defaults = PaletteCodec.defaultPalette(true)
    routeStack.push(SettingsScreen.ColorSettings(PaletteState(PaletteRepository.paletteFlow.value ?: defaults, true, defaults)))
}

/** The account's texts, as the profile header and the account page show them. */
@Composable
internal fun accountTextState(): AccountTextState {
    val strings = MmUserStrings.INSTANCE
    val c = currentComposer
    return AccountTextState(
        strings.getPayAccountTitle(c, 0), strings.getLoginPrompt(c, 0), strings.getPayLoginWithWechat(c, 0),
        strings.getPayLogout(c, 0), strings.getVipBadge(c, 0), strings.getPayManageSubscriptions(c, 0),
        strings.getPayRestorePurchases(c, 0), strings.getPayReleaseAccount(c, 0),
    )
}

/**
 * The profile page as the route stack opens it (SettingsScreen.Profile): the account as the session store has it
 * (signed in only with a session), each row pushing its page, and the app update entry while the update check
 * (AppUpdateCheck, run as the page opens) finds a newer version, marked while that version is unseen.
 */
@Composable
fun ProfileHost(routeStack: FireRouteStack) {
    val strings = MmUserStrings.INSTANCE
    val c = currentComposer
    val signedIn = AuthConfig.sessionStore.getSnapshot().appAccountSession.isNotBlank()
    val update = AppUpdateManager.state.collectAsState().value as UserState
    LaunchedEffect(Unit) { AppUpdateCheck.check() }
    val themeState = remember {
        MmThemeState(runCatching { ThemeMode.valueOf(Settings2.getString(DefaultThemeSetting.settingsKey, ThemeMode.System.name)) }.getOrDefault(ThemeMode.System))
    }
    profilePage(
        showAccount = true,
        text = strings.getPayMembershipNotActivated(c, 0),
        secondaryText = strings.getCreditsView(c, 0),
        showVip = false,
        capabilityPageState = AccountCapabilityPageState(signedIn, false, "", "", emptyList<Any>(), emptyList<Any>(), null, false),
        accountTextState = accountTextState(),
        themeState = themeState,
        reviewPolicy = ReviewAccessPolicy(false, false, false),
        iconTint = AppTheme.textPrimary.toLong(),
        showTitle = true,
        onPurchaseClick = { routeStack.push(SettingsScreen.Account.INSTANCE) },
        onShowError = {},
        onServerAction = { routeStack.push(SettingsScreen.Invite.INSTANCE) },
        onDismissReminder = { routeStack.push(SettingsScreen.Appearance.INSTANCE) },
        onReviewAction = { routeStack.push(SettingsScreen.Function(null)) },
        onViewBilling = { routeStack.push(SettingsScreen.Credits.INSTANCE) },
        onRecharge = { routeStack.push(SettingsScreen.Feedback.INSTANCE) },
        onDismissDenied = { routeStack.push(SettingsScreen.About.INSTANCE) },
        onShowAbout = { openColorSettings(routeStack) },
        onCloseAbout = { routeStack.push(SettingsScreen.About.INSTANCE) },
        onShowDebug = { routeStack.push(SettingsScreen.Debug.INSTANCE) },
        showAppUpdateBadge = update.isUnseen(),
        showAppUpdateEntry = update.hasUpdate(),
        showFeedbackBadge = false,
    )
}

/**
 * The Function page (SettingsScreen.Function): its switch rows over [state] (online stickers on the home page, smart
 * compression for GIFs only, continue picking after the editor) and the colour-picker settings row, which opens the
 * palette through [onOpenColorSettings].
 */
@Composable
fun TaltaVioFunctionSettingsPage(state: FunctionSettingsState, onBack: () -> Unit, onOpenColorSettings: () -> Unit) {
    val c = currentComposer
    val tint = AppTheme.textPrimary.toLong()
    Column(Modifier.fillMaxSize()) {
        MmTopBar(title = TaltaVioStrings.INSTANCE.getSectionFunction(c, 0), onBack = onBack)
        FunctionSettingsFirstItemContent({ on: Boolean -> state.updateHomeOnlineSticker(on) }, state.homeOnlineSticker, tint).invoke(c, 0)
        FunctionSettingsSecondItemContent({ on: Boolean -> state.updateSmartCompressOnlyGif(on) }, state.smartCompressOnlyGif, tint).invoke(c, 0)
        FunctionSettingsThirdSwitchContent(state.continuePicking) { on: Boolean -> state.updateContinuePickingAfterEditor(on) }.invoke(c, 0)
        FunctionSettingsButtonContent(onOpenColorSettings, tint).invoke(c, 0)
    }
}
