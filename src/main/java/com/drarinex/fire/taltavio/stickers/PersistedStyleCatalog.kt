/*
 * Wraps the stored styles with a schema number, which defaults to 1 when absent.
 */
package com.drarinex.fire.taltavio.stickers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PersistedStyleCatalog(
    @SerialName("schema") val schema: Int = 1,
    val styles: List<AiStickerStyle>
)
