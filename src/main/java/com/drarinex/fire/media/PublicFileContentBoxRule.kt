/*
 * Serializable lists of required and forbidden box types, both empty by default.
 */
package com.drarinex.fire.media

import kotlinx.serialization.Serializable

@Serializable
data class PublicFileContentBoxRule(
    val requiredBoxTypes: List<String> = emptyList(),
    val forbiddenBoxTypes: List<String> = emptyList(),
)
