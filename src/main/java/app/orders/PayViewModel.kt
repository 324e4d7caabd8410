package app.orders

import app.account.LoginMethod
import com.drarinex.fire.pay.model.PayProduct
import com.drarinex.fire.pay.model.ProductType
import com.drarinex.fire.pay.model.PurchaseResult
import com.drarinex.fire.pay.model.PurchaseStatus
import dispatch.CoroutineDispatchers
import dispatch.CoroutineScopes
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * State behind the pay sheets: the products on sale, the membership status, the login method picked on the sheet and
 * the purchase in progress. Products, purchases and the membership come from the functions it is given, so VIP is
 * active only when [fetchEntitlement] says so.
 */
class PayViewModel(
    private val fetchProducts: suspend (ProductType) -> Result<List<PayProduct>>,
    private val purchase: suspend (PayProduct, String) -> Result<PurchaseResult>,
    private val fetchEntitlement: suspend () -> Result<PayUiState>,
    private val dispatchers: CoroutineDispatchers,
    private val scope: CoroutineScope = CoroutineScopes.instance.ioScope(dispatchers),
) {
    private val productsState = MutableStateFlow<OverviewState>(OverviewState.Idle)
    private val statusState = MutableStateFlow<PayUiState?>(null)
    private val loginMethodState = MutableStateFlow<LoginMethod?>(null)
    private val purchasingState = MutableStateFlow(false)
    private val errorsState = MutableStateFlow<List<String>>(emptyList())

    /** The products of the sheet last opened. */
    val products: StateFlow<OverviewState> = productsState.asStateFlow()

    /** The membership as last checked; null before the first check. */
    val status: StateFlow<PayUiState?> = statusState.asStateFlow()
    val loginMethod: StateFlow<LoginMethod?> = loginMethodState.asStateFlow()
    val purchasing: StateFlow<Boolean> = purchasingState.asStateFlow()
    val errors: StateFlow<List<String>> = errorsState.asStateFlow()

    fun handleIntent(event: PayEvent) {
        when (event) {
            PayEvent.None -> Unit
            PayEvent.StartPayment -> loadProducts(ProductType.CREDIT_PACK)
            PayEvent.StartFlow -> {
                loadProducts(ProductType.VIP_ENTITLEMENT)
                refreshVipMembership()
            }
            is PayEvent.LoginMethodSelected -> loginMethodState.value = event.method
            is PayEvent.MethodPicked -> loginMethodState.value = event.method
            PayEvent.CloseClicked, PayEvent.DismissAction, PayEvent.CancelAction -> {
                loginMethodState.value = null
                errorsState.value = emptyList()
            }
        }
    }

    private fun loadProducts(type: ProductType) {
        productsState.value = OverviewState.Loading
        scope.launch {
            fetchProducts(type)
                .onSuccess { list -> productsState.value = OverviewState.Loaded(list.filter { it.productType == type }) }
                .onFailure { error ->
                    productsState.value = OverviewState.Failed(error.message ?: error.javaClass.simpleName)
                    report(error)
                }
        }
    }

    /** Asks again whether VIP is active; a failed check leaves the last answer. */
    fun refreshVipMembership() {
        scope.launch { checkEntitlement() }
    }

    /** After a purchase was cancelled, the entitlement may still have changed on the backend. */
    fun reloadEntitlements() = refreshVipMembership()

    /** Buys [product] under the analytics [purchaseKey]; [onPurchased] runs on the main thread once it is paid. */
    fun purchaseProduct(product: PayProduct, purchaseKey: String, onPurchased: () -> Unit) {
        if (purchasingState.value) return
        purchasingState.value = true
        scope.launch {
            try {
                purchase(product, purchaseKey)
                    .onSuccess { result ->
                        if (result.status == PurchaseStatus.PAID || result.status == PurchaseStatus.GRANTED) {
                            checkEntitlement()
                            withContext(dispatchers.main()) { onPurchased() }
                        }
                    }
                    .onFailure(::report)
            } finally {
                purchasingState.value = false
            }
        }
    }

    /** Restores purchases: [onEntitled] runs on the main thread only when the backend reports VIP active. */
    fun requireActiveEntitlement(onEntitled: () -> Unit) {
        scope.launch {
            if (checkEntitlement()) withContext(dispatchers.main()) { onEntitled() }
        }
    }

    private suspend fun checkEntitlement(): Boolean {
        statusState.value = PayUiState.Syncing
        fetchEntitlement()
            .onSuccess { statusState.value = it }
            .onFailure { error ->
                statusState.value = PayUiState.SyncFailed
                report(error)
            }
        return statusState.value is PayUiState.Active
    }

    private fun report(error: Throwable) {
        if (error is CancellationException) throw error
        errorsState.value = errorsState.value + (error.message ?: error.javaClass.simpleName)
    }

    companion object {
        /** The pay type code the pay sheets' log lines carry. */
        const val LOG_TAG: Int = 1
    }
}
