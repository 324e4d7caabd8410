/*
 * Immutable serializable record that ties one transactionId to its server, app, account, channel
 * and refer strings, plus a recordedAt Long.
 */
package com.drarinex.fire.pay

import kotlinx.serialization.Serializable

@Serializable
internal data class StorePurchaseAttribution(
    val serverDomain: String,
    val appId: String,
    val accountNo: String,
    val channel: String,
    val transactionId: String,
    val refer: String,
    val recordedAt: Long,
)
