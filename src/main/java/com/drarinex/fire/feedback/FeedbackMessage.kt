/*
 * Serializable feedback message whose JSON keys are the camelCase property names; only senderType
 * and content are required.
 */
package com.drarinex.fire.feedback

import kotlinx.serialization.Serializable

@Serializable
data class FeedbackMessage(
    val id: Int? = null,
    val senderType: String,
    val content: String,
    val accountNo: String? = null,
    val adminId: Int? = null,
    val createTime: String = ""
)
