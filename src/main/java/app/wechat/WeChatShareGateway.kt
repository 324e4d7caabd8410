/*
 * Decides whether a WeChat share may proceed and dispatches it through WechatFacade, turning local
 * checks, policy answers and SDK outcomes into ShareResult2 values or capability objects.
 * checkCapability runs a fixed chain of checks before consulting the capability policy, and both
 * launch paths call it first. launchSuspend prepares share sessions and stores them in the
 * sessions map, keyed by request metadata. launch reuses a stored session whose source still
 * matches and drops the entry once the SDK accepts the share.
 */
package app.wechat

import app.config.AuthConfig
import app.core.Logger
import app.share.ShareDataMode
import app.share.ShareResult2
import app.share.ShareScene
import app.share.WechatShareGateway
import app.share.WechatShareGatewayCapability
import app.share.WechatShareGatewayCapabilityRequest
import app.share.WechatShareGatewayRequest
import java.util.concurrent.CancellationException
import kotlin.random.Random

/**
 * Default [WechatShareGateway] backed by [WechatFacade].
 *
 * `checkCapability` is a synchronous local snapshot; prepared share sessions
 * are cached by request metadata so a later `launch` can reuse them.
 */
internal class WeChatShareGateway(
    private val client: WechatFacade,
    private val capabilityPolicy: CapabilityPolicy = client.resolver,
) : WechatShareGateway {

    /**
     * Prepared share sessions, keyed by the metadata of the request they were prepared for.
     */
    private val sessions =
        mutableMapOf<PreparedShareKey, ChromeAction.ShareSession>()

    override fun stateFlow() = client.results

    override fun clearTempFile(requestId: String) {
        client.isAppIdRegistered(requestId)
    }

    override fun checkCapability(
        request: WechatShareGatewayCapabilityRequest,
    ): WechatShareGatewayCapability {
        // The checks run in a fixed order, so the first failing check picks the reason: a
        // host-disabled gateway reports disabled_by_host even when WeChat is not installed.
        if (!AuthConfig.target().enabled.value) {
            return WechatShareGatewayCapability.unavailable("wechat.disabled_by_host")
        }
        val availability = client.availability
        if (!availability.isInstalled) {
            return WechatShareGatewayCapability.unavailable("wechat.not_installed")
        }
        if (!availability.isRegistered || !availability.supports(BatchState.Share)) {
            return WechatShareGatewayCapability.unavailable("wechat.gateway_unavailable")
        }
        // A size of zero passes this check; only negative sizes, a blank source scheme or a MIME
        // type that normalizes to blank are rejected.
        if (normalizeMimeType(request.mimeType).isBlank() ||
            request.sourceScheme.isBlank() ||
            request.sizeBytes < 0L
        ) {
            return WechatShareGatewayCapability.unavailable("wechat.content_unsupported")
        }
        // File-mode shares pass only for the Session scene and a non-inline source; the comparison
        // is lowercased, so "INLINE" is rejected too.
        if (request.mode == ShareDataMode.File) {
            if (request.scene != ShareScene.Session) {
                return WechatShareGatewayCapability.unavailable("wechat.content_unsupported")
            }
            if (request.sourceScheme.lowercase() == "inline") {
                return WechatShareGatewayCapability.unavailable("wechat.content_unsupported")
            }
        }
        // Any exception from the policy or from normalizeError is reported as gateway_unavailable
        // rather than escaping to the caller.
        return runCatching { capabilityPolicy.evaluate(request).normalizeError() }
            .getOrElse {
                WechatShareGatewayCapability.unavailable("wechat.gateway_unavailable")
            }
    }

    override fun launch(request: WechatShareGatewayRequest, onResult: (ShareResult2) -> Unit) {
        if (!canDeliverDirectly(request)) {
            onResult(ShareResult2.Unsupported("wechat.content_unsupported"))
            return
        }
        val capability = checkCapability(request.toPayload())
        if (!capability.isAvailable) {
            onResult(
                ShareResult2.Unsupported(
                    capability.unavailableReason ?: "wechat.gateway_unavailable",
                ),
            )
            return
        }
        // A null maxBytes is treated as no capacity at all, so the share is refused; with maxBytes
        // 1000, a content size of 1000 passes and 1001 is refused.
        val capacity = capability.maxBytes
        if (capacity == null || request.contentSize() > capacity) {
            onResult(ShareResult2.Unsupported("wechat.content_unsupported"))
            return
        }
        if (request.item == null && capability.requiresMaterialization) {
            onResult(ShareResult2.Unsupported("wechat.content_unsupported"))
            return
        }
        // Set once the SDK has accepted the share.
        var dispatchDone = false
        // A matching result that arrived before the dispatch finished.
        var result: WechatResult? = null
        // Set once a terminal result has been delivered to onResult.
        var forwarded = false
        val cached = findCachedTarget(request)
        val source = cached ?: request.toRequest()
        // Each launch gets a fresh transaction ID built from two random 64-bit values in unsigned
        // hex, even when a cached session is reused; the callback accepts only results carrying
        // this ID.
        val req = source.copy(
            transactionId = "share-${Random.nextLong().toULong().toString(16)}-${Random.nextLong().toULong().toString(16)}",
            requestId = request.requestId,
        )
        val outcome = runCatching {
            // The callback can fire before startOperation returns. In that case only the first
            // matching result is buffered in result; after dispatch it is forwarded at once. Once
            // forwarded is set, every later callback is ignored.
            client.startOperation(req) { observed: WechatResult ->
                if (!forwarded) {
                    if (observed is WechatResult.Share && observed.transactionId == req.transactionId) {
                        if (dispatchDone) {
                            if (!forwarded) {
                                forwarded = true
                                onResult(observed.toResult(req.transactionId))
                            }
                        } else if (result == null) {
                            result = observed
                        }
                    } else {
                        Logger.warn("WECHAT-ShareGateway", "share response ignored stage=callback reason=transaction_mismatch")
                    }
                }
            }
        }
            .getOrElse { error ->
                forwarded = true
                runCatching { client.isOperationAvailable(BatchState.Share, req.transactionId) }
                if (error is CancellationException) throw error
                Logger.warn("WECHAT-ShareGateway", "share failed stage=dispatch errorCode=wechat.sdk_exception type=${error::class.simpleName}")
                onResult(ShareResult2.Failed("wechat.sdk_exception", "dispatch"))
                return
            }
        when (val dispatch = outcome) {
            // dispatchDone is set before Launched is reported, and a buffered result is delivered
            // after it. The caller therefore sees Launched first, then at most one terminal
            // result.
            LaunchResult.Success -> {
                sessions.remove(request.toMetadata())
                dispatchDone = true
                onResult(ShareResult2.Launched.INSTANCE)
                val pending = result
                if (pending != null && !forwarded) {
                    forwarded = true
                    onResult(pending.toResult(req.transactionId))
                }
            }
            is LaunchResult.Failure -> {
                // This follows the same order as the exception path: block late callbacks, attempt
                // cleanup, then report the dispatch failure.
                forwarded = true
                runCatching { client.isOperationAvailable(BatchState.Share, req.transactionId) }
                Logger.warn("WECHAT-ShareGateway", "share failed stage=${dispatch.stage} errorCode=${dispatch.errorCode}")
                onResult(dispatch.toError())
            }
        }
    }

    /**
     * This path prepares and caches a session instead of launching. It returns the capability,
     * which is unavailable whenever preparation cannot proceed.
     */
    override suspend fun launchSuspend(request: WechatShareGatewayRequest): WechatShareGatewayCapability {
        if (!canDeliverDirectly(request)) {
            return WechatShareGatewayCapability.unavailable("wechat.content_unsupported")
        }
        val capability = checkCapability(request.toPayload())
        val capacity = capability.maxBytes
        // Unlike launch, a missing unavailable reason falls back to content_unsupported here, not
        // gateway_unavailable.
        if (!capability.isAvailable || capacity == null || request.contentSize() > capacity ||
            (request.item == null && capability.requiresMaterialization)
        ) {
            return WechatShareGatewayCapability.unavailable(
                capability.unavailableReason ?: "wechat.content_unsupported",
            )
        }
        val requested = request.toRequest()
        val metadata = request.toMetadata()
        val existingSource = sessions[metadata]?.source
        // An entry whose source still matches is kept, and the capability is returned without a
        // second check.
        if (existingSource != null && isSameSource(existingSource, requested.source)) return capability
        sessions.remove(metadata)
        // If there is no exact match, a session cached under different metadata but with the same
        // requestId and source can lend its source, which avoids calling perform.
        val compatible = sessions
            .filterKeys { it.requestId == request.requestId }
            .map { it.value.source }
            .firstOrNull { isSameSource(it, requested.source) }
        // A failed or null perform returns unavailable. The host switch is read again here to
        // choose between disabled_by_host and content_unsupported.
        val prepared = when {
            compatible != null -> requested.copy(source = compatible)
            else -> runCatching { client.perform(requested) }
                .getOrElse { error ->
                    if (error is CancellationException) throw error
                    null
                }
        } ?: return WechatShareGatewayCapability.unavailable(
            if (AuthConfig.target().enabled.value) "wechat.content_unsupported" else "wechat.disabled_by_host",
        )
        // Capability is checked again after preparing.
        val finalCap = checkCapability(request.toPayload())
        if (!finalCap.isAvailable) return finalCap
        // When preparation returns something equal to the plain request, nothing is cached,
        // because launch would rebuild the same request anyway.
        if (prepared == requested) return finalCap
        sessions[metadata] = prepared
        // trimCache receives the map after each insert.
        trimCache(sessions)
        return finalCap
    }

    /**
     * A cached session is used only if its source still matches the current request. A stale entry
     * is evicted here, so a later lookup under the same metadata finds nothing.
     */
    private fun findCachedTarget(request: WechatShareGatewayRequest): ChromeAction.ShareSession? {
        val requested = request.toRequest()
        val metadata = request.toMetadata()
        val cached = sessions[metadata] ?: return null
        return if (isSameSource(cached.source, requested.source)) cached
        else { sessions.remove(metadata); null }
    }
}
