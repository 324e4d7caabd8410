/*
 * Serializable record holding a bucket's id and name, both required strings.
 */
package com.drarinex.fire.common

import kotlinx.serialization.Serializable

@Serializable
data class PhotoAlbumMembership(
    val bucketId: String,
    val bucketName: String,
)
