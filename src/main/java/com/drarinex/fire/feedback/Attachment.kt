package com.drarinex.fire.feedback

import kotlinx.serialization.Serializable

/**
 * A file attached to a feedback entry, as uploaded to cloud storage. Keys stay camelCase; size,
 * dimensions and duration are absent for kinds that have none.
 */
@Serializable
data class Attachment(
    val mediaType: String,
    val url: String,
    val key: String = "",
    val contentType: String = "",
    val eTag: String = "",
    val thumbnailUrl: String = "",
    val thumbnailKey: String = "",
    val size: Long = 0,
    val checksum: String = "",
    val width: Int? = null,
    val height: Int? = null,
    val durationMillis: Long? = null,
)
