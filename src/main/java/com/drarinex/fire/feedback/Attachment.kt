package com.drarinex.fire.feedback

import kotlinx.serialization.Serializable

/** One uploaded file attached to a feedback entry: where it is stored and what it holds. */
@Serializable
data class Attachment(
    val mediaType: String,
    val url: String,
    val key: String = "",
    val contentType: String = "",
    val eTag: String = "",
    val thumbnailUrl: String = "",
    val thumbnailKey: String = "",
    val size: Long = 0L,
    val checksum: String = "",
    val width: Int? = null,
    val height: Int? = null,
    val durationMillis: Long? = null,
)
