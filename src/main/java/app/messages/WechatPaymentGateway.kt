/*
 * Places and settles WeChat payment orders. createOrder checks the host pay switch and the
 * signed-in account, then posts an order request to the backend, either as a plain post or as an
 * identity-bearing form depending on the product rule. It parses the returned order into
 * PaymentParams and hands them to executePay, which calls the WechatGateway. For products whose
 * rule pends credit, a record is kept in Settings under a per-account key, while PendingCreditKey
 * remembers which key was last written so that the clear methods can reach it.
 */
package app.messages

import app.api.AuthenticatedApiClient
import app.api.HttpClientConfig
import app.config.AuthConfig
import app.core.Logger
import app.core.Settings
import app.payment.PaymentProvider
import app.payment.WechatGateway
import app.payment.WechatPayRequest
import app.payment.WechatPayResult
import app.rules.ProductRules
import com.drarinex.fire.pay.model.PayOutcome
import com.drarinex.fire.pay.model.PayRequest
import com.drarinex.fire.pay.model.PaymentParams
import com.drarinex.fire.pay.model.PaymentResult
import com.drarinex.fire.pay.model.ProductType
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * PaymentProvider backed by WechatGateway; httpClient is used directly for the plain order post
 * and is wrapped by backend for identity-bearing calls.
 */
