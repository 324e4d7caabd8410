package app.orders

import com.drarinex.fire.pay.model.PayProduct

/** The products a pay sheet offers: not asked for yet, loading, loaded, or failed to load. */
sealed class OverviewState {
    data object Idle : OverviewState()

    data object Loading : OverviewState()

    data class Loaded(val products: List<PayProduct>) : OverviewState()

    data class Failed(val message: String) : OverviewState()
}
