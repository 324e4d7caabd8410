/*
 * Download policy decoded from JSON; absent fields decode as disabled with null credits_per_item.
 */
package com.drarinex.fire.taltavio.online

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OnlineStickerDownloadPolicyDto(
    val enabled: Boolean = false,
    @SerialName("credits_per_item") val creditsPerItem: Long? = null
)
