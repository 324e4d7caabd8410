/*
 * Runs the share panel as a state machine: each change goes through ShareReducer via dispatch, and
 * the new ShareStatus is pushed to the registered observers. A request moves from handleRequest
 * through per-target capability preparation, then to selectTarget, where a provider is invoked
 * directly or after confirmAndShare prepares the selection. Provider callbacks end in
 * settleRequested, which records the outcome, releases or keeps temporary file leases and reports
 * analytics. Handoffs are tracked by request id in two maps: handoffInFlight until the first
 * outcome arrives, and handoffObserved after a Launched outcome. close waits until both maps are
 * empty before releasing every lease and invoking its callback.
 */
package app.share

import app.core.Logger
import app.image.FailureCode
import app.image.GifCompressionException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ShareController(
    private val providers: ShareProviderRegistry,
    private val analytics: ShareResultListener = NoOpShareListener.INSTANCE,
    private val temporaryFiles: LeaseRegistry = LeaseRegistry(),
    private val scope: CoroutineScope
) {
    /**
     * Insertion-ordered, so observers are notified in the order they subscribed, and adding the
     * same lambda twice registers it only once.
     */
    private val stateObservers = linkedSetOf<(ShareStatus) -> Unit>()

    private var state: ShareStatus = ShareStatus.Closed.INSTANCE
        set(value) {
            field = value
            // Iterates over a snapshot, so an observer can unsubscribe while it is being notified
            // without disturbing the loop.
            stateObservers.toList().forEach { it(value) }
        }

    /**
     * Replays the current state to the new observer at once. The returned lambda unsubscribes it.
     */
    fun addStateObserver(observer: (ShareStatus) -> Unit): () -> Unit {
        stateObservers.add(observer)
        observer(state)
        return { stateObservers.remove(observer) }
    }

    fun getCurrentState(): ShareStatus = state

    /**
     * The request id and in-app provider still holding a Transferred request. Only settleRequested
     * sets it, and only while the panel is dispatching and not closing.
     */
    private var pendingRequest: Pair<String, InAppShareTargetProvider>? = null

    private data class HandoffOwnership(
        val request: ShareRequest,
        val target: ShareTarget,
        val returnAwareProvider: ReturnAwareShareProvider?,
        val inAppProvider: InAppShareTargetProvider?
    )

    /**
     * Keyed by request id. An entry is added in selectTarget before the provider runs and removed
     * by the first settleRequested for that request.
     */
    private val handoffInFlight = mutableMapOf<String, HandoffOwnership>()

    /**
     * Handoffs that reported Launched and are waiting for the user to come back.
     * settleObservedHandoff removes them.
     */
    private val handoffObserved = mutableMapOf<String, HandoffOwnership>()

    /** 关闭后，所有交接都结算完毕时调用一次。 */
    private var onHandoffsSettled: (() -> Unit)? = null

    /**
     * Once set, Transferred outcomes no longer park a pending request, and
     * maybeCompleteHandoffClose is allowed to finish the close.
     */
    private var handoffsClosing = false

    /**
     * One running preparation per target. Each value is the job of the coroutineScope in
     * startPreparation, not the caller's job.
     */
    private val preparationJobs = mutableMapOf<ShareTarget, Job>()
    private var preparationJob: Job? = null
    private var selectionJob: Job? = null

    /**
     * Tears the workbench down and stops notifying observers. Once no handoff
     * is in flight or observed any more, temporary files are released and
     * [onHandoffsSettled] is invoked.
     */
    fun close(onHandoffsSettled: () -> Unit) {
        // Set before the workbench is torn down, so any outcome settled during teardown already
        // sees the closing state.
        handoffsClosing = true
        // Observers are cleared before the Close event is dispatched, so none of them receives
        // Closed.
        stateObservers.clear()
        clearShareWorkbench()
        this.onHandoffsSettled = onHandoffsSettled
        maybeCompleteHandoffClose()
    }

    private fun maybeCompleteHandoffClose() {
        // Any handoff still in flight or observed defers the release. settleRequested and
        // settleObservedHandoff call this again later.
        if (handoffsClosing && handoffInFlight.isEmpty() && handoffObserved.isEmpty()) {
            temporaryFiles.releaseAll()
            onHandoffsSettled?.invoke()
            onHandoffsSettled = null
        }
    }

    /**
     * Returns true only when the parked request has the given id. In that case it is dropped and
     * its provider is told to cancel.
     */
    fun cancelPendingRequest(requestId: String) = (pendingRequest
        ?.takeIf { it.first == requestId }
        ?.also { (_, provider) ->
            pendingRequest = null
            provider.cancelPendingRequest(requestId)
        }) != null

    suspend fun handleRequest(request: ShareRequest) {
        // Every piece of work for the previous request is stopped before the new request is
        // opened.
        cancelSelection()
        cancelPreparations()
        clearPendingRequest()
        closeCurrentHandoffs()
        // Earlier states own leases that can be released. In Dispatching the leases stay for the
        // handoff to settle, and only the target provider's pending request is cleared.
        when (val previous = state) {
            is ShareStatus.Preparing -> temporaryFiles.release(previous.request.requestId)
            is ShareStatus.Ready -> temporaryFiles.release(previous.request.requestId)
            is ShareStatus.Failed -> temporaryFiles.release(previous.request.requestId)
            is ShareStatus.Dispatching -> (providers.resolve(previous.target) as? PendingRequestOwner)
                ?.clearPendingRequest(previous.request.requestId)
            ShareStatus.Closed.INSTANCE -> Unit
        }
        dispatch(ShareEvent.Open(request))

        // The content kinds form a set, so duplicates collapse. For example, the message "hi" with
        // two images gives Text plus one media kind, and a media count of 2.
        analytics.onResult(
            ShareResult.PanelOpen(
                request.origin,
                request.mediaUris.size,
                buildSet {
                    if (!request.message.isBlank()) add(ContentKind.Text)
                    request.mediaUris.forEach { item ->
                        add(ShareHelpersKt.mediaKindOf(item))
                    }
                }
            )
        )

        // Suspends until every target has been prepared once, or until the preparation run ends.
        awaitPreparation()
    }

    private suspend fun awaitPreparation() {
        // Preparation runs only when the reducer put the panel into Preparing.
        val preparing = state as? ShareStatus.Preparing ?: return
        val settled = CompletableDeferred<Unit>()
        // Started lazily so that preparationJob is assigned before any collector compares itself
        // against it. The job is a child of the caller's job, so the collectors keep running after
        // this function returns.
        val job = CoroutineScope(currentCoroutineContext()).launch(start = CoroutineStart.LAZY) {
            val running = currentCoroutineContext().job
            // Tracks targets that have not finished their first preparation. Prepared is
            // dispatched only once, when the last target is removed.
            val remaining = ShareTarget.entries.toMutableSet()
            try {
                coroutineScope {
                    // 并行化
                    ShareTarget.entries.forEach { target ->
                        launch {
                            // 每次能力变化都重新准备该目标
                            val changes = providers.resolve(target)?.capabilityChanges ?: flowOf(Unit)
                            // collectLatest cancels an unfinished startPreparation when a newer
                            // capability change arrives for the same target.
                            changes.collectLatest {
                                startPreparation(target)
                                // Results from a run that a retry or a new request has replaced
                                // are ignored.
                                if (preparationJob !== running) return@collectLatest
                                // remove returns false for later emissions of a target that is
                                // already prepared, so capability changes after the first pass
                                // never dispatch Prepared again.
                                if (remaining.remove(target) && remaining.isEmpty()) {
                                    val capabilities = activeSelectionCapabilities()
                                    dispatch(ShareEvent.Prepared(capabilities))
                                    // A failure means at least one target reports
                                    // share.prepare_failed. The result is recorded as unsuccessful
                                    // with that reason.
                                    val hasFailure = capabilities.values.any { it.unavailableReason == "share.prepare_failed" }
                                    analytics.onResult(
                                        ShareResult.PrepareResult(
                                            preparing.request.origin,
                                            preparing.request.mediaUris.size,
                                            !hasFailure,
                                            if (hasFailure) "share.prepare_failed" else ""
                                        )
                                    )
                                    // Releases handleRequest while the collectors keep watching
                                    // for capability changes.
                                    settled.complete(Unit)
                                }
                            }
                        }
                    }
                }
            } catch (e: CancellationException) {
                // Handoffs are closed only when the current run is cancelled. A replaced run
                // leaves them to its successor.
                if (preparationJob === running) closeCurrentHandoffs()
                throw e
            } catch (e: Throwable) {
                // A failure in a stale run is dropped so it cannot overwrite the state of the
                // newer run.
                if (preparationJob !== running) return@launch
                closeCurrentHandoffs()
                dispatch(ShareEvent.PreparationFailed("share.prepare_failed", e.message ?: ""))
                analytics.onResult(
                    ShareResult.PrepareResult(
                        preparing.request.origin,
                        preparing.request.mediaUris.size,
                        false,
                        "share.prepare_failed"
                    )
                )
            }
        }
        preparationJob = job
        // Also completes settled, so the await cannot hang if the run fails or is cancelled before
        // every target is prepared. A second complete has no effect.
        job.invokeOnCompletion {
            if (preparationJob === job) preparationJob = null
            settled.complete(Unit)
        }
        job.start()
        settled.await()
    }

    suspend fun startPreparation(target: ShareTarget) {
        val dispatching = state as? ShareStatus.Dispatching
        // While the chosen target is being prepared by confirmAndShare, a capability-driven
        // preparation for that same target is skipped so it does not compete.
        if (dispatching != null && dispatching.target == target) {
            val provider = providers.resolve(target) as? SelectionPreparingProvider
            if (provider != null && provider.requiresPreparation(dispatching.request)) return
        }
        val request = currentRequest() ?: return
        try {
            coroutineScope {
                val running = currentCoroutineContext().job
                // put returns the run this one replaces for the target.
                val previous = preparationJobs.put(target, running)
                // The lease keeps the request's temporary files alive while the provider prepares
                // them.
                val lease = temporaryFiles.acquire(request.requestId)
                try {
                    if (previous != null) {
                        // NonCancellable makes the wait for the old run finish even if this run is
                        // cancelled meanwhile. ensureActive then checks for cancellation
                        // afterwards.
                        withContext(NonCancellable) { previous.cancelAndJoin() }
                    }
                    currentCoroutineContext().ensureActive()
                    if (currentRequest()?.requestId == request.requestId) {
                        // Republishes the current capability with its first property set to false,
                        // so the target reflects that preparation is under way.
                        activeSelectionCapabilities()[target]?.let { current ->
                            dispatch(ShareEvent.CapabilityPrepared(target, current.copy(false, current.unavailableReason, current.acceptedMimeTypes, current.maxItemCount, current.maxBytes, current.presentation)))
                        }
                        val capability = providers.prepare(request, target)
                        currentCoroutineContext().ensureActive()
                        // The result is applied only if no newer run took over the target and the
                        // request has not changed.
                        if (preparationJobs[target] === running && currentRequest()?.requestId == request.requestId) {
                            if (!capability.isAvailable) {
                                (providers.resolve(target) as? PendingRequestOwner)?.clearPendingRequest(request.requestId)
                            }
                            dispatch(ShareEvent.CapabilityPrepared(target, capability))
                        }
                    }
                } finally {
                    // A newer run may already own the slot, so only this run's own entry is
                    // removed.
                    if (preparationJobs[target] === running) preparationJobs.remove(target)
                    lease.cancel()
                }
            }
        } catch (e: CancellationException) {
            // Rethrows only if the caller itself is cancelled. Cancellation caused by a newer run
            // for the same target ends here quietly.
            currentCoroutineContext().ensureActive()
        }
    }

    fun retainLeases(requestId: String, leases: Iterable<TemporaryLease>) {
        temporaryFiles.addLeases(requestId, leases)
    }

    /**
     * Dispatches Retry first, so the Preparing check sees the reducer's new state before
     * awaitPreparation starts a fresh run.
     */
    suspend fun retryPreparation() {
        dispatch(ShareEvent.Retry.INSTANCE)
        // An earlier run is stopped so its collectors cannot disturb the new one.
        if (state is ShareStatus.Preparing) cancelPreparations()
        awaitPreparation()
    }

    fun selectTarget(target: ShareTarget) {
        // Targets can be selected only while Preparing or Ready. Other states ignore the call.
        val request = when (val current = state) {
            is ShareStatus.Preparing -> current.request
            is ShareStatus.Ready -> current.request
            else -> return
        }
        dispatch(ShareEvent.SelectTarget(target))
        // The reducer may reject the selection. Without a move to Dispatching, nothing is recorded
        // or shared.
        if (state !is ShareStatus.Dispatching) return
        analytics.onResult(ShareResult.TargetClick(request.origin, request.mediaUris.size, target))
        val provider = providers.resolve(target)
        // Recorded before the provider is called, because the provider may report its outcome
        // synchronously and settleRequested needs this entry.
        handoffInFlight[request.requestId] = HandoffOwnership(
            request,
            target,
            provider as? ReturnAwareShareProvider,
            provider as? InAppShareTargetProvider
        )
        if (provider == null) {
            settleRequested(request, target, ShareOutcome.Unsupported("share.provider_missing"))
            return
        }
        if (provider is SelectionPreparingProvider && provider.requiresPreparation(request)) {
            confirmAndShare(provider, request, target)
            return
        }
        safeShare(provider, request, target)
    }

    private fun confirmAndShare(
        provider: SelectionPreparingProvider,
        request: ShareRequest,
        target: ShareTarget
    ) {
        // Progress starts at 0 so the target shows work before the provider reports anything.
        dispatch(ShareEvent.SelectionProgress(target, 0f))
        // Tells the completion handler whether the body ever ran. This separates cancellation
        // before start from cancellation inside the try.
        var started = false
        val job = scope.launch(start = CoroutineStart.LAZY) {
            started = true
            val running = currentCoroutineContext().job
            val lease = temporaryFiles.acquire(request.requestId)
            try {
                // A per-target preparation still running is stopped before the selection is
                // prepared.
                preparationJobs[target]?.let { pending ->
                    withContext(NonCancellable) { pending.cancelAndJoin() }
                }
                currentCoroutineContext().ensureActive()
                val result = provider.prepareSelection(request) { progress ->
                    scope.launch {
                        if (selectionJob === running && currentRequest()?.requestId == request.requestId) {
                            // Progress never moves backwards. With a floor of 0.4 and a report of
                            // 0.3, the dispatched value stays 0.4.
                            val floor = (getCurrentState() as? ShareStatus.Dispatching)?.preparationProgress ?: 0f
                            dispatch(ShareEvent.SelectionProgress(target, maxOf(floor, progress)))
                        }
                    }
                }
                currentCoroutineContext().ensureActive()
                // Results are applied only while this job is still the selection and the request
                // is unchanged.
                if (selectionJob === running && currentRequest()?.requestId == request.requestId) {
                    if (!result.isAvailable) {
                        (provider as? PendingRequestOwner)?.clearPendingRequest(request.requestId)
                        dispatch(ShareEvent.CapabilityPrepared(target, result))
                        settleRequested(
                            request,
                            target,
                            ShareOutcome.Unsupported(result.unavailableReason ?: "share.prepare_failed")
                        )
                    } else {
                        // A null progress ends the progress display before the share begins.
                        dispatch(ShareEvent.SelectionProgress(target, null))
                        // The provider is resolved again. If it is now missing, requireNotNull
                        // throws, and the Exception handler below reports share.prepare_failed.
                        safeShare(requireNotNull(providers.resolve(target)), request, target)
                    }
                }
            } catch (e: CancellationException) {
                (provider as? PendingRequestOwner)?.clearPendingRequest(request.requestId)
                settleRequested(request, target, ShareOutcome.Cancelled)
                throw e
            } catch (e: Exception) {
                (provider as? PendingRequestOwner)?.clearPendingRequest(request.requestId)
                Logger.warn(
                    "ShareWorkbench",
                    "selected preparation failed target=${target.name} type=${e::class.simpleName}"
                )
                settleRequested(
                    request,
                    target,
                    if (e is GifCompressionException && e.code == FailureCode.TargetUnreachable) {
                        ShareOutcome.Unsupported("share.size_exceeded")
                    } else {
                        ShareOutcome.Failed("share.prepare_failed")
                    }
                )
            } finally {
                // A newer selection may have replaced this one, so only this job's own reference
                // is cleared.
                if (selectionJob === running) selectionJob = null
                lease.cancel()
            }
        }
        selectionJob = job
        job.invokeOnCompletion {
            // 任务在开始前就被取消
            if (!started) {
                (provider as? PendingRequestOwner)?.clearPendingRequest(request.requestId)
                settleRequested(request, target, ShareOutcome.Cancelled)
                if (selectionJob === job) selectionJob = null
            }
        }
        job.start()
    }

    private fun settleRequested(
        request: ShareRequest,
        target: ShareTarget,
        outcome: ShareOutcome
    ) {
        // An outcome applies to the panel only if it is dispatching this exact request and target.
        val dispatching = (state as? ShareStatus.Dispatching)
            ?.takeIf { it.target == target && it.request.requestId == request.requestId }
        val inFlight = handoffInFlight[request.requestId]?.takeIf { it.target == target }
        // With no live or in-flight match, the outcome can only belong to an observed handoff. A
        // repeated Launched for it is ignored.
        if (dispatching == null && inFlight == null) {
            val observed = handoffObserved[request.requestId] ?: return
            if (observed.target == target && outcome != ShareOutcome.Launched) {
                settleObservedHandoff(request, target, outcome)
            }
            return
        }
        // When only the state matches, ownership is rebuilt from the provider registry.
        val ownership = handoffInFlight.remove(request.requestId) ?: HandoffOwnership(
            request,
            target,
            providers.resolve(target) as? ReturnAwareShareProvider,
            providers.resolve(target) as? InAppShareTargetProvider
        )
        if (outcome == ShareOutcome.Transferred) {
            val inApp = ownership.inAppProvider
            // The in-app provider stays parked as pendingRequest only for the current dispatch and
            // only before closing. Otherwise its request is cleared at once.
            if (dispatching != null && !handoffsClosing && inApp != null) {
                pendingRequest = request.requestId to inApp
            } else {
                inApp?.clearPendingRequest(request.requestId)
            }
        }
        // These outcomes mean the share went through, so the other targets' pending requests and,
        // when current, any remaining preparations are dropped.
        if (outcome == ShareOutcome.Transferred || outcome == ShareOutcome.Launched ||
            outcome == ShareOutcome.Completed || outcome == ShareOutcome.Returned
        ) {
            if (dispatching != null) cancelPreparations()
            closeOtherHandoffs(request.requestId, target)
        }
        if (outcome == ShareOutcome.Launched) {
            // A Launched handoff stays observed until settleObservedHandoff reports the return.
            handoffObserved[request.requestId] = ownership
        } else {
            handoffObserved.remove(request.requestId)
        }
        val event = ShareEvent.TargetResult(target, outcome)
        // Computes the reducer's next state before dispatching. If the panel falls back to Ready,
        // the request's temporary files are kept for another attempt.
        val backToReady = dispatching?.let { ShareReducer.reduce(it, event) } is ShareStatus.Ready
        if (!backToReady) temporaryFiles.onOutcome(request.requestId, outcome)
        analytics.onResult(
            ShareResult.HandoffResult(request.origin, request.mediaUris.size, target, outcome, request.requestId)
        )
        if (dispatching != null) {
            dispatch(event)
            val provider = providers.resolve(target)
            // After a fallback to Ready, a target that needs selection preparation gets its
            // capability recomputed. Any exception is turned into a share.prepare_failed
            // capability.
            if (backToReady && provider is SelectionPreparingProvider && provider.requiresPreparation(request)) {
                val capability = runCatching {
                    ShareCapabilities.resolve(request, target, provider.handoffSupport(request))
                }.getOrElse { ShareTargetCapability.withError("share.prepare_failed") }
                dispatch(ShareEvent.CapabilityPrepared(target, capability))
            }
        }
        // This outcome may have been the last open handoff of a pending close.
        maybeCompleteHandoffClose()
    }

    fun settleObservedHandoff(request: ShareRequest, target: ShareTarget, outcome: ShareOutcome) {
        val ownership = handoffObserved.remove(request.requestId)
        // An exception from the provider's return hook is swallowed, so files are still released
        // and analytics are still reported.
        runCatching {
            val provider = ownership?.returnAwareProvider
                ?: providers.resolve(target) as? ReturnAwareShareProvider
            provider?.onReturnFromTarget(request.requestId)
        }
        temporaryFiles.release(request.requestId)
        analytics.onResult(
            ShareResult.ReturnResult(request.origin, request.mediaUris.size, target, outcome)
        )
        maybeCompleteHandoffClose()
    }

    fun settleObservedHandoffs() {
        // Iterates over a snapshot, because each settlement removes its own entry from the map.
        // Every observed handoff is settled as Returned.
        handoffObserved.values.toList().forEach { ownership ->
            settleObservedHandoff(ownership.request, ownership.target, ShareOutcome.Returned)
        }
    }

    private fun clearShareWorkbench() {
        cancelSelection()
        cancelPreparations()
        clearPendingRequest()
        closeCurrentHandoffs()
        when (val previous = state) {
            is ShareStatus.Preparing -> temporaryFiles.release(previous.request.requestId)
            is ShareStatus.Ready -> temporaryFiles.release(previous.request.requestId)
            is ShareStatus.Failed -> temporaryFiles.release(previous.request.requestId)
            is ShareStatus.Dispatching -> (providers.resolve(previous.target) as? PendingRequestOwner)
                ?.clearPendingRequest(previous.request.requestId)
            ShareStatus.Closed.INSTANCE -> Unit
        }
        dispatch(ShareEvent.Close.INSTANCE)
    }

    /**
     * The fields are cleared before cancelling, so identity checks in completion handlers and
     * collectors treat these jobs as stale.
     */
    private fun cancelPreparations() {
        val job = preparationJob
        preparationJob = null
        val jobs = preparationJobs.values.toList()
        preparationJobs.clear()
        job?.cancel()
        jobs.forEach { it.cancel() }
    }

    private fun cancelSelection() {
        val job = selectionJob
        selectionJob = null
        job?.cancel()
    }

    private fun dispatch(event: ShareEvent) {
        val next = ShareReducer.reduce(state, event)
        // The state is assigned only when the reducer returns a different value, so events that
        // change nothing do not notify observers.
        if (next != state) state = next
    }

    private fun clearPendingRequest() {
        val pending = pendingRequest ?: return
        pendingRequest = null
        pending.second.clearPendingRequest(pending.first)
    }

    private fun activeSelectionCapabilities(): Map<ShareTarget, ShareTargetCapability> {
        return when (val s = state) {
            is ShareStatus.Preparing -> s.capabilities
            is ShareStatus.Ready -> s.capabilities
            is ShareStatus.Dispatching -> s.capabilities
            else -> emptyMap()
        }
    }

    private fun currentRequest(): ShareRequest? {
        return when (val s = state) {
            is ShareStatus.Preparing -> s.request
            is ShareStatus.Ready -> s.request
            is ShareStatus.Dispatching -> s.request
            else -> null
        }
    }

    private fun safeShare(
        provider: ShareTargetProvider,
        request: ShareRequest,
        target: ShareTarget
    ) {
        // A provider that throws instead of calling back is still settled, as
        // share.dispatch_failed with the exception message or an empty string.
        try {
            provider.share(request) { outcome -> settleRequested(request, target, outcome) }
        } catch (e: Throwable) {
            settleRequested(
                request,
                target,
                ShareOutcome.Failed("share.dispatch_failed", e.message ?: "")
            )
        }
    }

    private fun closeCurrentHandoffs() {
        // During Dispatching the active target keeps its pending request. In every other open
        // state all providers clear theirs. Closed needs nothing.
        when (val current = state) {
            is ShareStatus.Preparing -> closeOtherHandoffs(current.request.requestId)
            is ShareStatus.Ready -> closeOtherHandoffs(current.request.requestId)
            is ShareStatus.Failed -> closeOtherHandoffs(current.request.requestId)
            is ShareStatus.Dispatching -> closeOtherHandoffs(current.request.requestId, current.target)
            ShareStatus.Closed.INSTANCE -> Unit
        }
    }

    /** Clears the request on every provider except the one for [keep]. */
    private fun closeOtherHandoffs(requestId: String, keep: ShareTarget? = null) {
        providers.all()
            .filter { it.target != keep }
            .forEach { (it as? PendingRequestOwner)?.clearPendingRequest(requestId) }
    }
}
