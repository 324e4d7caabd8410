package app.taltavio.ui

import androidx.compose.runtime.Composable
import app.events.EventDispatcher
import app.login.ActionHandler
import app.pay.PayStateHolder
import app.ui.AccountCapabilityPageState
import app.ui.CreditsHistoryCapabilityPage
import app.ui.ToolboxLocals
import app.user.MmUserCapabilityAccess

/**
 * Credits history page: buying a pack opens the credit packs, and tapping an
 * event opens its detail screen.
 */
@Composable
fun GiftPackSection(
    accountState: AccountCapabilityPageState,
    actionHandler: ActionHandler?,
    access: MmUserCapabilityAccess,
    payState: PayStateHolder?,
    events: EventDispatcher
): Unit = CreditsHistoryCapabilityPage(
    actionHandler = actionHandler,
    localAction = ToolboxLocals.LocalToolboxAction.current,
    onBuyPack = { EditorActions.openCreditPacks(access, payState) },
    loggedInGlobal = !accountState.isLoggedIn() && accountState.isAllowsGuestAssets(),
    onEventClick = { eventId ->
        events.navigate(SettingsScreen.CreditsDetail(eventId))
    }
)
