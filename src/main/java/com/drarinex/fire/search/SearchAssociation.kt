/*
 * Serializable record linking a query to a search key, with weight and usage data.
 */
package com.drarinex.fire.search

import com.drarinex.fire.search.api.SearchKey
import kotlinx.serialization.Serializable

@Serializable
data class SearchAssociation(
    val key: SearchKey,
    val query: String,
    val weight: Double,
    val effectiveUses: Int,
    val updatedAt: Long
)
