package app.gif

/** What a source is about to be used for, which decides the resource limits checked. */
enum class ResourceScope {
    /** Decoding the whole source for the editor preview. */
    Preview,

    /** Extracting a single frame, when the full preview is over its limits. */
    SingleFrame,
}
