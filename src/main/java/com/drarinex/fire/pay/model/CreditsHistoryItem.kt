/*
 * Models one credits-history entry decoded from JSON, holding its credit change, times, balance,
 * funding sources and prices.
 */
package com.drarinex.fire.pay.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the first four fields are required, and omitted keys decode to null, false, an empty
 * funding list or a zero price.
 */
@Serializable
data class CreditsHistoryItem(
    @SerialName("event_id") val eventId: String,
    @SerialName("title") val title: String,
    @SerialName("credits_delta") val creditsDelta: Long,
    @SerialName("occurred_at") val occurredAt: Long,
    @SerialName("description") val description: String? = null,
    @SerialName("balance_after") val balanceAfter: Long? = null,
    @SerialName("expires_at") val expiresAt: Long? = null,
    @SerialName("detail_available") val detailAvailable: Boolean = false,
    @SerialName("app_name") val appName: String? = null,
    @SerialName("funding") val funding: List<CreditsFunding> = emptyList(),
    @SerialName("price") val price: Long = 0L,
    @SerialName("paid_price") val paidPrice: Long? = null,
)
