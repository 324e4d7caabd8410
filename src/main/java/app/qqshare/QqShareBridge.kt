/*
 * Connects a QQ share target to a native side that talks in string messages: outgoing messages go
 * through the abstract sendRaw, and replies come back through onPayload as JSON. The probe and
 * prepare calls suspend on a CompletableDeferred registered under a generated request id. Each
 * prepared share is tracked as a PendingShare, keyed by scene and content request id, whose token
 * is the native requestId. Calls run awaitAvailability, preflight, prepare and then launch, and
 * release, recycle or close ends a share. shareResult messages either settle a tracked share or
 * mark it detached once it has been launched.
 */
package app.qqshare

import app.config.AuthConfig
import app.core.Logger
import app.share.QQShareRequest
import app.share.ShareOutcome
import app.share.ShareSessionHost
import app.share.ShareSigner
import app.share.ShareTargetCapability
import dispatch.CoroutineDispatchers
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlin.random.Random
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/**
 * Subclasses carry outgoing messages in sendRaw and must pass native replies to onPayload; close
 * ends every tracked share and cancels the scope.
 */
internal abstract class QqShareBridge(
    private val platform: SessionKey,
    dispatchers: CoroutineDispatchers,
) : ShareSessionHost<QQShareRequest> {
    /**
     * SupervisorJob keeps one failed dispatch coroutine from cancelling the other dispatches.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.main())
    private val available = MutableStateFlow(false)
    private val busy = MutableStateFlow(false)
    private val pendingResponses = mutableMapOf<String, CompletableDeferred<JsonObject>>()
    /**
     * Entries sit under pendingKey, or under "detached:<token>" when prepare runs again for a
     * share that has already launched.
     */
    private val pendingShares = mutableMapOf<String, PendingShare>()
    /**
     * A random hex prefix makes ids from separate instances unlikely to collide; with prefix
     * "1a2b" and sequence 3 the id is "qq-share-1a2b-3".
     */
    private val prefix = Random.nextLong().toString(16)
    private var sequence = 0L
    private var appId = ""
    private var disposed = false

    /**
     * The combined flow carries no value of its own; it only signals that availability, busy or
     * the login session changed.
     */
    override val state = combine(available, busy, AuthConfig.session().state) { _, _, _ -> Unit }

    protected abstract fun sendRaw(payload: String)

    /**
     * When disposed or logged out, the bridge marks itself unavailable without sending anything; a
     * probe that times out yields an empty object, which is read like any other reply.
     */
    override suspend fun awaitAvailability() {
        if (disposed || !AuthConfig.isLoggedIn()) {
            available.value = false
            return
        }
        val data = sendRequest("shareProbe")
        available.value = data.boolean("available")
        busy.value = data.boolean("busy")
        appId = data.string("appId")
    }

    /**
     * The checks run in order: disposal, login and availability, then busy, then platform, so
     * Harmony is rejected before capabilityFor is ever consulted.
     */
    override fun preflight(request: QQShareRequest): ShareTargetCapability {
        if (disposed ||
            !AuthConfig.isLoggedIn() ||
            !available.value
        ) return ShareTargetCapability.rejected("qq.unavailable")
        if (busy.value) return ShareTargetCapability.rejected("qq.request_in_progress")
        if (platform == SessionKey.Harmony) return ShareTargetCapability.rejected("qq.unavailable")
        return capabilityFor(platform, request)
    }

    /**
     * Needs a share prepared by prepare that has not been launched yet; in any other case
     * Failed("qq.unavailable") is reported synchronously.
     */
    override fun launch(request: QQShareRequest, onOutcome: (ShareOutcome) -> Unit) {
        val pending = pendingShares[pendingKey(request)]
        if (pending == null || pending.onOutcome != null || !preflight(request).isSupported) {
            // A share that already has a callback is not released, so an earlier launch keeps its
            // tracking.
            if (pending?.onOutcome == null) release(request)
            onOutcome(ShareOutcome.Failed("qq.unavailable"))
            return
        }
        pending.onOutcome = onOutcome
        pending.job = scope.launch {
            var stage = "sign"
            try {
                Logger.info("QQShare", "dispatch start scene=${request.scene}")
                if (platform == SessionKey.Harmony) requireNotNull(harmonySigner())
                ensureActive()
                // Re-checks login and that this same PendingShare is still tracked, because
                // release or a new prepare may have replaced it before the coroutine ran.
                check(AuthConfig.isLoggedIn() && pendingShares[pendingKey(request)] === pending)
                stage = "sdk_dispatch"
                sendRaw(request("shareDispatch", pending.token) {})
            } catch (e: CancellationException) {
                // release cancels the job before it sends Cancelled itself, so the coroutine is no
                // longer active and this branch does not report a second outcome.
                if (currentCoroutineContext().isActive) settle(pending, ShareOutcome.Failed(
                    "qq.sign_failed",
                    stage = stage,
                ))
                throw e
            } catch (_: Exception) {
                settle(pending, ShareOutcome.Failed(
                    if (stage == "sign") "qq.sign_failed" else "qq.sdk_failed",
                    stage = stage,
                ))
            }
        }
    }

    @OptIn(ExperimentalEncodingApi::class)
    override suspend fun prepare(request: QQShareRequest): ShareTargetCapability {
        val capability = preflight(request)
        if (!capability.isSupported) return capability
        release(request)
        val item = request.content.items.firstOrNull()
        val page = request.content.webPage
        val data = sendRequest("sharePrepare") {
            put("scene", request.scene.name)
            // A web page takes priority; the 128 and 512 character limits apply only to the
            // fallback title and message.
            put("kind", if (page != null) "web" else "image")
            put("title", page?.title ?: request.content.title.take(128))
            put("summary", page?.description ?: request.content.message.take(512))
            put("url", page?.url ?: "")
            put("sourceUri", item?.sourceUri ?: "")
            put("mimeType", item?.mimeType ?: "")
            // 0 is sent when the capability gives no byte limit.
            put("maxBytes", capability.maxBytes ?: 0L)
            // The thumbnail is attached only when it is at most 1,048,576 bytes before Base64
            // encoding.
            page?.thumbnailPng?.takeIf { it.size <= 1024 * 1024 }?.let {
                put("thumbnailBase64", Base64.encode(it))
            }
        }
        if (!data.boolean("ready")) {
            // A reply that is not ready still frees whatever native id it returned.
            sendRaw(envelope("shareRelease", data.string("requestId")))
            return ShareTargetCapability.rejected("qq.prepare_failed")
        }
        // The native requestId becomes the token that matches later shareResult messages.
        // A launched share still awaiting its final result stays tracked under its own token.
        pendingShares[pendingKey(request)]?.takeIf { it.detached }?.let {
            pendingShares -= pendingKey(request)
            pendingShares["detached:${it.token}"] = it
        }
        pendingShares[pendingKey(request)] = PendingShare(data.string("requestId"), data)
        return capability
    }

    /**
     * A detached share is left tracked, since its final result still comes through shareResult;
     * the callback is cleared before it is called so Cancelled reaches the caller once.
     */
    override fun release(request: QQShareRequest) {
        val pending = pendingShares[pendingKey(request)] ?: return
        if (pending.detached) return
        pendingShares -= pendingKey(request)
        pending.job?.cancel()
        val callback = pending.onOutcome
        pending.onOutcome = null
        sendRaw(envelope("shareRelease", pending.token))
        callback?.invoke(ShareOutcome.Cancelled)
    }

    /**
     * Unlike release, this also drops a detached share and sends no outcome to its callback.
     */
    override fun recycle(request: QQShareRequest) {
        val pending = pendingShares[pendingKey(request)] ?: return
        sendRaw(envelope("shareReturn", pending.token))
        pendingShares -= pendingKey(request)
        pending.onOutcome = null
    }

    /**
     * Detached shares get shareDetach and lose their callback silently, while the others get
     * shareRelease and Cancelled; if a request is still in flight, onIdle is called by sendRequest
     * instead.
     */
    open fun close() {
        disposed = true
        pendingShares.values.toList().forEach {
            sendRaw(envelope(if (it.detached) "shareDetach" else "shareRelease", it.token))
            val callback = it.onOutcome
            it.onOutcome = null
            if (!it.detached) callback?.invoke(ShareOutcome.Cancelled)
        }
        pendingShares.clear()
        scope.cancel()
        available.value = false
        if (pendingResponses.isEmpty()) onIdle()
    }

    private suspend fun sendRequest(
        operation: String,
        extra: kotlinx.serialization.json.JsonObjectBuilder.() -> Unit = {},
    ): JsonObject {
        // The deferred is registered before the message is sent so that a fast reply finds it.
        val deferred = CompletableDeferred<JsonObject>()
        val id = requestId().also { pendingResponses[it] = deferred }
        try {
            sendRaw(request(operation, id, extra))
            // Prepare waits with no limit; every other operation waits up to 15,000 ms and then
            // carries on with an empty object.
            val response = if (operation == "sharePrepare") {
                withContext(Dispatchers.Default) { deferred.await() }
            } else {
                withTimeoutOrNull(15_000) { deferred.await() } ?: buildJsonObject { }
            }
            currentCoroutineContext().ensureActive()
            check(!disposed)
            pendingResponses -= id
            if (disposed && pendingResponses.isEmpty()) onIdle()
            return response
        } catch (error: Throwable) {
            pendingResponses -= id
            sendRaw(envelope("shareRelease", id))
            if (disposed && pendingResponses.isEmpty()) onIdle()
            throw error
        }
    }

    open fun onIdle() = Unit

    fun onPayload(payload: String) {
        // Payloads that cannot be parsed and operations without the "share" prefix are ignored,
        // and replies for unknown ids complete nothing.
        val data = runCatching { Json.parseToJsonElement(payload).jsonObject }.getOrNull() ?: return
        val operation = data.string("operation")
        if (!operation.startsWith("share")) return
        val requestId = data.string("requestId")
        when (operation) {
            "shareAvailability", "sharePrepared" -> pendingResponses[requestId]?.complete(data)
            "shareResult" -> {
                // The match is by token across all entries, so shares stored under a detached key
                // are found too.
                val pending = pendingShares.values.firstOrNull { it.token == requestId } ?: return
                val status = data.string("status")
                // Any unrecognised status becomes Failed; the Harmony qzone_media stage gets its
                // own reason.
                val outcome = when (status) {
                    "launched" -> ShareOutcome.Launched
                    "completed" -> ShareOutcome.Completed
                    "returned" -> ShareOutcome.Returned
                    "cancelled" -> ShareOutcome.Cancelled
                    else -> ShareOutcome.Failed(
                        if (platform == SessionKey.Harmony && data.string("stage") == "qzone_media") {
                            "qq.qzone_client_failed"
                        } else "qq.sdk_failed",
                        stage = data.string("stage"),
                        sdkCode = (data["sdkCode"] as? JsonPrimitive)?.intOrNull,
                    )
                }
                Logger.info(
                    "QQShare",
                    "result outcome=${data.string("status")} stage=${data.string("stage")}",
                )
                // Launched keeps the share tracked and its callback attached so that a later
                // completed, returned or cancelled result can still arrive.
                if (outcome == ShareOutcome.Launched) {
                    pending.detached = true
                    pending.onOutcome?.invoke(outcome)
                } else {
                    settle(pending, outcome)
                }
            }
        }
    }

    private fun settle(pending: PendingShare, outcome: ShareOutcome) {
        // The lookup is by identity, so it works under either key; if the share was already
        // removed it returns early, so each outcome is delivered once.
        val key = pendingShares.entries.firstOrNull { it.value === pending }?.key ?: return
        pendingShares -= key
        sendRaw(envelope("shareRelease", pending.token))
        val callback = pending.onOutcome
        pending.onOutcome = null
        callback?.invoke(outcome)
    }

    // No Harmony signer is available, so dispatch there fails at the sign stage.
    fun harmonySigner(): ShareSigner? = null

    /**
     * The same content shared in two scenes gets two separate entries.
     */
    private fun pendingKey(request: QQShareRequest) = "${request.scene}:${request.content.requestId}"

    /**
     * The counter is incremented before use, so the first id ends in "-1".
     */
    private fun requestId() = "qq-share-$prefix-${++sequence}"

    /**
     * native holds the full sharePrepared reply, and token is its requestId.
     */
    private class PendingShare(val token: String, val native: JsonObject) {
        var detached = false
        var job: Job? = null
        var onOutcome: ((ShareOutcome) -> Unit)? = null
    }

}
