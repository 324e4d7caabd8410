/*
 * Holds one credits task decoded from JSON by kotlinx.serialization, with snake_case keys mapped
 * onto the properties.
 */
package com.drarinex.fire.pay.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if task_id, service_code or status is absent; other missing keys decode as null,
 * and a missing media key decodes as an empty list.
 */
@Serializable
data class CreditsTaskDetail(
    @SerialName("task_id") val taskId: String,
    @SerialName("service_code") val serviceCode: String,
    val status: String,
    @SerialName("source_file_name") val sourceFileName: String? = null,
    @SerialName("source_content_type") val sourceContentType: String? = null,
    @SerialName("source_width") val sourceWidth: Int? = null,
    @SerialName("source_height") val sourceHeight: Int? = null,
    @SerialName("created_at") val createdAt: Long? = null,
    @SerialName("finished_at") val finishedAt: Long? = null,
    val media: List<CreditsTaskMedia> = emptyList(),
)
