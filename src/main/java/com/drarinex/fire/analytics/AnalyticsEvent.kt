/*
 * Serializable record of one analytics event, carried in a batch's events list; each @SerialName
 * maps a camelCase property to a snake_case JSON key.
 */
package com.drarinex.fire.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only eventId, eventType, eventName and eventAt lack defaults; priority defaults to "normal"
 * because "NORMAL" is lowercased, and both sampling fields default to 1.0.
 */
@Serializable
data class AnalyticsEvent(
    @SerialName("event_id") val eventId: String,
    @SerialName("event_type") val eventType: String,
    @SerialName("event_name") val eventName: String,
    val screen: String = "",
    val element: String = "",
    @SerialName("flow_name") val flowName: String = "",
    val step: String = "",
    val success: Boolean? = null,
    @SerialName("duration_ms") val durationMs: Long? = null,
    @SerialName("latency_ms") val latencyMs: Long? = null,
    @SerialName("error_code") val errorCode: String = "",
    @SerialName("sample_rate") val sampleRate: Double = 1.0,
    @SerialName("sample_weight") val sampleWeight: Double = 1.0,
    @SerialName("event_at") val eventAt: Long,
    val priority: String = "NORMAL".lowercase(),
    val attrs: Map<String, String> = emptyMap(),
)
