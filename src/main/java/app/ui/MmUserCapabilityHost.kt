/*
 * Builds the composable pay and login surfaces for the account area, and the plain helpers that
 * feed them. Products are filtered by type and mapped to plan items, then handed to MmPaySheet
 * together with a status hint. The hint shows the plans hint unless the product list has loaded or
 * is loading and the filtered list is empty. User overlays also mount a login sheet, a zero-size
 * platform signal view and always-present disclaimer and notice overlays. Plan selection state is
 * created once per product type, and products are loaded into it only while it is active.
 */
package app.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.account.LoginMethod
import app.account.PurchaseMode
import app.account.RequestVersionSource
import app.core.Platform
import app.core.Platforms
import app.orders.OverviewState
import com.drarinex.fire.pay.model.PayProduct
import com.drarinex.fire.pay.model.ProductType
import com.drarinex.fire.pay.model.UserOrder

@Composable
fun MmCreditPackSheet(
    products: List<PayProduct>,
    productsState: OverviewState,
    selectedIndex: Int,
    content: CreditPackSheetContent,
    onSelectPlan: (Int) -> Unit,
    onPay: () -> Unit,
    onOpenCreditRules: (() -> Unit)? = null,
    onOpenCustomerSupport: (() -> Unit)? = null,
    onRestore: (() -> Unit)? = null,
    onDismiss: () -> Unit,
) {
    // remember keyed on products means the filter reruns only when a different product list
    // arrives, not on every recomposition.
    val creditPacks = remember(products) { products.mmCreditPacks() }
    val plans = remember(
        creditPacks,
        content.templatePrice,
        content.templateYearlySavings,
        content.creditsTemplate,
    ) {
        // Each credit pack becomes a plan item whose display name is the credits text, e.g.
        // grantCredits 100 with "%s credits" gives "100 credits". The continue, terms and
        // agreement labels are blanked for these one-time purchases.
        creditPacks.map { product ->
            // The credits template carries a "%s" placeholder for the pack's credit count.
            planItemOf(
                product,
                content.templatePrice,
                content.templateYearlySavings,
                content.creditsTemplate.replace("%s", product.grantCredits.toString()),
            ).copy(
                displayName = content.creditsTemplate.replace("%s", product.grantCredits.toString()),
                continueLabel = "",
                termsLabel = "",
                agreementLabel = "",
            )
        }
    }
    // && binds tighter than ||, so this reads as (not Loaded and not Loading) or packs exist. The
    // no-plans hint appears only when loading or loaded with zero credit packs.
    val statusHint = if (
        productsState !is OverviewState.Loaded && productsState != OverviewState.Loading ||
        creditPacks.isNotEmpty()
    ) {
        content.plansHint
    } else {
        content.noPlansHint
    }
    // Credit packs get no benefit comparison, no auto-renewal action and never show as processing;
    // restore is shown only when a restore callback was passed.
    MmPaySheet(
        ProductType.CREDIT_PACK,
        BenefitComparisonResult(emptyList()),
        plans,
        selectedIndex,
        content.title,
        content.subtitle,
        MmStrings.creditPackNotice(),
        statusHint,
        PurchaseMode.ONE_TIME,
        showRestore = onRestore != null,
        eligibility = content.eligibility,
        isProcessing = false,
        onSelectPlan = onSelectPlan,
        onPay = onPay,
        onRestore = { onRestore?.invoke() },
        onOpenCreditRules = onOpenCreditRules,
        onOpenAutoRenewalTerms = {},
        onOpenCustomerSupport = onOpenCustomerSupport,
        onDismiss = onDismiss,
    )
}

