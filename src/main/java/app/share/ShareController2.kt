/*
 * Runs QQ sharing for one scene. process preflights a request and may swap each item for a
 * prepared copy: GIF items go through tracker, other items through filter when it requires a copy.
 * It then asks the gateway to prepare the result and registers it in pending, with its leases kept
 * in store. prepare launches a registered entry, and handleOutcome keeps that entry only after
 * Launched. release, onError and accept drop entries, so for each requestId process must come
 * before prepare.
 */
package app.share

import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

/**
 * QQ share provider shared by Friend and QZone scenes.
 */
internal class ShareController2(
    private val scene: ShareScene,
    private val gateway: ShareSessionHost<QQShareRequest>,
    private val filter: ShareFileMaterializer?,
    private val tracker: FileCache?
) : ShareProvider, TextConsumer, ShareErrorListener, SelectionPreparingProvider {
    /**
     * busy is set when prepare starts a launch, so a second prepare fails; done is set on
     * Launched, after which release leaves the entry in place.
     */
    private class Entry(val request: QQShareRequest) {
        var busy = false
        var done = false
    }

    /**
     * The Friend scene maps to QQFriend and every other scene maps to QZone.
     */
    private val _channel = if (scene == ShareScene.Friend) {
        ShareTarget.QQFriend
    } else {
        ShareTarget.QZone
    }
    private val sink = gateway.state
    private val pending = linkedMapOf<String, Entry>()
    private val store = LeaseRegistry()
    
    override fun stateFlow(): Flow<Unit> {
        return sink
    }

    /**
     * Recycles the request through the gateway rather than dismissing it, then drops the entry and
     * its leases.
     */
    override fun onError(requestId: String) {
        tracker?.cancel(requestId)
        val entry = pending[requestId] ?: return
        gateway.recycle(entry.request)
        removeEntry(requestId, entry)
    }

    override fun accept(requestId: String) {
        // release skips entries marked done, so a launched entry survives accept, while the
        // tracker is still cancelled.
        release(requestId)
        tracker?.cancel(requestId)
    }

    override fun prepare(request: ShareRequest, onOutcome: (ShareOutcome) -> Unit) {
        val entry = pending[request.requestId]
        // A missing entry means process never registered this id or it was already removed; busy
        // means a launch is already in progress.
        if (entry == null || entry.busy) {
            onOutcome(ShareOutcome.Failed("qq.prepare_failed"))
            return
        }
        entry.busy = true
        gateway.launch(entry.request) { result ->
            handleOutcome(request, entry, onOutcome, result)
        }
    }

    override fun capability(request: ShareRequest): ShareTargetCapability {
        val result = buildRequest(request)
        // A supported GIF request reports no byte limit to callers, since process sizes GIFs
        // itself using the preflight's maxBytes.
        val caps = if (result.isSupported && isGif(request)) result.withMaxBytes(null) else result
        return caps
    }

    fun accepts(request: ShareRequest): Boolean = true

    // The controller's preparation step once the target is picked: process registers the request that prepare starts.
    override fun requiresPreparation(request: ShareRequest) = accepts(request)

    /**
     * onProgress is never called, and outcomes from GIF preparation are discarded.
     */
    override suspend fun prepareSelection(request: ShareRequest, onProgress: (Float) -> Unit) = process(request) {}

    override fun handoffSupport(request: ShareRequest) = capability(request)

    override suspend fun share(
        request: ShareRequest
    ): ShareTargetCapability {
        gateway.awaitReady()
        coroutineContext.ensureActive()
        return capability(request)
    }

    override val target: ShareTarget get() = _channel

    suspend fun process(
        request: ShareRequest,
        onOutcome: (ShareOutcome) -> Unit
    ): ShareTargetCapability {
        // Dismisses any earlier unlaunched registration for the same id first, so a repeat call
        // starts from a clean state.
        release(request.requestId)
        gateway.awaitReady()
        coroutineContext.ensureActive()
        val result = buildRequest(request)
        if (!result.isSupported) {
            return result
        }
        val leases = mutableListOf<ShareCancelable>()
        var gq = QQShareRequest(scene, request)
        var stored = false
        try {
            val items = request.items.map { item ->
                val replaced = if (isGif(request)) {
                    // isGif holds only when tracker is non-null, but maxBytes must also be
                    // present; a null value throws here and the finally block rolls back the
                    // leases gathered so far.
                    val file = requireNotNull(tracker)
                        .prepare(request.requestId, item, requireNotNull(result.maxBytes), onOutcome)
                    leases.add(file.lease)
                    file.item
                } else {
                    val f = filter
                    if (f != null && f.requiresCopy(item)) {
                        val bound = f.prepare(item, requireNotNull(result.maxBytes))
                        leases.add(bound.lease)
                        bound.item
                    } else {
                        item
                    }
                }
                replaced
            }
            // Rebuilds the request with the substituted items so the gateway prepares the copies
            // rather than the originals.
            gq = QQShareRequest(scene, request.copy(request.requestId, request.origin, request.title, request.message, items, request.webPage))
            val resolved = gateway.prepare(gq)
            coroutineContext.ensureActive()
            // Only a supported result registers the entry; otherwise stored stays false and the
            // finally block dismisses, cancels and releases everything.
            if (resolved.isSupported) {
                store.addLeases(request.requestId, leases)
                pending[request.requestId] = Entry(gq)
                stored = true
            }
            return if (resolved.isSupported && isGif(request)) resolved.withMaxBytes(null) else resolved
        } finally {
            // Roll back everything acquired when the request was not registered
            if (!stored) {
                gateway.dismiss(gq)
                tracker?.cancel(request.requestId)
                leases.forEach { it.cancel() }
            }
        }
    }

    private fun isGif(
        request: ShareRequest
    ): Boolean {
        if (tracker == null || request.webPage != null) {
            return false
        }
        // Only the first item is checked, so items [gif, png] count as a GIF request.
        return request.items.firstOrNull()?.mimeType?.normalizeMimeType() == "image/gif"
    }

    private fun release(
        requestId: String
    ) {
        val entry = pending[requestId] ?: return
        if (!entry.done) {
            gateway.dismiss(entry.request)
            removeEntry(requestId, entry)
        }
    }

    private fun buildRequest(
        request: ShareRequest
    ): ShareTargetCapability {
        val capability = if (isGif(request)) {
            // For GIF requests every item is preflighted with its fourth copy argument set to
            // null; other requests are preflighted unchanged.
            request.copy(request.requestId, request.origin, request.title, request.message, request.items.map {
                it.copy(it.sourceUri, it.displayName, it.mimeType, null, it.previewUri, it.systemLibraryUri, it.isSourceTemporary, it.animatedImage, it.isLivePhoto, it.livePhotoRepresentation)
            }, request.webPage)
        } else {
            request
        }
        return gateway.preflight(QQShareRequest(scene, capability))
    }

    private fun removeEntry(
        requestId: String,
        entry: Entry
    ) {
        // Identity comparison, so a stale caller holding an older Entry cannot remove a newer
        // registration under the same id.
        if (pending[requestId] !== entry) {
            return
        }
        pending.remove(requestId)
        store.release(requestId)
    }

    private fun handleOutcome(
        request: ShareRequest,
        entry: Entry,
        onOutcome: (ShareOutcome) -> Unit,
        outcome: ShareOutcome
    ) {
        // Ignores outcomes for an entry that has since been removed or replaced by a later process
        // call.
        if (pending[request.requestId] !== entry) {
            return
        }
        if (
            outcome == ShareOutcome.Launched ||
            outcome == ShareOutcome.Completed ||
            outcome == ShareOutcome.Returned
        ) {
            // The tracker is cancelled for Launched, Completed and Returned; any other outcome
            // leaves it running.
            tracker?.cancel(request.requestId)
        }
        if (outcome == ShareOutcome.Launched) {
            entry.done = true
        } else {
            // Every outcome other than Launched ends the registration and releases its leases
            // before the caller is notified.
            removeEntry(request.requestId, entry)
        }
        onOutcome(outcome)
    }
}

// The session host's members as the QQ provider calls them: awaitReady is awaitAvailability, dismiss is release.
internal suspend fun ShareSessionHost<QQShareRequest>.awaitReady() {
    awaitAvailability()
}

internal fun ShareSessionHost<QQShareRequest>.dismiss(request: QQShareRequest) = release(request)
