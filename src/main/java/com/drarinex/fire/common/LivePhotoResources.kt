/*
 * Serializable pairing of photo and video paths with a millisecond key time and an optional
 * display name.
 */
package com.drarinex.fire.common

import kotlinx.serialization.Serializable

@Serializable
data class LivePhotoResources(
    val photoPath: String,
    val videoPath: String,
    val keyTimeMs: Long,
    val displayName: String = ""
)
