package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.account.LoginMethod
import app.account.PurchaseMode
import app.orders.OverviewState
import com.drarinex.fire.pay.model.PayProduct
import com.drarinex.fire.pay.model.ProductType

/*
 * The pay and account surfaces that MmUserCapabilityHost composes (the pay sheet, the login sheet, the account
 * page's content, the plan selection and their parameter holders): each draws its texts and hands its presses on.
 */

/** One row of the benefit comparison: the feature, what the free tier gets and what a member gets. */
class BenefitRow(val title: String, val free: BenefitCell, val vip: BenefitCell)

sealed class BenefitCell {
    object Excluded : BenefitCell()

    object Included : BenefitCell()

    class Text(val text: String) : BenefitCell()
}

class BenefitComparisonResult(val rows: List<BenefitRow>)

/** A plan as the pay sheet lists it. */
data class PlanItem(
    val productId: String,
    val displayName: String,
    val priceLabel: String,
    val savingsLabel: String,
    val continueLabel: String,
    val termsLabel: String,
    val agreementLabel: String,
)

/** [templatePrice] and [templateSavings] carry "{price}"; a plan offers savings only with a promotion total. */
fun planItemOf(product: PayProduct, templatePrice: String, templateSavings: String, label: String): PlanItem = PlanItem(
    product.sku,
    label,
    templatePrice.replace("{price}", product.price),
    if (product.promotionTotal.isNotEmpty()) templateSavings.replace("{price}", product.promotionTotal) else "",
    product.promotionDesc,
    "",
    "",
)

fun planItemsOf(
    products: List<PayProduct>,
    templatePrice: String,
    templateYearlySavings: String,
    templateMonthlySavings: String,
): List<PlanItem> = products.map { product ->
    val savings = if (product.pricing?.period?.isYearly == true) templateYearlySavings else templateMonthlySavings
    planItemOf(product, templatePrice, savings, product.name.ifEmpty { product.sku })
}

/** Which plan of one product type is selected; the index counts that type's products only. */
data class PlanSelectionData(val productType: ProductType? = null, val selectedIndex: Int = 0) {
    private fun plansOf(products: List<PayProduct>) = products.filter { it.productType == productType }

    /** The default plan of [type], or null when [products] hold none of it. */
    fun forProductType(products: List<PayProduct>, type: ProductType): PlanSelectionData? {
        val plans = products.filter { it.productType == type }
        if (plans.isEmpty()) return null
        return PlanSelectionData(type, if (type == ProductType.VIP_ENTITLEMENT) products.mmDefaultVipPlanIndex() else 0)
    }

    /** Keeps the selection while it still points at a plan, else selects the first. */
    fun withProducts(products: List<PayProduct>): PlanSelectionData =
        if (selectedIndex < plansOf(products).size) this else copy(selectedIndex = 0)

    fun withProductsAt(products: List<PayProduct>, index: Int): PlanSelectionData =
        if (index in plansOf(products).indices) copy(selectedIndex = index) else withProducts(products)

    fun selectedProduct(products: List<PayProduct>): PayProduct? = plansOf(products).getOrNull(selectedIndex)
}

enum class SheetMethodType { Wechat, Apple, Huawei, QQ }

/** A sign-in choice on the login sheet. */
data class SheetMethod(val id: String, val label: String, val type: SheetMethodType)

/** What the VIP pay and login sheets show. */
data class PaySheetParams(
    val showPaySheet: Boolean,
    val isReady: Boolean,
    val products: List<PayProduct>,
    val productsState: OverviewState,
    val selectedIndex: Int,
    val purchaseMode: PurchaseMode,
    val subscriptionStatus: String?,
    val refundStatus: String?,
    val showRestore: Boolean,
    val isProcessing: Boolean,
    val showLoginSheet: Boolean,
    val loginMethods: List<LoginMethod>,
    val currentLoginMethod: LoginMethod?,
    val disclaimer: String?,
    val notice: String?,
)

/** The VIP sheet's texts: price templates carry "{price}". */
data class PayBenefitsParams(
    val comparison: BenefitComparisonResult,
    val title: String,
    val subtitle: String,
    val footerNotice: String,
    val templatePrice: String,
    val templateYearlySavings: String,
    val templateMonthlySavings: String,
    val plansHint: String,
    val noPlansHint: String,
    val loginSheetTitle: String,
    val loginSheetSubtitle: String? = null,
)

