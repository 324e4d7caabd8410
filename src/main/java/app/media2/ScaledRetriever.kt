package app.media2

import app.ffmpeg.ScaledVideoFrameRequest
import app.ffmpeg.VideoFrames

/** Materializer that extracts evenly spaced scaled frames through VideoFrames. */
internal object ScaledRetriever : MediaInputMaterializer {
    override val name = "android-scaled-retriever"

    /**
     * With four output paths the positions are 0.125, 0.375, 0.625 and 0.875, so neither end of
     * the video is sampled.
     */
    override suspend fun materialize(
        request: VideoTimelineFrameRequest,
        onProgress: suspend (Int, String) -> Unit,
    ): Result<List<String>> {
        // Each frame sits in the middle of its equal share of the timeline.
        val requests = request.outputPaths.mapIndexed { index, path ->
            ScaledVideoFrameRequest(
                (index + 0.5) / request.outputPaths.size,
                path,
            )
        }
        // Result and progress come straight from VideoFrames.
        return VideoFrames.extractFrames(
            videoPath = request.inputPath,
            requests = requests,
            maxSize = request.maxDimensionPx,
            frameSink = onProgress,
        )
    }
}
