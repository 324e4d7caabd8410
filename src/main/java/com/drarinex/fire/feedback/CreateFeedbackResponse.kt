/*
 * Serializable response holding a required integer id and message string.
 */
package com.drarinex.fire.feedback

import kotlinx.serialization.Serializable

@Serializable
data class CreateFeedbackResponse(
    val id: Int,
    val message: String
)
