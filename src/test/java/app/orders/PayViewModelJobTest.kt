/*
 * Checks PayViewModel with fake store calls. StartPayment fetches the products, and the credit
 * sheet keeps only credit packs. requireActiveEntitlement does not run its block for an inactive
 * entitlement and publishes the fetched status.
 */
package app.orders

import com.drarinex.fire.pay.model.PayProduct
import com.drarinex.fire.pay.model.ProductType
import dispatch.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PayViewModelJobTest {
    /**
     * The products differ only by sku and type.
     */
    private fun product(sku: String, type: ProductType) = PayProduct(sku, type, 10L, "6.00", sku, "", "6.00", "")

    @Test
    fun creditSheetListsPacksAndAnUnpaidRestoreGrantsNothing() {
        var entitled = false
        val vm = PayViewModel(
            fetchProducts = { Result.success(listOf(product("pack", ProductType.CREDIT_PACK), product("vip", ProductType.VIP_ENTITLEMENT))) },
            purchase = { _, _ -> Result.failure(IllegalStateException("unpaid")) },
            fetchEntitlement = { Result.success(PayUiState.Inactive(isExpired = true)) },
            dispatchers = AppDispatchers.instance,
            scope = CoroutineScope(Dispatchers.Unconfined),
        )
        vm.handleIntent(PayEvent.StartPayment)
        // The VIP entitlement product is left out, so only the credit pack remains.
        assertEquals(listOf("pack"), (vm.products.value as OverviewState.Loaded).products.map { it.sku })

        vm.requireActiveEntitlement { entitled = true }
        // The fetched entitlement is inactive and expired, so the block was not run.
        assertFalse(entitled)
        assertEquals(PayUiState.Inactive(isExpired = true), vm.status.value)
    }
}
