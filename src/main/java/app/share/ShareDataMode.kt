package app.share

/** How a share carries its item: as the messenger prefers (Auto), or always as a file. */
enum class ShareDataMode {
    Auto,
    File,
}
