/*
 * Decodes a category from snake_case JSON keys, with missing fields defaulting to empty, and
 * converts it to an OnlineStickerCategory.
 */
package com.drarinex.fire.taltavio.online

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OnlineStickerCategoryDto(
    @SerialName("category_id") val categoryId: String = "",
    @SerialName("category_name") val categoryName: String = ""
) {
    fun toCategory(): OnlineStickerCategory? {
        val normalizedId = categoryId.trim()
        // A blank id such as "  " trims to empty and yields null.
        if (normalizedId.isEmpty()) return null
        return OnlineStickerCategory(
            id = normalizedId,
            name = categoryName.trim()
        )
    }
}
