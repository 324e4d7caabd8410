/*
 * Bridges app requests to the WeChat SDK and routes the SDK's replies back to the callers.
 * startOperation checks host settings, availability and a per-operation pending slot, then
 * prepares and validates the SDK request, records a PendingCallback keyed by operation and sends
 * it through the lazily created IWXAPI. Replies arrive through the binding in handleResponse,
 * which matches the transaction id, clears the slot, revokes any URI read grant and invokes the
 * stored callback. isOperationAvailable performs the same cleanup without a callback. The pending
 * map is shared state that the @Synchronized methods guard, and startPayment turns the callback
 * flow into a suspending call.
 */
package app.wechat

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import app.auth.AuthAvailability
import app.auth.AuthAvailabilityProvider
import app.auth.AuthFailureReason
import app.auth.AuthPaymentSource
import app.auth.CollectRequest
import app.auth.PayOutcome
import app.auth.PaymentRequest
import app.config.AuthConfig
import app.core.AppRuntime
import app.core.Logger
import app.share.WechatShareGatewayCapability
import app.share.WechatShareGatewayCapabilityRequest
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dispatch.CoroutineDispatchers
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.time.TimeMark
import kotlin.time.TimeSource
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Allows one in-flight request per BatchState: a second request for an operation whose slot is
 * occupied is rejected with wechat_request_in_progress until the first is answered or cleaned up.
 */
