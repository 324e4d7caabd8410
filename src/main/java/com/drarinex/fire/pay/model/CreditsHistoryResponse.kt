package com.drarinex.fire.pay.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if any field other than items and user_id is absent; a missing items key decodes as an empty
 * list.
 */
@Serializable
data class CreditsHistoryResponse(
    @SerialName("available_credits") val availableCredits: Long,
    val total: Long,
    val page: Int,
    val count: Int,
    val items: List<CreditsHistoryItem> = emptyList(),
    @SerialName("user_id") val userId: Long? = null,
)
