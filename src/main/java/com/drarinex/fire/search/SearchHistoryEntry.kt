/*
 * Serializable record of one past search query and its update time.
 */
package com.drarinex.fire.search

import kotlinx.serialization.Serializable

@Serializable
data class SearchHistoryEntry(
    val query: String,
    val updatedAt: Long
)
