/*
 * Decodes a sticker record whose absent fields default to empty strings, then turns it into an
 * OnlineSticker with every text field trimmed.
 */
package com.drarinex.fire.taltavio.online

import util.isHttpUrl
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OnlineStickerDto(
    @SerialName("bqb_id") val bqbId: String = "",
    @SerialName("category_id") val categoryId: String = "",
    @SerialName("bqb_name") val bqbName: String = "",
    @SerialName("category_name") val categoryName: String = "",
    @SerialName("url") val url: String = "",
) {
    fun toOnlineSticker(): OnlineSticker? {
        val id = bqbId.trim()
        val imageUrl = url.trim()
        // A blank id or a url failing isHttpUrl yields null; empty names or categories still pass.
        if (id.isEmpty() || !imageUrl.isHttpUrl()) return null
        return OnlineSticker(
            id = id,
            categoryId = categoryId.trim(),
            name = bqbName.trim(),
            categoryName = categoryName.trim(),
            imageUrl = imageUrl,
        )
    }
}
