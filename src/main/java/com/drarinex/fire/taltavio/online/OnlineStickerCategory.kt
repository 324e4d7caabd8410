/*
 * Serializable category record, built by OnlineStickerCategoryDto.toCategory with trimmed fields.
 */
package com.drarinex.fire.taltavio.online

import kotlinx.serialization.Serializable

@Serializable
data class OnlineStickerCategory(
    val id: String,
    val name: String
)
