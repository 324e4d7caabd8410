package app.taltavio.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import Q3.AuthConfig
import app.account.LoginMethod
import app.account.PurchaseMode
import app.api.AsyncHttpTransport
import app.credits.CreditsService
import app.orders.CreditsHistoryViewModel
import app.orders.OverviewState
import app.orders.PayEvent
import app.orders.PayUiState
import app.orders.PayViewModel
import app.pay.PurchaseKeyKt
import app.taltavio.strings.TaltaVioStrings
import app.ui.AccountActions
import app.ui.BenefitComparisonResult
import app.ui.CreditPackSheetContent
import app.ui.MmAccountCapabilityPage
import app.ui.MmCreditPackSheet
import app.ui.MmCreditsDetailCapabilityPage
import app.ui.MmCreditsHistoryCapabilityPage
import app.ui.MmPayOneTimePurchaseDisclosure
import app.ui.MmStrings
import app.ui.MmUserPayOverlays
import app.ui.MmUserStrings
import app.ui.PayBenefitsParams
import app.ui.PaySheetParams
import app.ui.UserPayHostActions
import app.ui.mmAccountCapabilityState
import app.ui.mmCreditPacks
import com.drarinex.fire.pay.model.ProductType
import designsystem.MmTopBar
import dispatch.AppDispatchers

/** The sign-in methods an Android build offers. */
private val LOGIN_METHODS = listOf(LoginMethod.Wechat, LoginMethod.QQ)

/**
 * The pay sheets' state over the app's backend: credit packs from /v1/credits/packs. No payment provider is in the
 * build (the WeChat Pay gateway is left out), so a purchase answers as an unconfigured one does, and with no VIP
 * entitlement backend a membership check answers not active.
 */
@Composable
internal fun rememberPayViewModel(): PayViewModel = remember {
    val service = CreditsService(AsyncHttpTransport())
    PayViewModel(
        fetchProducts = { service.fetchCreditPacks() },
        purchase = { _, _ -> Result.failure(IllegalStateException("pay.sdk_not_configured")) },
        fetchEntitlement = { Result.success(PayUiState.Inactive(isExpired = false)) },
        dispatchers = AppDispatchers.instance,
    )
}

internal fun signedIn(): Boolean = AuthConfig.sessionStore.getSnapshot().appAccountSession.isNotBlank()

/**
 * The login sheet over a page (MmUserPayOverlays with its pay sheet closed): a chosen method goes to the pay state
 * and closes the sheet; signing in itself is left to the sign-in gateways.
 */
@Composable
internal fun LoginSheet(open: MutableState<Boolean>, payViewModel: PayViewModel) {
    val c = currentComposer
    val strings = MmUserStrings.INSTANCE
    val method by payViewModel.loginMethod.collectAsState()
    val errors by payViewModel.errors.collectAsState()
    val close = { open.value = false; payViewModel.handleIntent(PayEvent.CancelAction) }
    MmUserPayOverlays(
        PaySheetParams(
            false, true, emptyList(), OverviewState.Idle, 0, PurchaseMode.ONE_TIME, null, null, false, false,
            open.value, LOGIN_METHODS, method, null, errors.lastOrNull(),
        ),
        UserPayHostActions(
            {}, {}, { open.value = true }, {}, {}, {}, {}, {}, {}, {}, {}, {}, {},
            { chosen: LoginMethod -> payViewModel.handleIntent(PayEvent.LoginMethodSelected(chosen)); open.value = false },
            close, close,
        ),
        PayBenefitsParams(
            BenefitComparisonResult(emptyList()), "", "", "", "", "", "", "", "",
            strings.getLoginSheetTitle(c, 0),
        ),
    )
}

/**
 * The account page (SettingsScreen.Account): signed out it offers sign-in, which opens the login sheet; signed in, its
 * sign-out ends the session and returns. Its account deletion does nothing: no call in the app deletes an account.
 */
