/*
 * Describes one media entry, decoded from JSON by kotlinx.serialization.
 */
package com.drarinex.fire.pay.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails without kind or availability; the other fields become null when absent.
 */
@Serializable
data class CreditsTaskMedia(
    val kind: String,
    val availability: String,
    @SerialName("content_type") val contentType: String? = null,
    @SerialName("expires_at") val expiresAt: Long? = null,
    @SerialName("url_expires_at") val urlExpiresAt: Long? = null,
    val url: String? = null,
)
