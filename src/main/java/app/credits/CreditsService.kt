/*
 * Fetches credit packs, credit history pages, single history events and purchase status from the
 * backend. Each call returns a Result that holds either a parsed model or the error that was
 * thrown. Every request goes through backendClient with an identity snapshot taken first. History,
 * detail and purchase calls also require a signed-in account via requireSession. Once their
 * response arrives, they compare the live identity with that snapshot, so a reply that lands after
 * an account switch surfaces as cancellation. Non-success responses become PayException from the
 * backend error, unreadable bodies become network.parse_error, and cancellation is rethrown rather
 * than logged as a failure.
 */
package app.credits

import app.api.AuthenticatedApiClient
import app.api.CmsBackendIdentitySnapshot
import app.api.HttpClientConfig
import app.api.encodePathSegment
import app.api.toBackendError
import app.core.AppLocale
import app.core.Logger
import app.messages.CreditTextFormatter
import com.drarinex.fire.pay.model.CreditsHistoryDetail
import com.drarinex.fire.pay.model.CreditsHistoryResponse
import com.drarinex.fire.pay.model.PayProduct
import com.drarinex.fire.pay.model.ProductType
import com.drarinex.fire.pay.model.PurchaseResult
import com.drarinex.fire.pay.model.PurchaseStatus
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import java.util.concurrent.CancellationException

/**
 * Tag passed to every Logger.debug call in this class.
 */
private const val PAY_TAG = "PAY-CreditsService"

/**
 * backendClient defaults to a client built from httpClient; when a client is passed in, httpClient
 * is not used at all.
 */
