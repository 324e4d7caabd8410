/*
 * Serializable download request with a request id, accepted credits, and an optional pending
 * completion defaulting to null.
 */
package com.drarinex.fire.taltavio.online

import kotlinx.serialization.Serializable

@Serializable
data class OnlineStickerPendingDownloadRequest(
    val clientRequestId: String,
    val acceptedCredits: Long,
    val pendingCompletion: OnlineStickerPendingCompletion? = null,
)
