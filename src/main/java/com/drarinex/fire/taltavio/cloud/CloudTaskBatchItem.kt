/*
 * Serializable batch entry that pairs a transparent-background task record with an optional
 * failure_code, an optional output and a published flag that defaults to false.
 */
package com.drarinex.fire.taltavio.cloud

import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CloudTaskBatchItem(
    val record: TransparentBackgroundActiveTaskRecord,
    @SerialName("failure_code") val failureCode: String? = null,
    val output: CloudTaskBatchOutput? = null,
    val published: Boolean = false,
)
