/*
 * Request body for an upload URL; kotlinx.serialization writes mediaType, fileName and contentType
 * under snake_case JSON keys.
 */
package com.drarinex.fire.cos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CloudAssetUploadUrlRequest(
    val purpose: String,
    @SerialName("media_type")
    val mediaType: String,
    @SerialName("file_name")
    val fileName: String,
    @SerialName("content_type")
    val contentType: String,
    val size: Long
)