/** The credit-pack sheet's texts: [creditsTemplate] carries "%s" for a pack's credits. */
data class CreditPackSheetContent(
    val title: String,
    val subtitle: String,
    val creditsTemplate: String,
    val eligibility: MmPayOneTimePurchaseDisclosure?,
    val templatePrice: String,
    val templateYearlySavings: String,
    val plansHint: String,
    val noPlansHint: String,
)

/** The account page's presses: sign in or subscribe, delete, restore, sign out, a failed subscription, manage. */
class AccountActions(
    val onSubscribe: () -> Unit,
    val onDeleteAccount: () -> Unit,
    val onRestorePurchases: () -> Unit,
    val onSubscriptionCancelled: () -> Unit,
    val onSubscriptionFailed: () -> Unit,
    val onManageSubscriptions: () -> Unit,
)

/** A view of the host platform; Android has none of these, so it keeps only its place. */
@Composable
fun MmPlatformView(@Suppress("UNUSED_PARAMETER") name: String, modifier: Modifier, @Suppress("UNUSED_PARAMETER") args: Map<String, String>) {
    Box(modifier)
}

@Composable
fun MmPaySheet(
    productType: ProductType,
    comparison: BenefitComparisonResult,
    plans: List<PlanItem>,
    selectedIndex: Int,
    title: String,
    subtitle: String,
    footerNotice: String,
    statusHint: String,
    purchaseMode: PurchaseMode,
    subscriptionStatus: String? = null,
    refundStatus: String? = null,
    onRefreshOrder: () -> Unit = {},
    showRestore: Boolean,
    eligibility: MmPayOneTimePurchaseDisclosure? = null,
    isProcessing: Boolean,
    onSelectPlan: (Int) -> Unit,
    onPay: () -> Unit,
    onRestore: () -> Unit,
    onManageSubscriptions: () -> Unit = {},
    onOpenSubscriptionTerms: () -> Unit = {},
    onOpenCreditRules: (() -> Unit)? = null,
    onOpenAutoRenewalTerms: () -> Unit,
    onOpenPrivacyPolicy: () -> Unit = {},
    onOpenCustomerSupport: (() -> Unit)? = null,
    onCancel: () -> Unit = {},
    onDismiss: () -> Unit,
) {
    val strings = MmUserStrings.INSTANCE
    val c = currentComposer
    Column {
        MmText(title, style = TextStyleType.Title)
        if (subtitle.isNotEmpty()) MmText(subtitle)
        for (row in comparison.rows) {
            MmText("${row.title}: ${row.free.label()} / ${row.vip.label()}")
        }
        if (plans.isEmpty()) MmText(statusHint)
        plans.forEachIndexed { index, plan ->
            val mark = if (index == selectedIndex) "● " else "○ "
            MmText(mark + plan.displayName + "  " + plan.priceLabel, Modifier.clickable { onSelectPlan(index) })
            if (plan.savingsLabel.isNotEmpty()) MmText(plan.savingsLabel)
        }
        subscriptionStatus?.let { MmText(it, Modifier.clickable(onClick = onRefreshOrder)) }
        refundStatus?.let { MmText(it) }
        plans.getOrNull(selectedIndex)?.let { plan ->
            val price = plan.priceLabel
            MmButton(if (isProcessing) strings.getPayProcessing(c, 0) else strings.getPayActionPriceFmt(c, 0).replace("¥{price}", price), onPay, enabled = !isProcessing)
        }
        if (productType == ProductType.VIP_ENTITLEMENT && purchaseMode == PurchaseMode.SUBSCRIPTION) {
            MmText(strings.getPaySubscriptionTermsLink(c, 0), Modifier.clickable(onClick = onOpenSubscriptionTerms))
            MmText(strings.getPayAutoRenewalTermsLink(c, 0), Modifier.clickable(onClick = onOpenAutoRenewalTerms))
            MmText(strings.getPayManageSubscriptions(c, 0), Modifier.clickable(onClick = onManageSubscriptions))
        }
        eligibility?.let { MmText(it.text + it.termsLinkText, Modifier.clickable { onOpenCreditRules?.invoke() }) }
        // The sheet's button text (PaySheetOverlays hands its paySheetButton here) pays; the privacy policy has a link of its own.
        if (footerNotice.isNotEmpty()) MmText(footerNotice, Modifier.clickable(onClick = onPay))
        MmText(MmStrings.getLabelPrivacyPolicy(c as app.frame.Composer, 0), Modifier.clickable(onClick = onOpenPrivacyPolicy))
        if (showRestore) MmText(strings.getPayRestorePurchases(c, 0), Modifier.clickable(onClick = onRestore))
        onOpenCustomerSupport?.let { MmText(strings.getPayCustomerSupport(c, 0), Modifier.clickable(onClick = it)) }
        MmTextButtonRow(MmStrings.cancel, onCancel, MmStrings.getClose(), onDismiss)
    }
}

