/*
 * Groups search history, usage and associations into one serializable record.
 */
package com.drarinex.fire.search

import kotlinx.serialization.Serializable

/**
 * Every list has a default, so a missing field decodes as empty.
 */
@Serializable
internal data class SearchPreferences(
    val history: List<SearchHistoryEntry> = emptyList(),
    val usage: List<SearchUsage> = emptyList(),
    val associations: List<SearchAssociation> = emptyList(),
)
