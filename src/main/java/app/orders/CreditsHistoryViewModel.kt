/*
 * Loads a paged credit history and a single event's detail through the injected suspend fetchers,
 * and publishes each as a StateFlow. Page fetches run on the io dispatcher inside the given scope,
 * and the pendingKey field lets only one page request be tracked at a time. Every coroutine
 * captures the generation at launch and drops its result if reset has bumped it since, so
 * switching orders discards late responses. Detail loads also carry their own request id, so only
 * the newest detail request can write state.
 */
package app.orders

import com.drarinex.fire.pay.model.CreditsHistoryDetail
import com.drarinex.fire.pay.model.CreditsHistoryResponse
import com.drarinex.fire.pay.model.DetailUiState
import com.drarinex.fire.pay.model.HistoryPageState
import com.drarinex.fire.pay.model.HistoryUiState
import com.drarinex.fire.pay.model.LoadStatus
import com.drarinex.fire.pay.model.UserOrder
import app.credits.ActionHandler
import dispatch.CoroutineDispatchers
import dispatch.CoroutineScopes
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * fetchHistory receives (page index, page size) and fetchDetail receives an event id; both report
 * failure through Result.
 */
class CreditsHistoryViewModel(
    private val fetchHistory: suspend (Int, Int) -> Result<CreditsHistoryResponse>,
    dispatchers: CoroutineDispatchers,
    private val fetchDetail: suspend (String) -> Result<CreditsHistoryDetail>,
    private val scope: CoroutineScope = CoroutineScopes.instance.mainScope(dispatchers),
    private val ioDispatcher: CoroutineDispatcher = dispatchers.io()
) : ActionHandler {
    private val historyMutableState =
        MutableStateFlow(HistoryUiState())
    private val historyState = historyMutableState.asStateFlow()
    private val detailMutableState = MutableStateFlow(DetailUiState())
    private val detailState = detailMutableState.asStateFlow()
    private var pageJob: Job? = null
    private var detailJob: Job? = null
    /**
     * Incremented only by reset; coroutines compare it with their captured copy before writing
     * state.
     */
    private var generation = 0L
    private var pageRequestId = 0L
    private var detailRequestId = 0L
    /**
     * Holds the requestId of the running page load; null means no page load is pending.
     */
    private var pendingKey: Long? = null
    private var lastOrderId = ""
    /**
     * The page index of the last failed load, which retryPage requests again.
     */
    private var lastPage = 0

    override fun getState(): StateFlow<HistoryUiState> = historyState

    override fun start() {
        // Runs only from the untouched state, so a repeat call after loading does nothing, while a
        // call after reset loads again.
        if (historyMutableState.value.history.status != LoadStatus.NOT_REQUESTED) return
        loadPage(0, initial = true)
    }

    override fun onOrderSelected(order: UserOrder?) {
        val orderId = order?.orderId.orEmpty()
        val userId = order?.userId
        // A changed order or a missing userId resets everything; userId is written afterwards
        // because reset replaces the whole state.
        if (orderId != lastOrderId || userId == null) reset(orderId)
        historyMutableState.value =
            historyMutableState.value.copy(userId = userId)
    }

    override fun retryPage() {
        if (historyMutableState.value.history.status != LoadStatus.ERROR) return
        // Retrying page 0 replaces the list, while retrying a later page appends to it.
        loadPage(lastPage, initial = lastPage == 0)
    }

    override fun loadFirstPageIfIdle() {
        if (pendingKey != null) return
        loadPage(0, initial = true)
    }

    override fun loadNextPage() {
        val data = historyMutableState.value.history
        // For example, a READY state at page 2 with hasMore requests page 3.
        if (data.status == LoadStatus.READY && data.hasMore) {
            loadPage(data.page + 1, initial = false)
        }
    }

    override fun observeDetail(): StateFlow<DetailUiState> = detailState

    override fun ensureDetail(eventId: String) {
        // An existing LOADING, READY or ERROR state for the same event is kept as it is.
        if (detailMutableState.value.eventId == eventId &&
            detailMutableState.value.status != LoadStatus.NOT_REQUESTED
        ) {
            return
        }
        loadDetail(eventId)
    }

    override fun loadDetail(eventId: String) {
        // Avoids restarting a first load that is already running for this event.
        if (detailMutableState.value.eventId == eventId &&
            detailMutableState.value.status == LoadStatus.LOADING_INITIAL
        ) return
        detailJob?.cancel()
        detailRequestId += 1
        val requestId = detailRequestId
        val generation = generation
        // Shows the previous detail of the same event while reloading, with its media urls
        // removed.
        val preview = detailMutableState.value.takeIf { it.eventId == eventId }
            ?.detail
            ?.shedVolatileTaskUrls()
        detailMutableState.value = DetailUiState(
            eventId = eventId,
            detail = preview,
            status = LoadStatus.LOADING_INITIAL
        )
        detailJob = scope.launch {
            try {
                val detail = withContext(ioDispatcher) { fetchDetail.invoke(eventId).getOrThrow() }
                // A reset since launch, or a newer detail request, makes this result stale, so it
                // is dropped.
                if (generation != this@CreditsHistoryViewModel.generation) return@launch
                if (requestId != detailRequestId) return@launch
                detailMutableState.value =
                    DetailUiState(eventId = eventId, detail = detail, status = LoadStatus.READY)
            } catch (error: CancellationException) {
                // cancelDetailLoad increments detailRequestId before it cancels, so this check
                // fails and its cleared state stays; the rethrow keeps cancellation propagating.
                if (generation == this@CreditsHistoryViewModel.generation && requestId == detailRequestId) {
                    detailMutableState.value =
                        DetailUiState(eventId = eventId, detail = preview, status = LoadStatus.ERROR)
                }
                throw error
            } catch (error: Exception) {
                if (generation == this@CreditsHistoryViewModel.generation && requestId == detailRequestId) {
                    detailMutableState.value =
                        DetailUiState(eventId = eventId, detail = preview, status = LoadStatus.ERROR)
                }
            }
        }
    }

    override fun resetDetail(eventId: String) {
        if (detailMutableState.value.eventId != eventId) return
        cancelDetailLoad()
    }

    override fun setCurrentUserId(userId: Long?) {
        historyMutableState.value = historyMutableState.value.copy(userId = userId)
    }

    override fun clear() = reset("")

    private fun loadPage(page: Int, initial: Boolean) {
        if (pendingKey != null) return
        // The new id is recorded both as the latest request and as the pending key.
        val requestId = pageRequestId + 1
        pageRequestId = requestId
        pendingKey = requestId
        val generation = generation
        val current = historyMutableState.value.history
        historyMutableState.value = historyMutableState.value.copy(
            history = current.copy(status = if (initial) LoadStatus.LOADING_INITIAL else LoadStatus.LOADING_MORE, errorMessage = null)
        )
        pageJob = scope.launch {
            val result = runCatching {
                // Pages are requested 20 items at a time.
                withContext(ioDispatcher) { fetchHistory.invoke(page, 20).getOrThrow() }
            }
            if (generation != this@CreditsHistoryViewModel.generation) return@launch
            result.onSuccess { payload ->
                val previous = historyMutableState.value.history.items
                // An initial load replaces the list and a later page appends to it; for example,
                // 20 existing items plus 20 fetched gives 40.
                val items = if (initial) payload.items else previous + payload.items
                // The whole state is rebuilt from the payload, including userId and balance.
                historyMutableState.value = HistoryUiState(
                    userId = payload.userId,
                    balance = payload.availableCredits,
                    history = HistoryPageState(
                        items = items,
                        total = payload.total,
                        page = payload.page,
                        count = payload.count,
                        status = LoadStatus.READY
                    )
                )
            }.onFailure { error ->
                lastPage = page
                historyMutableState.value = historyMutableState.value.copy(
                    history = historyMutableState.value.history.copy(
                        status = LoadStatus.ERROR,
                        errorMessage = error.message
                    )
                )
            }
            // pendingKey is cleared only when it still belongs to this request, so a newer load's
            // key is left in place.
            if (pendingKey == requestId) {
                pendingKey = null
                pageJob = null
            }
        }
    }

    // Invalidates any in-flight detail request and clears the detail state.
    private fun cancelDetailLoad() {
        detailRequestId += 1
        detailJob?.cancel()
        detailJob = null
        detailMutableState.value = DetailUiState()
    }

    /**
     * Returns a copy in which every task media entry has a null url.
     */
    private fun CreditsHistoryDetail.shedVolatileTaskUrls(): CreditsHistoryDetail =
        copy(
            task = task?.copy(
                media = task.media.map { media ->
                    media.copy(url = null)
                }
            )
        )

    private fun reset(orderId: String) {
        // The generation is bumped first, so any job still finishing skips its state writes; the
        // pending key and retry page are then cleared.
        generation++
        cancelDetailLoad()
        pageJob?.cancel()
        pageJob = null
        pendingKey = null
        lastOrderId = orderId
        lastPage = 0
        historyMutableState.value = HistoryUiState()
    }
}
