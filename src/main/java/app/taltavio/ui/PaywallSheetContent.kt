package app.taltavio.ui

import androidx.compose.runtime.Composable
import app.events.EventDispatcher
import app.orders.PayEvent
import app.orders.PayViewModel
import app.pay.PayStateHolder
import app.ui.AccountActions
import app.ui.AccountCapabilityPageState
import app.ui.AccountTextState
import app.ui.MmUserCapabilityHost
import app.ui.ToolboxLocals

/**
 * Account capability page of the pay sheet. Pay events go to [payViewModel];
 * dismiss and cancel also close the sheet through [events].
 */
@Composable
fun PaywallSheetContent(
    accountState: AccountCapabilityPageState,
    accountText: AccountTextState,
    payState: PayStateHolder?,
    payViewModel: PayViewModel?,
    events: EventDispatcher
): Unit = MmUserCapabilityHost.AccountCapabilityPage(
    state = accountState,
    text = accountText,
    actions = AccountActions(
        onDismiss = { payState?.setSubmitting(true) },
        onMethodPicked = { method ->
            payViewModel?.handleIntent(PayEvent.MethodPicked(method))
        },
        onClose = {
            payViewModel?.handleIntent(PayEvent.CloseClicked)
        },
        onDismissAction = {
            payViewModel?.handleIntent(PayEvent.DismissAction)
            events.closeSheet()
        },
        onCancelAction = {
            payViewModel?.handleIntent(PayEvent.CancelAction)
            events.closeSheet()
        },
        localAction = ToolboxLocals.LocalToolboxAction.current
    )
)
