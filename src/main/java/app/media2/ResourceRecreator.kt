package app.media2

interface ResourceRecreator {
    /**
     * Copies [uri] to [outputPath], at most [maxBytes]; the result is one of the CopyResult
     * variants.
     */
    suspend fun recreate(uri: String, outputPath: String, maxBytes: Long): CopyResult

    // Recreation from a resource locator is not supported unless an implementation says so.
    suspend fun recreateFromLocator(
        locator: MediaEditInputResourceLocator,
        outputPath: String,
        maxBytes: Long,
    ): CopyResult = CopyResult.Unavailable("resource_recreation_unavailable", null)
}
