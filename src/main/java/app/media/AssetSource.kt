package app.media

/** Where a picker asset comes from. */
enum class AssetSource {
    SystemLibrary,
}
