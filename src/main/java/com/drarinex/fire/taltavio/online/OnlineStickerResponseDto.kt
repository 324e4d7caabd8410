/*
 * Serializable response envelope in which every field has a default, so JSON lacking any key still
 * decodes; snake_case keys map to the list and policy fields.
 */
package com.drarinex.fire.taltavio.online

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OnlineStickerResponseDto(
    val code: Int = -1,
    val message: String = "",
    @SerialName("bqb_list") val bqbList: List<OnlineStickerDto> = emptyList(),
    @SerialName("category_list") val categoryList: List<OnlineStickerCategoryDto> = emptyList(),
    @SerialName("download_policy") val downloadPolicy: OnlineStickerDownloadPolicyDto? = null,
)
