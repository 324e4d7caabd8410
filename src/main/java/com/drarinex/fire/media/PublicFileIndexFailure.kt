/*
 * Serializable record that pairs a root string with a failure message.
 */
package com.drarinex.fire.media

import kotlinx.serialization.Serializable

@Serializable
data class PublicFileIndexFailure(
    val root: String,
    val message: String,
)
