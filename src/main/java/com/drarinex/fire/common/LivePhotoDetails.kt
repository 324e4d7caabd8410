/*
 * Serializable size and duration data for a live photo, where each per-resource getter reports
 * only its own field and returns zero for the other resource.
 */
package com.drarinex.fire.common

import kotlinx.serialization.Serializable

@Serializable
data class LivePhotoDetails(
    val stillSizeBytes: Long = 0L,
    val videoDurationMs: Long = 0L,
) {
    fun getDurationFor(resource: LivePhotoResource): Long =
        if (resource == LivePhotoResource.Video) videoDurationMs else 0L

    fun getSizeFor(resource: LivePhotoResource): Long =
        if (resource == LivePhotoResource.StillImage) stillSizeBytes else 0L

    companion object {
        /**
         * Null unless either value is positive: (0, -5) gives null, while (0, 1) builds an
         * instance.
         */
        fun createOrNull(stillSizeBytes: Long, videoDurationMs: Long): LivePhotoDetails? =
            if (stillSizeBytes > 0L || videoDurationMs > 0L) {
                LivePhotoDetails(stillSizeBytes, videoDurationMs)
            } else {
                null
            }
    }
}