@Composable
fun MmUserPayOverlays(
    state: PaySheetParams,
    actions: UserPayHostActions,
    content: PayBenefitsParams,
) {
    // Collecting as state recomposes this overlay each time the request version changes.
    val requestVersion by RequestVersionSource.requestVersion.collectAsState()
    if (Platforms.current() == Platform.HAR && requestVersion > 0L) {
        // key makes Compose drop and recreate the view whenever the version changes, so every new
        // request version mounts a fresh view carrying that version in its parameters. Versions of
        // 0 or below mount nothing.
        key(requestVersion) {
            MmPlatformView(
                "FireOhosAuthRequestSignal",
                Modifier.size(0.dp),
                mapOf("requestVersion" to requestVersion.toString()),
            )
        }
    }
    // The VIP filter and the plan items below are recomputed only when their keys change.
    val vipProducts = remember(state.products) { state.products.mmVipEntitlements() }
    val plans = remember(
        vipProducts,
        content.templatePrice,
        content.templateYearlySavings,
        content.templateMonthlySavings,
    ) {
        planItemsOf(
            vipProducts,
            content.templatePrice,
            content.templateYearlySavings,
            content.templateMonthlySavings,
        )
    }
    if (state.showPaySheet && state.isReady) {
        // Keyed on Unit, the refresh runs once each time the sheet enters composition, not on
        // recompositions while it stays shown.
        LaunchedEffect(Unit) { actions.onRefreshOrder() }
        // Same hint rule as for credit packs, applied to VIP entitlements.
        val statusHint = if (
            state.productsState !is OverviewState.Loaded && state.productsState != OverviewState.Loading ||
            vipProducts.isNotEmpty()
        ) {
            content.plansHint
        } else {
            content.noPlansHint
        }
        MmPaySheet(
            ProductType.VIP_ENTITLEMENT,
            content.comparison,
            plans,
            state.selectedIndex,
            content.title,
            content.subtitle,
            content.footerNotice,
            statusHint,
            state.purchaseMode,
            state.subscriptionStatus,
            state.refundStatus,
            actions.onRefreshOrder,
            showRestore = state.showRestore,
            isProcessing = state.isProcessing,
            onSelectPlan = actions.onSelectPlan,
            onPay = actions.onPay,
            onRestore = actions.onRestorePurchases,
            onManageSubscriptions = actions.onManageSubscriptions,
            onOpenSubscriptionTerms = actions.onOpenSubscriptionTerms,
            onOpenAutoRenewalTerms = actions.onOpenAutoRenewalTerms,
            onOpenPrivacyPolicy = actions.onOpenPrivacyPolicy,
            onOpenCustomerSupport = actions.onOpenCustomerSupport,
            onCancel = actions.onCancelPaySheet,
            onDismiss = actions.onDismissPaySheet,
        )
    }
    if (state.showLoginSheet && state.isReady) {
        // Each LoginMethod is paired with its sheet model so a tapped sheet entry can be mapped
        // back to the method.
        val methods = state.loginMethods.map { method ->
            method to method.toMmLoginSheetMethod()
        }
        val title = content.loginSheetTitle
        // Without a content subtitle, the subtitle comes from the current login method.
        val subtitle = content.loginSheetSubtitle
            ?: MmStrings.loginSheetSubtitle(state.currentLoginMethod)
        MmLoginSheet(
            title,
            subtitle,
            methods.map { entry -> entry.second },
            { selected ->
                methods.firstOrNull { (_, sheetMethod) -> sheetMethod.label == selected.label }
                    ?.let { (method, _) -> actions.onSelectLoginMethod(method) }
            },
            actions.onDismissLoginSheet,
            actions.onCancelLoginSheet,
        )
    }
    // Both overlays are composed whether or not either sheet is shown.
    PayDisclaimerOverlay(state.disclaimer)
    PayNoticeOverlay(state.notice)
}

@Composable
fun MmAccountCapabilityPage(
    state: AccountCapabilityPageState,
    text: AccountTextState,
    actions: AccountActions,
) {
    MmAccountCapabilityContent(
        state.isLoggedIn,
        state.allowsGuestAssets,
        state.nickName,
        state.headImgUrl,
        state.linkedAccounts,
        state.authMethods,
        state.currentLoginMethod,
        text.accountTitle,
        text.loginPrompt,
        text.loginLabel,
        text.logoutLabel,
        text.vipLabel,
        text.manageSubscriptionsLabel,
        text.restorePurchasesLabel,
        text.deleteAccountLabel,
        state.showManageSubscriptionsButton,
        actions.onSubscribe,
        actions.onDeleteAccount,
        actions.onRestorePurchases,
        actions.onSubscriptionCancelled,
        actions.onSubscriptionFailed,
        actions.onManageSubscriptions,
    )
}

/**
 * Logged in requires loggedIn and an order not marked guest; a null order or null isGuest counts
 * as not guest. Missing order fields become empty strings or an empty list.
 */
fun mmAccountCapabilityState(
    order: UserOrder?,
    loggedIn: Boolean,
    isMember: Boolean,
    authMethods: List<LoginMethod>,
    currentLoginMethod: LoginMethod?,
    showManageSubscriptionsButton: Boolean,
): AccountCapabilityPageState = AccountCapabilityPageState(
    loggedIn && order?.isGuest != true,
    isMember,
    order?.nickName.orEmpty(),
    order?.headImgUrl.orEmpty(),
    order?.linkedAccounts.orEmpty(),
    authMethods,
    currentLoginMethod,
    showManageSubscriptionsButton,
)

/**
 * The selection is treated as active exactly when a type is given.
 */
@Composable
fun rememberMmPayPlanSelection(
    products: List<PayProduct>,
    type: ProductType?,
): PayProductsState = rememberMmPayPlanSelection(products, type != null, type)