private fun BenefitCell.label(): String = when (this) {
    BenefitCell.Excluded -> "—"
    BenefitCell.Included -> "✓"
    is BenefitCell.Text -> text
}

@Composable
private fun MmTextButtonRow(first: String, onFirst: () -> Unit, second: String, onSecond: () -> Unit) {
    MmButton(first, onFirst, emphasis = ButtonEmphasis.Tertiary)
    MmButton(second, onSecond, emphasis = ButtonEmphasis.Tertiary)
}

@Composable
fun MmLoginSheet(
    title: String,
    subtitle: String,
    methods: List<SheetMethod>,
    onSelect: (SheetMethod) -> Unit,
    onDismiss: () -> Unit,
    onCancel: () -> Unit,
) {
    Column {
        MmText(title, style = TextStyleType.Title)
        MmText(subtitle)
        for (method in methods) {
            MmButton(method.label, { onSelect(method) })
        }
        MmTextButtonRow(MmStrings.cancel, onCancel, MmStrings.getClose(), onDismiss)
    }
}

/** A pay sheet's disclaimer, while there is one. */
@Composable
fun PayDisclaimerOverlay(disclaimer: String?) {
    disclaimer?.let { MmText(it) }
}

/** A pay sheet's notice (a purchase's outcome), while there is one. */
@Composable
fun PayNoticeOverlay(notice: String?) {
    notice?.let { MmText(it) }
}

@Composable
fun MmAccountCapabilityContent(
    isLoggedIn: Boolean,
    isMember: Boolean,
    nickName: String,
    @Suppress("UNUSED_PARAMETER") headImgUrl: String,
    @Suppress("UNUSED_PARAMETER") linkedAccounts: List<*>,
    @Suppress("UNUSED_PARAMETER") authMethods: List<*>,
    currentLoginMethod: LoginMethod?,
    accountTitle: String,
    loginPrompt: String,
    loginLabel: String,
    logoutLabel: String,
    vipLabel: String,
    manageSubscriptionsLabel: String,
    restorePurchasesLabel: String,
    deleteAccountLabel: String,
    showManageSubscriptionsButton: Boolean,
    onSubscribe: () -> Unit,
    onDeleteAccount: () -> Unit,
    onRestorePurchases: () -> Unit,
    onSubscriptionCancelled: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onSubscriptionFailed: () -> Unit,
    onManageSubscriptions: () -> Unit,
) {
    Column {
        MmText(accountTitle, style = TextStyleType.Title)
        if (!isLoggedIn) {
            MmText(loginPrompt)
            MmButton(loginLabel, onSubscribe)
        } else {
            MmText(nickName)
            MmText(mmLoggedInSubtitle(currentLoginMethod))
            MmButton(vipLabel, onSubscribe, enabled = !isMember)
            MmText(logoutLabel, Modifier.clickable(onClick = onSubscriptionCancelled))
            MmText(deleteAccountLabel, Modifier.clickable(onClick = onDeleteAccount))
        }
        MmText(restorePurchasesLabel, Modifier.clickable(onClick = onRestorePurchases))
        if (showManageSubscriptionsButton) {
            MmText(manageSubscriptionsLabel, Modifier.clickable(onClick = onManageSubscriptions))
        }
    }
}
