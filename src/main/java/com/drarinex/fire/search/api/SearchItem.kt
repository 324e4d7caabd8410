package com.drarinex.fire.search.api

import kotlinx.serialization.Serializable

/**
 * Decoding requires only id, title, description, kind and target; any other missing field takes
 * its default here.
 */
@Serializable
data class SearchItem(
    val id: String,
    val title: String,
    val description: String,
    val kind: SearchKind,
    val target: SearchTarget,
    val aliases: List<String> = emptyList(),
    val problems: List<String> = emptyList(),
    val romanizations: List<String> = emptyList(),
    val keywords: List<String> = emptyList(),
    val iconKey: String = "",
    val requirements: List<String> = emptyList(),
    val thumbnailCacheKey: String? = null,
    val detail: String = ""
)
