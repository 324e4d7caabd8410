package app.media2

interface MediaInputMaterializer {
    /**
     * onFrame takes the frame index and its output path; the result lists the written paths.
     */
    suspend fun materialize(
        request: VideoTimelineFrameRequest,
        onFrame: suspend (Int, String) -> Unit,
    ): Result<List<String>>

    val name: String
}
