/*
 * Pairs a server time with its badge items.
 */
package com.drarinex.fire.pay.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to zero and an empty list.
 */
@Serializable
data class NoticeBadges(
    @SerialName("server_time") val serverTime: Long = 0,
    val items: List<NoticeBadgeItem> = emptyList(),
)
