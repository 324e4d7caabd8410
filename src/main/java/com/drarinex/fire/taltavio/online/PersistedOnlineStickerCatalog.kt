/*
 * Serializable stored catalog of hot stickers, categories and per-key sticker lists, all empty by
 * default, with version defaulting to 1.
 */
package com.drarinex.fire.taltavio.online

import kotlinx.serialization.Serializable

@Serializable
data class PersistedOnlineStickerCatalog(
    val version: Int = 1,
    val hot: List<OnlineSticker> = emptyList(),
    val categories: List<OnlineStickerCategory> = emptyList(),
    val categoryLists: Map<String, List<OnlineSticker>> = emptyMap(),
)
