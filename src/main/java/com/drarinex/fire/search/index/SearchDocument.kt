package com.drarinex.fire.search.index

import kotlinx.serialization.Serializable
import app.search3.PinyinSplitter
import app.search3.SearchPhonetic

/**
 * Only constructor fields are serialized and compared, so terms is rebuilt lazily after decoding.
 * Omitted list fields and text decode as empty.
 */
@Serializable
data class SearchDocument(
    val sourceId: String,
    val id: String,
    val group: String,
    val title: String,
    val aliases: List<String> = emptyList(),
    val phrases: List<String> = emptyList(),
    val romanizations: List<String> = emptyList(),
    val text: String = ""
) {
    // Phonetic forms of the distinct title, aliases and phrases, built on first access.
    val terms: List<SearchPhonetic> by lazy {
        (listOf(title) + aliases + phrases)
            .distinct()
            .mapNotNull(PinyinSplitter.INSTANCE::split)
    }
}
