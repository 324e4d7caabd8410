/*
 * Serializable page of FeedbackDetail items; none of the four fields has a default, so decoding
 * needs all of them.
 */
package com.drarinex.fire.feedback

import kotlinx.serialization.Serializable

@Serializable
data class PageResponse(
    val total: Int,
    val items: List<FeedbackDetail>,
    val page: Int,
    val count: Int
)