class WechatPaymentGateway(
    private val gateway: WechatGateway,
    private val httpClient: HttpClientConfig,
) : PaymentProvider {
    private val json = Json { ignoreUnknownKeys = true }
    private val backend = AuthenticatedApiClient(httpClient)

    override suspend fun createOrder(request: PayRequest): PayOutcome {
        // Checked before any session or network work; executePay repeats this check because it is
        // public and can be called on its own.
        if (!AuthConfig.hostSwitches.payEnabled.value) {
            Logger.info(TAG, "payment blocked reason=disabled_by_host")
            return PayOutcome.Failed("pay.sdk_not_configured", LocalizedMessages.expiredBody, logTag = ShareFailureTag.WechatUnavailable)
        }
        // An empty account number stops the order here, because it is sent as userId and is also
        // part of pendingCreditKey.
        val accountNo = AuthConfig.session.accountNo
        if (accountNo.isEmpty()) {
            Logger.debug(TAG, "createOrder failed reason=account_missing")
            return PayOutcome.Failed(
                messageKey = "pay.login_required",
                detail = LocalizedMessages.detailTitle,
                logTag = ShareFailureTag.LoginSessionIncomplete,
            )
        }
        val product = request.product
        val rule = ProductRules.ruleFor(product.productType)
        Logger.debug(TAG, "createOrder start")
        val url = "https://${AuthConfig.apiHost}/v1/wechat-order/pay"
        val payload = buildMap {
            put("appId", AuthConfig.appId)
            put("userId", accountNo)
            // Falls back to the sku, then to "VIP", so orderDesc is never empty on this path; with
            // description "" and sku "m1", "m1" is sent.
            val fallbackDescription = product.description.ifEmpty { product.sku.ifEmpty { "VIP" } }
            put("orderDesc", fallbackDescription)
            put("orderTotal", product.total)
            put("qua", AuthConfig.quaState.value)
            put("refer", request.refer)
            if (product.sku.isNotEmpty()) {
                put("sku", product.sku)
            }
        }
        // Products whose rule does not require identity send the full payload, including appId,
        // userId and qua, with a plain post. The others fetch the current identity and send a
        // smaller form through backend.
        val response = if (!rule.requiresIdentity) {
            httpClient.post(url, payload)
        } else {
            val identity = backend.currentIdentity()
            // A blank account or token yields the same login-required failure as the empty-account
            // check, and no request is made.
            if (identity.accountNo.isBlank() || identity.sessionToken.isBlank()) {
                Logger.debug(TAG, "createOrder failed reason=authenticated_session_missing")
                return PayOutcome.Failed(
                    messageKey = "pay.login_required",
                    detail = LocalizedMessages.detailTitle,
                    logTag = ShareFailureTag.LoginSessionIncomplete,
                )
            }
            backend.postForm(
                path = "/v1/wechat-order/pay",
                fields = mapOf(
                    "orderDesc" to product.description.ifEmpty { product.sku },
                    "orderTotal" to product.total,
                    "sku" to product.sku,
                ),
                refer = request.refer,
                identity = identity,
            )
        }
        // A non-success HTTP status returns with the status code as text, and the body is never
        // read.
        if (!response.isSuccessful) {
            Logger.debug(TAG, "createOrder failed stage=network statusCode=${response.statusCode}")
            return PayOutcome.Failed("pay.network_error", LocalizedMessages.detailBody, response.statusCode.toString(), logTag = ShareFailureTag.NetworkError)
        }
        try {
            val envelope = json.parseToJsonElement(response.body).jsonObject
            // A missing code becomes -1 and so counts as failure. A code that is present but not
            // an integer throws and lands in the generic catch below.
            val code = envelope["code"]?.jsonPrimitive?.int ?: -1
            val message = envelope["message"]?.jsonPrimitive?.content.orEmpty()
            Logger.debug(TAG, "createOrder response statusCode=${response.statusCode} code=$code")
            if (code != 0) {
                // Recoverable only when the backend sent a message; for example, code 4001 with an
                // empty message gives recoverable = false.
                return PayOutcome.Failed("backend.unmapped", message, code.toString(), recoverable = message.isNotBlank())
            }
            // On success the "message" field carries the order payload as a JSON string.
            val orderPayload = json.parseToJsonElement(message).jsonObject
            val purchaseRef = orderPayload.findString("purchase_ref", "purchaseRef", "order_no")
            // Missing fields become empty strings instead of failing here, which leaves rejection
            // to the isValid check in executePay.
            val params = PaymentParams(
                appId = orderPayload["app_id"]?.jsonPrimitive?.content.orEmpty(),
                merchantId = orderPayload["mich_id"]?.jsonPrimitive?.content.orEmpty(),
                prepayId = orderPayload["prepay_id"]?.jsonPrimitive?.content.orEmpty(),
                packageValue = orderPayload["package_value"]?.jsonPrimitive?.content.orEmpty(),
                nonceStr = orderPayload["order_no"]?.jsonPrimitive?.content.orEmpty(),
                timestamp = orderPayload["sign_time_stamp"]?.jsonPrimitive?.content.orEmpty(),
                sign = orderPayload["sign"]?.jsonPrimitive?.content.orEmpty(),
                productType = product.productType,
                purchaseRef = purchaseRef,
            )
            // The record is saved before the gateway call, so it exists while payment is in
            // progress. It is skipped when purchaseRef is empty, because loadPendingCredit would
            // ignore such a record anyway.
            if (rule.pendsCredit && purchaseRef.isNotEmpty()) {
                savePendingCredit(params)
            }
            val outcome = executePay(params)
            // Any outcome other than Completed wipes both the current and the pointed-to records.
            // A completed outcome keeps the record until onPaymentCompleted removes it.
            if (rule.pendsCredit && outcome !is PayOutcome.Completed) {
                clearAllPending()
            }
            return outcome
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            Logger.debug(TAG, "createOrder failed stage=parse type=${error::class.simpleName}")
            return PayOutcome.Failed("pay.payment_failed", LocalizedMessages.detailNote, logTag = ShareFailureTag.PaymentFailed)
        }
    }

    override suspend fun loadPendingCredit(): List<PayOutcome> {
        val pending = Settings.getString(pendingCreditKey(), "")
        // The substring defaults of "" mean a record with no newline yields an empty purchaseRef
        // and hence an empty list. For example, "VIP\nP1" gives the type for key "VIP" and ref
        // "P1".
        val productType = ProductType.fromKey(pending.substringBefore('\n', ""))
        val purchaseRef = pending.substringAfter('\n', "")
        // Returns at most one outcome; the list is empty when there is no record, when the rule
        // does not pend credit, or when the ref is empty.
        if (ProductRules.ruleFor(productType).pendsCredit.not() || purchaseRef.isEmpty()) return emptyList()
        return listOf(PayOutcome.Completed(PaymentResult(productType, purchaseRef)))
    }

    override fun clearPendingCredit() {
        // Acts only when the pointer names a key other than the current account's: it blanks that
        // other record and the pointer, and leaves the current account's record untouched.
        if (Settings.getString(PendingCreditKey, "").isNotEmpty() && Settings.getString(PendingCreditKey, "") != pendingCreditKey()) {
            Settings.putString(Settings.getString(PendingCreditKey, ""), "")
            Settings.putString(PendingCreditKey, "")
        }
    }

    override fun clearAllPending() {
        // Blanks the record named by the pointer, then the current account's record and the
        // pointer, so both keys are covered even when they differ.
        if (Settings.getString(PendingCreditKey, "").isNotEmpty()) {
            Settings.putString(Settings.getString(PendingCreditKey, ""), "")
        }
        Settings.putString(pendingCreditKey(), "")
        Settings.putString(PendingCreditKey, "")
    }

    override fun onPaymentCompleted(completion: PaymentResult) {
        val rule = ProductRules.ruleFor(completion.productType)
        if (rule.pendsCredit.not()) return
        val pending = Settings.getString(pendingCreditKey(), "")
        // Only a matching purchaseRef clears the record; a completion for a different ref leaves
        // it in place.
        if (pending.substringAfter('\n', "") != completion.purchaseRef) return
        Settings.putString(pendingCreditKey(), "")
        // The pointer is cleared only while it still names this account's key, so a pointer set by
        // another account survives.
        if (Settings.getString(PendingCreditKey, "") == pendingCreditKey()) {
            Settings.putString(PendingCreditKey, "")
        }
    }

    suspend fun executePay(params: PaymentParams): PayOutcome {
        if (!AuthConfig.hostSwitches.payEnabled.value) {
            Logger.info(TAG, "payment blocked reason=disabled_by_host")
            return PayOutcome.Failed("pay.sdk_not_configured", LocalizedMessages.expiredBody, logTag = ShareFailureTag.WechatUnavailable)
        }
        if (params.isValid().not()) {
            Logger.debug(TAG, "executePay failed reason=invalid_params")
            return PayOutcome.Failed("pay.payment_param_invalid", LocalizedMessages.detailNote, logTag = ShareFailureTag.PaymentFailed)
        }
        val availability = gateway.availability()
        // Installed but unavailable maps to pay.sdk_not_configured, and not installed maps to
        // pay.payment_failed.
        if (!availability.available) {
            Logger.debug(TAG, "executePay unavailable installed=${availability.installed}")
            return PayOutcome.Failed(
                if (availability.installed) "pay.sdk_not_configured" else "pay.payment_failed",
                LocalizedMessages.detailNote,
                logTag = ShareFailureTag.PaymentFailed,
            )
        }
        Logger.debug(TAG, "executePay start")
        // Only Success produces Completed, carrying productType and purchaseRef from params, which
        // is the ref that onPaymentCompleted later matches against the stored record.
        return when (val result = gateway.pay(WechatPayRequest(params.appId, params.merchantId, params.prepayId, params.packageValue, params.nonceStr, params.timestamp, params.sign))) {
            WechatPayResult.Success -> {
                Logger.debug(TAG, "executePay completed")
                PayOutcome.Completed(PaymentResult(params.productType, params.purchaseRef))
            }

            WechatPayResult.Cancelled -> {
                Logger.debug(TAG, "executePay cancelled")
                PayOutcome.Cancelled
            }

            is WechatPayResult.Failure -> {
                Logger.debug(TAG, "executePay failed reason=${result.reason.name}")
                PayOutcome.Failed("pay.payment_failed", LocalizedMessages.detailNote, result.detail, logTag = ShareFailureTag.PaymentFailed)
            }
        }
    }

    // Stores "<productType>\n<purchaseRef>" under the per-account key and remembers that key.
    fun savePendingCredit(params: PaymentParams) {
        val key = pendingCreditKey()
        Settings.putString(key, "${params.productType.name}\n${params.purchaseRef}")
        // Overwritten on every save, so only the most recently written key is tracked.
        Settings.putString(PendingCreditKey, key)
    }

    /**
     * Built from appId and accountNo read at call time, so it changes if the session changes; that
     * is why PendingCreditKey stores the key actually written.
     */
    fun pendingCreditKey(): String = "PAY_PENDING_CREDIT_${AuthConfig.appId}_${AuthConfig.session.accountNo}"

    companion object {
        private const val TAG = "PAY-WechatPayment"
        private const val PendingCreditKey = "PAY_PENDING_CREDIT_KEY"
    }
}
