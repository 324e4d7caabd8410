/*
 * Holds a serializable recommendation response whose snake_case JSON keys map onto properties.
 */
package com.drarinex.fire.recommend

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let missing keys decode as disabled with no items.
 */
@Serializable
data class AppRecommendationResponse(
    @SerialName("module_enabled")
    val moduleEnabled: Boolean = false,
    @SerialName("cache_ttl_seconds")
    val cacheTtlSeconds: Long = 0,
    @SerialName("request_id")
    val requestId: String = "",
    val items: List<AppRecommendationItem> = emptyList()
)