internal class WeChatClient(
    context: Context,
    private val dispatchers: CoroutineDispatchers = AppRuntime.requireDispatchers(context),
) : WechatFacade,
    AuthPaymentSource,
    AuthAvailabilityProvider {

    /**
     * The application context is used for SDK creation and URI revocation, so the client keeps no
     * reference to a shorter-lived context.
     */
    private val appContext = context.applicationContext
    /**
     * Entries are added only after the SDK arguments validate, and are removed by handleResponse
     * or isOperationAvailable.
     */
    private val pending = mutableMapOf<BatchState, PendingCallback>()
    /**
     * Set by ensureApi on first successful creation and reused afterwards; registered holds
     * registerApp's result and stays false until then.
     */
    private var api: IWXAPI? = null
    private var registered = false
    /**
     * collectFlow delegates to this bus, which mints transaction ids tagged "auth".
     */
    private val pendingEvents = AppEventBus(this) { newTransactionId("auth") }
    override val events = wechatEvents()

    /**
     * Returns null when disabled or when the payload path or bytes are missing, and returns the
     * session unchanged when quota is not a Quota; otherwise it reads the bytes on the io
     * dispatcher and copies them into the quota.
     */
    override suspend fun perform(session: ShareSession): ShareSession? {
        if (!AuthConfig.settings().enabled().value) return null
        val quota = session.quota as? Quota ?: return session
        val key = payloadPath(quota.payloadKey()) ?: return null
        val bytes = withContext(dispatchers.io()) { readPayload(key) } ?: return null
        return session.copy(quota = quota.copy(bytes = bytes))
    }

    override val resolver: CapabilityPolicy
        get() {
            // A new policy is built on every get, so it always consults the current app API level
            // before the Android fallback.
            val fallback = atPlatform(Platform.Android)
            return CapabilityPolicy { dispatchRequest(fallback, it) }
        }

    @Synchronized
    override fun startOperation(
        request: WechatRequest,
        onResult: (WechatResult) -> Unit,
    ): OperationResult {
        // operationId only tags logs and diagnostics; responses are matched by
        // request.transactionId instead.
        val operationId = UUID.randomUUID().toString()
        val startedAt = TimeSource.Monotonic.markNow()
        val sdkInt = Build.VERSION.SDK_INT
        Logger.info(TAG, "request start operation=${request.operation} operationId=$operationId sdkInt=$sdkInt")
        if (!AuthConfig.settings().enabled().value) {
            Logger.info(
                TAG,
                "request outcome=rejected operationId=$operationId stage=policy " +
                    "failureCode=wechat_disabled_by_host",
            )
            return OperationResult.Failure("wechat_disabled_by_host")
        }
        // A blank transaction id is rejected because handleResponse and cleanup match entries by
        // that id.
        if (request.transactionId.isBlank()) {
            Logger.warn(
                TAG,
                "request outcome=rejected operationId=$operationId stage=transaction " +
                    "failureCode=wechat_invalid_request",
            )
            return OperationResult.Failure("wechat_invalid_request")
        }
        val availability = getAvailability()
        // sdkSupport is read inside runCatching, so a throwing getter only logs null instead of
        // aborting the request.
        Logger.info(
            TAG,
            "request stage=availability operationId=$operationId operation=${request.operation} " +
                "installed=${availability.installed} registered=${availability.registered} " +
                "supported=${availability.supports(request.operation)} " +
                "sdkSupport=${runCatching { api?.wxAppSupportAPI }.getOrNull()}",
        )
        if (!availability.supports(request.operation)) {
            // The code reported to the caller depends on which availability flag failed for this
            // operation.
            val code = failureCode(availability, request.operation)
            Logger.warn(
                TAG,
                "request outcome=rejected operationId=$operationId stage=availability failureCode=$code",
            )
            return OperationResult.Failure(code)
        }
        // A Share that was handed off and has already returned without a callback is settled before a new dispatch.
        (request as? ShareSession)?.let {
            // Settling runs the normal cleanup, which frees the Share slot so the in-progress
            // check below passes.
            pending[BatchState.Share]?.let { pc ->
                if (pc.handedOff && pc.returned) {
                    isOperationAvailable(BatchState.Share, pc.transactionId)
                    Logger.info(TAG, "share settled stage=redispatch reason=returned_without_callback")
                }
            }
        }
        // Reached with the slot still occupied means an unfinished request of the same operation,
        // so nothing is sent.
        if (pending.containsKey(request.operation)) {
            Logger.warn(
                TAG,
                "request rejected operationId=$operationId operation=${request.operation} " +
                    "stage=pending failureCode=wechat_request_in_progress",
            )
            return OperationResult.Failure(
                "wechat_request_in_progress",
                diagnosticId = "pending",
            )
        }
        if (request is ShareSession) {
            Logger.info(TAG, "share start kind=${request.quota::class.simpleName} scene=${request.scene}")
        }
        // A throwing prepareRequest is logged by exception type only and then handled like a null
        // result: wechat_invalid_request with diagnosticId "prepare".
        val prepared = runCatching {
            prepareRequest(request, appContext)
        }.onFailure {
            val type = it::class.simpleName ?: "unknown"
            Logger.warn(
                TAG,
                "request prepare failed operationId=$operationId operation=${request.operation} type=$type",
            )
        }.getOrNull() ?: run {
            Logger.warn(
                TAG,
                "request outcome=rejected operationId=$operationId operation=${request.operation} " +
                    "stage=prepare failureCode=wechat_invalid_request",
            )
            if (request is ShareSession) {
                Logger.warn(TAG, "share failed stage=prepare errorCode=wechat_invalid_request")
            }
            return OperationResult.Failure(
                "wechat_invalid_request",
                diagnosticId = "prepare",
            )
        }
        // Both a throwing checkArgs and a false result revoke the grant here, because no pending
        // entry owns it yet.
        val validArgs = try {
            prepared.request.checkArgs()
        } catch (error: Exception) {
            revokeGrant(prepared.grantedReadUri)
            val type = error::class.simpleName
            Logger.warn(
                TAG,
                "request rejected operationId=$operationId operation=${request.operation} " +
                    "stage=sdk_args failureCode=wechat_sdk_exception type=$type",
            )
            return OperationResult.Failure(
                "wechat_sdk_exception",
                diagnosticId = "sdk_args",
            )
        }
        if (!validArgs) {
            revokeGrant(prepared.grantedReadUri)
            if (request is ShareSession) {
                Logger.warn(TAG, "share failed stage=sdk_args errorCode=wechat_invalid_request")
            }
            Logger.warn(
                TAG,
                "request rejected operationId=$operationId operation=${request.operation} " +
                    "stage=sdk_args failureCode=wechat_invalid_request",
            )
            return OperationResult.Failure(
                "wechat_invalid_request",
                diagnosticId = "sdk_args",
            )
        }
        // The binding is registered before the entry is stored so a reply cannot arrive
        // unobserved; a send failure undoes both.
        val binding = WEchat.bind(request.operation) { handleResponse(it) }
        // From here the entry owns grantedReadUri, and whichever cleanup removes the entry revokes
        // it.
        pending[request.operation] = PendingCallback(
            transactionId = request.transactionId,
            diagnosticId = operationId,
            startedAt = startedAt,
            binding = binding,
            callback = onResult,
            grantedReadUri = prepared.grantedReadUri,
            requestId = (request as? ShareSession)?.requestId,
        )
        if (WEchat.isRecovered(request.operation) && !pending.containsKey(request.operation)) {
            Logger.debug(TAG, "request recovered operation=${request.operation}")
            return OperationResult.HandedOff
        }
        val sendFailure = try {
            // A null api also yields wechat_sdk_rejected, since the safe call gives null, which is
            // not true.
            if (api?.sendReq(prepared.request) == true) null else "wechat_sdk_rejected"
        } catch (error: Exception) {
            val type = error::class.simpleName
            Logger.warn(
                TAG,
                "request exception operationId=$operationId operation=${request.operation} " +
                    "stage=send failureType=$type",
            )
            "wechat_sdk_exception"
        }
        if (sendFailure != null) {
            if (request is ShareSession) {
                Logger.warn(TAG, "share failed stage=send errorCode=$sendFailure")
            }
            // Runs the shared cleanup (remove entry, unbind, revoke grant) before the explicit
            // unbind and the failure result.
            isOperationAvailable(request.operation, request.transactionId)
            binding.unbind()
            val durationMs = startedAt.elapsedNow().inWholeMilliseconds
            Logger.warn(
                TAG,
                "request outcome=rejected operationId=$operationId operation=${request.operation} " +
                    "stage=send failureCode=$sendFailure durationMs=$durationMs",
            )
            return OperationResult.Failure(sendFailure, diagnosticId = "send")
        }
        // Marked only if the slot still holds this transaction; isAppIdRegistered requires
        // handedOff before it records a return.
        pending[request.operation]?.takeIf { it.transactionId == request.transactionId }?.handedOff = true
        if (request is ShareSession) Logger.info(TAG, "share handed_off")
        val durationMs = startedAt.elapsedNow().inWholeMilliseconds
        Logger.info(
            TAG,
            "request outcome=handed_off operationId=$operationId operation=${request.operation} " +
                "stage=send terminal=false durationMs=$durationMs",
        )
        return OperationResult.HandedOff
    }

    @Synchronized
    override fun isOperationAvailable(operation: BatchState, transactionId: String): Boolean {
        // Returns true only when it removed a matching entry, so a stale transaction id, such as a
        // late cancellation, cannot clear a newer request.
        val current = pending[operation] ?: return false
        if (current.transactionId != transactionId) return false
        pending.remove(operation)
        current.binding.unbind()
        revokeGrant(current.grantedReadUri)
        val durationMs = current.startedAt.elapsedNow().inWholeMilliseconds
        Logger.info(
            TAG,
            "request stage=cleanup operationId=${current.diagnosticId} operation=$operation " +
                "handedOff=${current.handedOff} durationMs=$durationMs",
        )
        return true
    }

    @Synchronized
    override fun isAppIdRegistered(requestId: String): Boolean {
        // Records the return only for the same requestId after hand-off; the next Share request
        // then settles this entry before dispatching.
        val current = pending[BatchState.Share] ?: return false
        if (current.requestId != requestId || !current.handedOff) return false
        current.returned = true
        Logger.info(TAG, "share returned stage=host_return terminal=false")
        return true
    }

    /** Resolves the WeChat app's API-level gate before using the client-local fallback. */
    @Suppress("ReturnCount")
    private fun dispatchRequest(
        fallback: CapabilityPolicy,
        req: WechatShareGatewayCapabilityRequest,
    ): WechatShareGatewayCapability? {
        // An uncreated API counts as support level 0, so resolveEvents sees the lowest level and
        // the fallback decides.
        val appSupport = ensureApi()?.wxAppSupportAPI ?: 0
        return resolveEvents(appSupport, req) ?: fallback.resolve(req)
    }

    override fun getCapabilities(): AuthAvailability {
        // Collect and pay flags come from the operation set that getAvailability computed.
        val current = getAvailability()
        return AuthAvailability(
            installed = current.installed,
            registered = current.registered,
            collect = BatchState.Auth in current.operations,
            pay = BatchState.Pay in current.operations,
        )
    }

    override suspend fun collectFlow(
        request: CollectRequest,
    ) = pendingEvents.collectFlow(request)

    /**
     * The callback maps errCode 0 to Success, -2 to Cancelled and any other code to PlatformError
     * carrying that code, and maps a non-Pay result to InvalidResponse.
     */
    override suspend fun startPayment(request: PaymentRequest): PayOutcome =
        suspendCancellableCoroutine { continuation ->
            val tag = newTransactionId("pay")
            val operation = startOperation(
                PayCompat(
                    transactionId = tag,
                    appId = request.appId,
                    partnerId = request.partnerId,
                    prepayId = request.prepayId,
                    nonceStr = request.nonceStr,
                    timestamp = request.timestamp,
                    packageValue = request.packageValue,
                    sign = request.sign,
                ),
            ) { result ->
                val outcome = when (val response = result as? WechatResult.Pay) {
                    null -> PayOutcome.Failure(AuthFailureReason.InvalidResponse)
                    else -> when (response.errCode) {
                        0 -> PayOutcome.Success
                        -2 -> PayOutcome.Cancelled
                        else -> PayOutcome.Failure(
                            AuthFailureReason.PlatformError,
                            response.errCode.toString(),
                        )
                    }
                }
                // The isActive checks make the continuation resume at most once, whether from this
                // callback or from a synchronous failure.
                if (continuation.isActive) continuation.resume(outcome)
            }
            // A synchronous Failure resumes immediately; HandedOff leaves the coroutine waiting
            // for the callback.
            if (operation is OperationResult.Failure && continuation.isActive) {
                continuation.resume(operation.toPayOutcome())
            }
            continuation.invokeOnCancellation {
                // Cancellation frees the Pay slot only while it still holds this tag.
                isOperationAvailable(BatchState.Pay, tag)
            }
        }

    override fun getAvailability(): WEchatAvailability {
        // A disabled or not-ready config reports UNAVAILABLE without touching the SDK.
        if (!AuthConfig.settings().enabled().value || !AuthConfig.isReady()) {
            return WEchatAvailability.UNAVAILABLE
        }
        val sdk = ensureApi() ?: return WEchatAvailability.UNAVAILABLE
        // An exception from the install check is treated as not installed, which leaves the
        // operation set empty.
        val installed = runCatching { sdk.isWXAppInstalled }.getOrDefault(false)
        val operations = mutableSetOf<BatchState>()
        // Auth and Share need only an installed app, while Pay also depends on the app's reported
        // API level.
        if (installed) {
            operations += BatchState.Auth
            operations += BatchState.Share
            // Minimum WeChat API level that supports payment.
            if (sdk.wxAppSupportAPI >= 570425345) {
                operations += BatchState.Pay
            }
        }
        // registered reflects the last registerApp result and is false if the API was never
        // created.
        return WEchatAvailability(installed, registered, operations.toSet())
    }

    /**
     * Revokes the read grant minted for the request.
     */
    fun revokeGrant(uri: Uri?) {
        // A null uri means no grant was issued; revocation failures are swallowed so cleanup
        // always continues.
        uri ?: return
        runCatching {
            appContext.revokeUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }

    @Synchronized
    private fun handleResponse(result: WechatResult) {
        // A reply for another transaction is ignored and leaves the current entry in place.
        val current = pending[result.operation] ?: return
        if (result.transactionId != current.transactionId) {
            Logger.debug(
                TAG,
                "response ignored operation=${result.operation} reason=transaction_mismatch",
            )
            return
        }
        // Cleanup finishes before the callback, so the callback can start another operation of the
        // same kind.
        pending.remove(result.operation)
        current.binding.unbind()
        revokeGrant(current.grantedReadUri)
        if (result.operation == BatchState.Share) {
            Logger.info(TAG, "share result errCode=${result.errCode}")
        }
        val durationMs = current.startedAt.elapsedNow().inWholeMilliseconds
        Logger.info(
            TAG,
            "response operation=${result.operation} operationId=${current.diagnosticId} " +
                "stage=sdk_response platformCode=${result.errCode} durationMs=$durationMs",
        )
        current.callback(result)
    }

    /**
     * handedOff and returned are mutated in place on the stored entry, and track send success and
     * host return for Share.
     */
    private data class PendingCallback(
        val transactionId: String,
        val diagnosticId: String,
        val startedAt: TimeMark,
        val binding: Subscription,
        val callback: (WechatResult) -> Unit,
        val grantedReadUri: Uri?,
        /** [ShareSession.requestId]; enables the phantom-callback recovery. */
        val requestId: String?,
        var handedOff: Boolean = false,
        var returned: Boolean = false,
    )

    private companion object {
        const val TAG = "WECHAT-AndroidClient"
    }

    /**
     * Returns null when disabled or when the app id is missing or blank. A failed creation is
     * logged and leaves api null, so the next call tries again.
     */
    fun ensureApi(): IWXAPI? {
        if (!AuthConfig.settings().enabled().value) return null
        if (api != null) return api
        val appId = runCatching { AuthConfig.appId() }.getOrNull().orEmpty()
        if (appId.isBlank()) return null
        return runCatching {
            WXAPIFactory.createWXAPI(appContext, appId, true).apply {
                // api is assigned only after registerApp returns, so an exception there leaves the
                // client without a cached API.
                registered = registerApp(appId)
                api = this
                Logger.info(
                    TAG,
                    "runtime stage=register registered=$registered sdkInt=${Build.VERSION.SDK_INT}",
                )
            }
        }.onFailure { error ->
            val type = error::class.simpleName
            Logger.warn(TAG, "runtime stage=register outcome=failed failureType=$type")
        }.getOrNull()
    }
}