@Composable
fun rememberMmPayPlanSelection(
    products: List<PayProduct>,
    active: Boolean,
    type: ProductType?,
): PayProductsState {
    // State is created once per type, with its initial plan taken from the products present at
    // that moment. If forProductType returns null, the default selection is kept. Later product
    // changes do not recreate it.
    val selection = remember(type) {
        var initial = PlanSelectionData()
        if (type != null) {
            initial = initial.forProductType(products, type) ?: initial
        }
        PayProductsState(initial)
    }
    // Restarts when the selection, the products or the active flag change. While inactive,
    // products are not loaded.
    LaunchedEffect(selection, products, active) {
        if (active) {
            selection.loadProducts(products)
        }
    }
    return selection
}

@Composable
fun mmLoginButtonText(method: LoginMethod?): String = when (method) {
    LoginMethod.Wechat -> MmStrings.loginWithWechat()
    LoginMethod.Apple -> MmStrings.loginWithApple()
    // Huawei uses the account label rather than a "log in with" phrase.
    LoginMethod.Huawei -> MmStrings.huaweiAccount()
    LoginMethod.QQ -> MmStrings.loginWithQq()
    null -> MmStrings.login()
}

// A missing login method falls back to the Wechat subtitle.
@Composable
fun mmLoggedInSubtitle(method: LoginMethod?): String = when (method) {
    null, LoginMethod.Wechat -> MmStrings.loggedInWithWechat()
    LoginMethod.Apple -> MmStrings.loggedInWithApple()
    LoginMethod.Huawei -> MmStrings.huaweiAccount()
    LoginMethod.QQ -> MmStrings.loggedInWithQq()
}

/**
 * The enum name becomes the sheet method id, and each enum value maps to the sheet type of the
 * same name.
 */
@Composable
fun LoginMethod.toMmLoginSheetMethod(): SheetMethod = SheetMethod(
    name,
    mmLoginButtonText(this),
    when (this) {
        LoginMethod.Wechat -> SheetMethodType.Wechat
        LoginMethod.Apple -> SheetMethodType.Apple
        LoginMethod.Huawei -> SheetMethodType.Huawei
        LoginMethod.QQ -> SheetMethodType.QQ
    },
)

fun List<PayProduct>.mmCreditPacks(): List<PayProduct> =
    filter { it.productType == ProductType.CREDIT_PACK }

private fun List<PayProduct>.mmVipEntitlements(): List<PayProduct> =
    filter { it.productType == ProductType.VIP_ENTITLEMENT }

/**
 * Called without an argument it returns VIP entitlements; UNKNOWN yields an empty list.
 */
private fun List<PayProduct>.mmProductsOf(
    type: ProductType = ProductType.VIP_ENTITLEMENT,
): List<PayProduct> = when (type) {
    ProductType.VIP_ENTITLEMENT -> mmVipEntitlements()
    ProductType.CREDIT_PACK -> mmCreditPacks()
    ProductType.UNKNOWN -> emptyList()
}

// Prefers the first yearly plan, otherwise the plan with the highest price.
fun List<PayProduct>.mmDefaultVipPlanIndex(): Int {
    // The returned index points into the VIP-filtered list, not the receiver. For example, monthly
    // at 30 and quarterly at 80 with no yearly plan gives 1. An empty list gives 0, and ties keep
    // the first.
    val plans = mmProductsOf()
    val yearlyIndex = plans.indexOfFirst { it.pricing?.period?.isYearly == true }
    if (yearlyIndex >= 0) {
        return yearlyIndex
    }
    return plans.withIndex().maxByOrNull { parsePriceAmount(it.value.price) }?.index ?: 0
}

private fun List<PayProduct>.mmDefaultPlanIndex(type: ProductType): Int = when (type) {
    ProductType.VIP_ENTITLEMENT -> mmDefaultVipPlanIndex()
    // Credit packs and unknown types start at the first plan.
    ProductType.CREDIT_PACK, ProductType.UNKNOWN -> 0
}

/**
 * The index addresses the type-filtered list; an out-of-range index gives an empty title.
 */
private fun mmPlanTitleAt(
    products: List<PayProduct>,
    index: Int,
    type: ProductType,
): String = products.mmProductsOf(type).getOrNull(index)?.mmDisplayName() ?: ""

// First non-empty name, falling back to the product id.
private fun PayProduct.mmDisplayName(): String =
    name
        .ifEmpty { sku }

// Keeps only digits and dots before parsing; unparsable prices count as 0.
private fun parsePriceAmount(price: String): Double =
    price.filter { it.isDigit() || it == '.' }.toDoubleOrNull() ?: 0.0
