package com.drarinex.fire.search.api

import kotlinx.serialization.Serializable

/** What a search result opens: a tool, a file, a setting or a sticker. */
@Serializable
enum class SearchKind {
    Function,
    File,
    Setting,
    Sticker,
}
