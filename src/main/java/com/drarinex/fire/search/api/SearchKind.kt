package com.drarinex.fire.search.api

/** What a search item is: a tool (function), a file, a sticker or a setting. */
enum class SearchKind {
    Function,
    File,
    Sticker,
    Setting,
}
