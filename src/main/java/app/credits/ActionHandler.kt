package app.credits

import com.drarinex.fire.pay.model.DetailUiState
import com.drarinex.fire.pay.model.HistoryUiState
import com.drarinex.fire.pay.model.UserOrder
import kotlinx.coroutines.flow.StateFlow

/** What the credits history screens ask of their model: paging the history and loading details. */
interface ActionHandler {
    fun getState(): StateFlow<HistoryUiState>

    fun start()

    fun onOrderSelected(order: UserOrder?)

    fun retryPage()

    fun loadFirstPageIfIdle()

    fun loadNextPage()

    fun observeDetail(): StateFlow<DetailUiState>

    fun ensureDetail(eventId: String)

    fun loadDetail(eventId: String)

    fun resetDetail(eventId: String)

    fun setCurrentUserId(userId: Long?)

    fun clear()
}
