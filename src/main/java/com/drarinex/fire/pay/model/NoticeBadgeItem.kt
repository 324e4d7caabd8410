/*
 * Holds one notice badge entry, decoded from JSON.
 */
package com.drarinex.fire.pay.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to empty strings or a zero count.
 */
@Serializable
data class NoticeBadgeItem(
    val key: String = "",
    val watermark: String = "",
    val count: Int = 0,
    val severity: String = "",
    @SerialName("target_route") val targetRoute: String = "",
)
