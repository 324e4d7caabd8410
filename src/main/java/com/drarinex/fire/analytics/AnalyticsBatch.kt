/*
 * Serializable payload that sends a list of analytics events together with the app, install,
 * session and qua identifiers they share.
 */
package com.drarinex.fire.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AnalyticsBatch(
    @SerialName("app_id") val appId: String,
    @SerialName("account_no") val accountNo: String = "",
    @SerialName("install_id") val installId: String,
    @SerialName("session_id") val sessionId: String,
    val qua: String,
    val events: List<AnalyticsEvent>,
)