class CreditsService(
    httpClient: HttpClientConfig,
    private val backendClient: AuthenticatedApiClient = AuthenticatedApiClient(httpClient),
) {

    /**
     * Packs need no account session, and the single identity snapshot supplies both the request
     * identity and the language tag and qua used below for names and prices.
     */
    suspend fun fetchCreditPacks(): Result<List<PayProduct>> = runCatching {
        val requestIdentity = backendClient.currentIdentity()
        Logger.debug(PAY_TAG, "fetchCreditPacks START")
        val response = backendClient.getWithIdentity("/v1/credits/packs", requestIdentity)
        if (!response.isSuccessful) {
            val error = response.toBackendError(
                fallbackCode = "server_error",
                fallbackMessage = "Credit packs request failed",
            )
            throw PayException(error.code, error.message)
        }
        // Parsed as a generic element rather than a typed model because the list can arrive in
        // more than one shape.
        val root = try {
            json.parseToJsonElement(response.body)
        } catch (e: Exception) {
            throw PayException("network.parse_error", "Credit packs response is invalid", e)
        }
        // Accepts a bare array, or an object holding the list under packs and then data. Any other
        // shape yields an empty list instead of an error; for example, {"data":[...]} without
        // packs uses data.
        val items = when (root) {
            is JsonArray -> root
            is JsonObject -> root["packs"] as? JsonArray ?: root["data"] as? JsonArray ?: JsonArray(emptyList())
            else -> JsonArray(emptyList())
        }
        items.mapNotNull { item ->
            val obj = item as? JsonObject ?: return@mapNotNull null
            val productType = JsonFieldReader.string(obj, "product_type", "productType")
            // A missing product_type is accepted as a credit pack; only an entry that carries a
            // type mapping to something else is skipped.
            if (productType.isNotEmpty() && ProductType.fromValue(productType) != ProductType.CREDIT_PACK) {
                return@mapNotNull null
            }
            val sku = JsonFieldReader.string(obj, "sku")
            val grantCredits = JsonFieldReader.long(obj, "grant_credits", "grantCredits")
            // Entries with no sku, or with grant_credits of zero or less, are dropped silently
            // instead of failing the whole list.
            if (sku.isEmpty() || grantCredits <= 0L) {
                return@mapNotNull null
            }
            val total = JsonFieldReader.string(obj, "total")
            val promotionTotal = JsonFieldReader.string(obj, "promotion_total", "promotionTotal")
            // An absent promotion_active counts as active, so promotionTotal is kept unless the
            // backend sends false.
            val promotionActive = JsonFieldReader.boolean(obj, "promotion_active", "promotionActive") ?: true
            val urlTag = requestIdentity.appLanguageTag
            // A tag that AppLocale cannot map falls back to AppLocale.Default, which then picks
            // the name fields.
            val currentLocale = AppLocale.fromTag(urlTag) ?: AppLocale.Default
          
          // 根据语言环境选择对应的名称字段
           val name = when (currentLocale) {
                AppLocale.ZH -> JsonFieldReader.string(obj, "name", "desc")  // 中文优先使用 name，如果没有则尝试 desc
                // Other locales read name_<tag>, e.g. name_xx for tag xx. An empty result falls
                // back to the English name and then to a label built from grantCredits, so name is
                // never left to the backend alone.
                AppLocale.EN -> JsonFieldReader.string(obj, "name_en", "nameEn")
                else -> JsonFieldReader.string(obj, "name_${currentLocale.tag}")
            }.ifEmpty { 
                // 如果当前语言的字段为空，回退到英文
                JsonFieldReader.string(obj, "name_en", "nameEn") 
            }.ifEmpty { 
                // 如果英文字段也为空，回退到默认值
                CreditTextFormatter.instance.creditsText(currentLocale, grantCredits) 
            }
            // The price is read against the qua of the same identity the request was sent with.
            val price = JsonFieldReader.price(obj, requestIdentity.qua)  // 读取价格字段
            val promotionDesc = when (currentLocale) {
                // The promotion description follows the same locale choice but only falls back to
                // English, so it can end up empty.
                AppLocale.ZH -> JsonFieldReader.string(obj, "promotion_desc", "promotionDesc")
                AppLocale.EN -> JsonFieldReader.string(obj, "promotion_desc_en", "promotionDescEn")
                else -> JsonFieldReader.string(obj, "promotion_desc_${currentLocale.tag}")
            }.ifEmpty { 
                JsonFieldReader.string(obj, "promotion_desc_en", "promotionDescEn") 
            }
                // When the promotion is inactive only promotionTotal is blanked; total is still
                // passed through.
                PayProduct(
                    sku = sku,
                    productType = ProductType.CREDIT_PACK,
                    grantCredits = grantCredits,
                    total = total,
                    name = name,
                    promotionTotal = if (promotionActive) promotionTotal else "",
                    price = price,
                    promotionDesc = promotionDesc,
                )
        }.also {
            // The count is taken after filtering, so it can be lower than the number of raw
            // entries.
            Logger.debug(PAY_TAG, "fetchCreditPacks OK count=${it.size}")
        }
    }.onFailure { error ->
        if (error is CancellationException) throw error
        // Only the error class name is logged, not its message.
        Logger.debug(PAY_TAG, "fetchCreditPacks FAIL type=${error::class.simpleName}")
    }

/**
 * Page 0 is accepted and count must be at least 1; a failed require throws
 * IllegalArgumentException, which runCatching turns into a failed Result.
 */
suspend fun fetchHistory(page: Int, count: Int): Result<CreditsHistoryResponse> = runCatching {
    require(page >= 0) { "Credits history page must not be negative" }
    require(count > 0) { "Credits history count must be positive" }
    // The session check runs before any request, so a signed-out call fails without network
    // traffic.
    val context = requireSession("Credits history")
    Logger.debug(
        PAY_TAG,
        "fetchHistory START page=$page count=$count " +
            "accountPresent=true",
    )
    val response = backendClient.getWithIdentity(
        "/v1/credits/history?page=$page&count=$count",
        context,
    )
	// The snapshot was taken before the request, so a different live identity means the reply
	// belongs to an earlier session. CancellationException is rethrown by onFailure, so the caller
	// sees an exception rather than a Result.
	if (!backendClient.currentIdentity().matchesSession(context)) {
		throw CancellationException(
			"Credits history request superseded by an account session change"
		)
	}
    if (!response.isSuccessful) {
        val error = response.toBackendError(
            fallbackCode = "server_error",
            fallbackMessage = "Credits history request failed",
        )
        throw PayException(error.code, error.message)
    }
    val typed = try {
        json.decodeFromString<CreditsHistoryResponse>(response.body)
    } catch (e: Exception) {
        throw PayException("network.parse_error", "Credits history response is invalid", e)
    }
    // The echoed page must equal the requested one; for example, asking for page 2 and receiving
    // page 1 becomes a parse error, as does a count of zero.
    if (typed.page != page || typed.count <= 0) {
        throw PayException("network.parse_error", "Credits history pagination is invalid")
    }
    Logger.debug(
        PAY_TAG,
        "fetchHistory OK page=${typed.page} count=${typed.count} items=${typed.items.size} total=${typed.total}",
    )
    typed
}.onFailure { error ->
    if (error is CancellationException) throw error
    Logger.debug(
        PAY_TAG,
        "fetchHistory FAIL page=$page type=${error::class.simpleName}",
    )
}

suspend fun fetchDetail(eventId: String): Result<CreditsHistoryDetail> = runCatching {
    // Blank ids and ids longer than 256 characters are rejected before the session check.
    require(!eventId.isBlank() && eventId.length <= 256) {
        "Credits event id is invalid"
    }
    val context = requireSession("Credits detail")
    Logger.debug(PAY_TAG, "fetchDetail START")
    // The id is encoded as a single path segment before being appended to the URL.
    val response = backendClient.getWithIdentity(
        "/v1/credits/history/" + encodePathSegment(eventId),
        context,
    )
	if (!backendClient.currentIdentity().matchesSession(context)) {
		throw CancellationException(
			"Credits detail request superseded by an account session change"
		)
	}
    if (!response.isSuccessful) {
        val error = response.toBackendError(
            fallbackCode = "server_error",
            fallbackMessage = "Credits detail request failed",
        )
        throw PayException(error.code, error.message)
    }
    val typed = try {
        json.decodeFromString<CreditsHistoryDetail>(response.body)
    } catch (e: Exception) {
        throw PayException("network.parse_error", "Credits detail response is invalid", e)
    }
    // A reply describing a different event than the one requested is treated as invalid.
    if (typed.event.eventId != eventId) {
        throw PayException("network.parse_error", "Credits detail event does not match")
    }
    // Only whether a task is attached is logged, not any ids.
    Logger.debug(PAY_TAG, "fetchDetail OK taskPresent=${typed.task != null}")
    typed
}.onFailure { error ->
    if (error is CancellationException) throw error
    Logger.debug(
        PAY_TAG,
        "fetchDetail FAIL type=${error::class.simpleName}",
    )
}

suspend fun fetchPurchase(purchaseRef: String): Result<PurchaseResult> = runCatching {
    // Whitespace is trimmed, e.g. " abc " becomes "abc". An empty ref, or one containing /, ? or
    // #, is rejected because the value is placed into the URL path as is.
    val normalizedPurchaseRef = purchaseRef.trim()
    if (
        normalizedPurchaseRef.isEmpty() ||
        normalizedPurchaseRef.any { it == '/' || it == '?' || it == '#' }
    ) {
        throw PayException(
            "credits.purchase_ref_invalid",
            "Credit purchase reference is invalid",
        )
    }
    val context = requireSession("Credit purchase")
    val response = backendClient.getWithIdentity(
        "/v1/credits/purchases/$normalizedPurchaseRef",
        context,
    )
    if (!backendClient.currentIdentity().matchesSession(context)) {
        throw CancellationException(
            "Credit purchase request superseded by an account session change",
        )
    }
    if (!response.isSuccessful) {
        val error = response.toBackendError(
            fallbackCode = "server_error",
            fallbackMessage = "Credit purchase request failed",
        )
        throw PayException(error.code, error.message)
    }
    val envelope = try {
        json.parseToJsonElement(response.body).jsonObject
    } catch (e: Exception) {
        throw PayException("network.parse_error", "Credit purchase response is invalid", e)
    }
    // A data object, when present, is unwrapped; otherwise the top-level object is read directly.
    val body = (envelope["data"] as? JsonObject) ?: envelope
    // When the body omits the ref, the requested ref is reused. Credits accept either granted or
    // grant spellings, and the available balance may also come from latest_balance.
    PurchaseResult(
        purchaseRef = JsonFieldReader.string(body, "purchase_ref", "purchaseRef")
            .ifEmpty { normalizedPurchaseRef },
        status = PurchaseStatus.fromValue(JsonFieldReader.string(body, "status")),
        grantCredits = JsonFieldReader.long(
            body,
            "grant_credits",
            "grantCredits",
            "granted_credits",
            "grantedCredits",
        ),
        availableCredits = JsonFieldReader.nullableLong(
            body,
            "available_credits",
            "availableCredits",
            "latest_balance",
            "latestBalance",
        ),
    )
}.onFailure { error ->
    if (error is CancellationException) throw error
    Logger.debug(
        PAY_TAG,
        "fetchPurchase FAIL type=${error::class.simpleName}",
    )
}

/**
 * Both accountNo and appAccountSession must be non-blank. The label only shapes the message of
 * credits.session_required.
 */
private fun requireSession(label: String): CmsBackendIdentitySnapshot {
	val context = backendClient.currentIdentity()
	if (
		context.accountNo.isBlank() ||
        context.appAccountSession.isBlank()
    ) {
        throw PayException("credits.session_required", "$label requires an account session")
    }
    return context
}

    /**
     * Built once per service and shared by every parse in this class.
     */
    private val json = Json {
        configureJson()
    }

    private fun JsonBuilder.configureJson() {
        // Extra response fields are ignored, so decoding does not fail when the backend adds keys.
        ignoreUnknownKeys = true
        explicitNulls = true
    }
}
