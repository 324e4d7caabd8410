/*
 * Describes one diagnostic task, mapping snake_case serialized keys to Kotlin properties through
 * kotlinx.serialization.
 */
package com.drarinex.fire.pay.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to empty strings, a 12-hour window and zero timestamps.
 */
@Serializable
data class UserOrderDiagnosticTask(
    @SerialName("task_id") val taskId: String = "",
    val source: String = "",
    @SerialName("window_hours") val windowHours: Int = 12,
    @SerialName("window_start") val windowStart: Long = 0,
    @SerialName("expires_at") val expiresAt: Long = 0
)
