/*
 * Holds a search target as a plain type string and id, for serialization.
 */
package com.drarinex.fire.search.api

import kotlinx.serialization.Serializable

/**
 * Both fields are required when decoding, as neither has a default.
 */
@Serializable
data class SearchTarget(
    val type: String,
    val id: String
)
