/*
 * Pairs a server time with the list of diagnostic tasks for serialization.
 */
package com.drarinex.fire.pay.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode as time zero and an empty task list.
 */
@Serializable
data class UserOrderDiagnostics(
    @SerialName("server_time") val serverTime: Long = 0,
    val tasks: List<UserOrderDiagnosticTask> = emptyList()
)
