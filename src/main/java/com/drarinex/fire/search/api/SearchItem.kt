/*
 * Describes one search result as a serializable value: display text, a kind and target, and
 * optional alternate names, problems, romanizations, keywords, requirements, an icon key, a
 * thumbnail cache key and detail text. Every parameter after target has a default, so decoded
 * input may leave those fields out.
 */
package com.drarinex.fire.search.api

import kotlinx.serialization.Serializable

/**
 * The serializer follows the primary constructor, so renaming a parameter changes its encoded
 * field name.
 */
@Serializable
data class SearchItem(
    val id: String,
    val title: String,
    val description: String,
    val kind: SearchKind,
    val target: SearchTarget,
    val aliases: List<String> = emptyList(),
    val problems: List<String> = emptyList(),
    val romanizations: List<String> = emptyList(),
    val keywords: List<String> = emptyList(),
    val iconKey: String = "",
    val requirements: List<String> = emptyList(),
    val thumbnailCacheKey: String? = null,
    val detail: String = ""
) {

    /**
     * For each clear bit the argument is used and must be non-null, else !! throws, except
     * thumbnailCacheKey, which passes null through; mask 4095 keeps all but detail.
     */
    companion object {
        /** The copy with defaults in the compiled form its Java callers use: bit i set keeps field i. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            self: SearchItem, id: String?, title: String?, description: String?, kind: SearchKind?, target: SearchTarget?, aliases: List<String>?, problems: List<String>?, romanizations: List<String>?, keywords: List<String>?, iconKey: String?, requirements: List<String>?, thumbnailCacheKey: String?, detail: String?, mask: Int,
            marker: kotlin.jvm.internal.DefaultConstructorMarker?,
        ): SearchItem = SearchItem(
            if (mask and 1 != 0) self.id else id!!, if (mask and 2 != 0) self.title else title!!, if (mask and 4 != 0) self.description else description!!, if (mask and 8 != 0) self.kind else kind!!, if (mask and 16 != 0) self.target else target!!, if (mask and 32 != 0) self.aliases else aliases!!, if (mask and 64 != 0) self.problems else problems!!, if (mask and 128 != 0) self.romanizations else romanizations!!, if (mask and 256 != 0) self.keywords else keywords!!, if (mask and 512 != 0) self.iconKey else iconKey!!, if (mask and 1024 != 0) self.requirements else requirements!!, if (mask and 2048 != 0) self.thumbnailCacheKey else thumbnailCacheKey, if (mask and 4096 != 0) self.detail else detail!!,
        )
    }
}
