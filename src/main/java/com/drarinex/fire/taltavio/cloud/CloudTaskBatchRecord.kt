/*
 * Describes a serializable batch record, identified by client request id, account and service
 * code, that carries its item list.
 */
package com.drarinex.fire.taltavio.cloud

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, a missing batch_id or run_started takes its declared default, but every other
 * field, including items, must be present.
 */
@Serializable
data class CloudTaskBatchRecord(
    @SerialName("client_request_id")
    val clientRequestId: String,
    @SerialName("account_no")
    val accountNo: String,
    @SerialName("service_code")
    val serviceCode: String,
    @SerialName("batch_id")
    val batchId: String = "",
    @SerialName("run_started")
    val runStarted: Boolean = false,
    val items: List<CloudTaskBatchItem>,
)
