/*
 * Holds one sticker style record decoded by kotlinx.serialization, with JSON keys set by
 * SerialName and defaults for every optional field. Localized text is read from the name and
 * description maps. Identity is the id and version pair, which is used both for comparison and for
 * the small JSON object the class emits.
 */
package com.drarinex.fire.taltavio.stickers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import app.core.AppLocale

@Serializable
data class AiStickerStyle(
    @SerialName("id") val id: String,
    @SerialName("version") val version: String,
    @SerialName("names") val names: Map<String, String>,
    @SerialName("descriptions") val descriptions: Map<String, String> = emptyMap(),
    @SerialName("cover_url") val coverUrl: String = "",
    @SerialName("preview_url") val previewUrl: String = "",
    @SerialName("sort_order") val sortOrder: Int = 0,
    @SerialName("fresh") val fresh: Boolean = false,
    @SerialName("source_url") val sourceUrl: String = "",
    @SerialName("published_at") val publishedAt: Long? = null,
    /** How often the style was used, when the catalog reports it. */
    @SerialName("usage_count") val usageCount: Long? = null,
) {
    /** The id and version under the names most callers read them by. */
    val styleId: String get() = id
    val styleVersion: String get() = version

    // 依次回退到 en、zh，都没有时返回空串
    fun getLocalizedDescription(locale: AppLocale): String {
        // Lookup is by exact tag key, so a tag of "fr" with descriptions only under "zh" returns
        // the zh text.
        return descriptions[locale.tag]
            ?: descriptions["en"]
            ?: descriptions["zh"]
            ?: ""
    }

    // 依次回退到 en、zh，都没有时返回 id
    fun getLocalizedName(locale: AppLocale): String {
        return names[locale.tag]
            ?: names["en"]
            ?: names["zh"]
            ?: id
    }

    // 仅比较 id 与 version
    fun matchesIdentity(other: AiStickerStyle?): Boolean {
        // Names, sortOrder and other fields may differ and still match.
        return other != null && id == other.id && version == other.version
    }

    /**
     * Writes only the two keys that matchesIdentity compares.
     */
    fun toIdentityJson(): JsonObject = buildJsonObject {
        put("id", id)
        put("version", version)
    }
}
