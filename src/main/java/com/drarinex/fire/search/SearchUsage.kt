/*
 * Serializable record that pairs a SearchKey with a Double weight and a Long updatedAt.
 */
package com.drarinex.fire.search

import com.drarinex.fire.search.api.SearchKey
import kotlinx.serialization.Serializable

@Serializable
internal data class SearchUsage(
    val key: SearchKey,
    val weight: Double,
    val updatedAt: Long,
)
