/*
 * Serializable detail record of one feedback item, with a nullable admin reply, attachments and
 * message list.
 */
package com.drarinex.fire.feedback

import kotlinx.serialization.Serializable

/**
 * When decoding, properties that have defaults may be missing; id, appId, content, status,
 * statusText, createTime and updateTime must be present.
 */
@Serializable
data class FeedbackDetail(
    val id: Int,
    val appId: String,
    val content: String,
    val status: Int,
    val statusText: String,
    val adminReply: String? = null,
    val replyTime: String = "",
    val createTime: String,
    val updateTime: String,
    val type: Int? = null,
    val timestamp: Long = 0,
    val replyTimestamp: Long = 0,
    val deviceInfo: String = "",
    val attachments: List<Attachment>? = null,
    val messages: List<FeedbackMessage>? = null
)