@Composable
fun AccountHost(onBack: () -> Unit) {
    val c = currentComposer
    val payViewModel = rememberPayViewModel()
    val loginOpen = remember { mutableStateOf(false) }
    val status by payViewModel.status.collectAsState()
    val method by payViewModel.loginMethod.collectAsState()
    val loggedIn = signedIn()
    Column(Modifier.fillMaxSize()) {
        MmTopBar(title = MmUserStrings.INSTANCE.getPayAccountTitle(c, 0), onBack = onBack)
        MmAccountCapabilityPage(
            mmAccountCapabilityState(null, loggedIn, status is PayUiState.Active, LOGIN_METHODS, method, false),
            accountTextState(),
            AccountActions(
                onSubscribe = { if (loggedIn) payViewModel.handleIntent(PayEvent.StartFlow) else loginOpen.value = true },
                onDeleteAccount = {},
                onRestorePurchases = { payViewModel.requireActiveEntitlement {} },
                // Sign out: the session store keeps no account and no session (its revision stays), and the page returns.
                onSubscriptionCancelled = { AuthConfig.sessionStore.run { updateSession("", "", getSnapshot().sessionRevision) }; onBack() },
                onSubscriptionFailed = {},
                onManageSubscriptions = {},
            ),
        )
        LoginSheet(loginOpen, payViewModel)
    }
}

/**
 * The credits page (SettingsScreen.Credits): the account's history, and its buy action opening the credit-pack
 * sheet over the packs the backend offers. Paying needs an account: signed out, it opens the login sheet. A row with a
 * detail opens it through [onOpenItem].
 */
@Composable
fun CreditsHost(onOpenItem: ((String) -> Unit)? = null, onBack: () -> Unit) {
    val c = currentComposer
    val payViewModel = rememberPayViewModel()
    val history = remember {
        val service = CreditsService(AsyncHttpTransport())
        CreditsHistoryViewModel(service::fetchHistory, AppDispatchers.instance, service::fetchDetail)
    }
    val sheetOpen = remember { mutableStateOf(false) }
    val loginOpen = remember { mutableStateOf(false) }
    val selected = remember { mutableStateOf(0) }
    val products by payViewModel.products.collectAsState()
    Column(Modifier.fillMaxSize()) {
        MmCreditsHistoryCapabilityPage(
            history,
            onBack = onBack,
            onAction = { sheetOpen.value = true; payViewModel.handleIntent(PayEvent.StartPayment) },
            onOpenItem = onOpenItem,
        )
        if (sheetOpen.value) {
            val list = (products as? OverviewState.Loaded)?.products.orEmpty()
            val strings = MmUserStrings.INSTANCE
            val texts = TaltaVioStrings.INSTANCE
            MmCreditPackSheet(
                list,
                products,
                selected.value,
                CreditPackSheetContent(
                    texts.getCreditPackSheetTitle(c, 0), texts.getCreditPackSheetButton(c, 0),
                    texts.getCreditPackAmountTemplate(c, 0),
                    MmPayOneTimePurchaseDisclosure(texts.getCreditPackPurchaseDisclosure(c, 0), MmStrings.getUserAgreementLink(c, 0)),
                    strings.getPayPriceFmt(c, 0), strings.getPayOriginalPriceFmt(c, 0),
                    strings.getPayProductsLoading(c, 0), strings.getPayProductsLoadFailed(c, 0),
                ),
                onSelectPlan = { selected.value = it },
                onPay = {
                    val product = list.mmCreditPacks().getOrNull(selected.value)
                    when {
                        product == null -> Unit
                        !signedIn() -> loginOpen.value = true
                        else -> payViewModel.purchaseProduct(product, PurchaseKeyKt.analyticsKey(ProductType.CREDIT_PACK, null)) {
                            sheetOpen.value = false
                        }
                    }
                },
                onDismiss = { sheetOpen.value = false; payViewModel.handleIntent(PayEvent.DismissAction) },
            )
        }
        LoginSheet(loginOpen, payViewModel)
    }
}

/** The credits detail page (SettingsScreen.CreditsDetail): the event's detail as the backend's history has it. */
@Composable
fun CreditsDetailHost(eventId: String, onBack: () -> Unit) {
    val history = remember {
        val service = CreditsService(AsyncHttpTransport())
        CreditsHistoryViewModel(service::fetchHistory, AppDispatchers.instance, service::fetchDetail)
    }
    MmCreditsDetailCapabilityPage(history, eventId, onBack)
}
