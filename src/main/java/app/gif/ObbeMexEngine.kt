package app.gif

import app.image.GifSourceNormalizationRequest
import app.image.GifSourceNormalizationResult
import app.image.StillImageEncodingRequest
import app.image.StillImageOutputPlan
import app.image.StillImageOutputRequest
import app.gif.editor.GifImageMimeMismatch
import app.gif.editor.ToolId
import app.media.ImageInfo
import com.drarinex.fire.taltavio.editor.RotationMode
import com.drarinex.fire.taltavio.editor.ObbeMexJob

/** Canvas that a GIF-to-video encode pads or scales to: the planner's plan for the GIF's size. */
typealias GifToVideoCanvasPlan = GifVideoPlanner.Plan

/** Encoder plan for a Live Photo video, as the AVC probe admits it. */
typealias LivePhotoVideoPlan = AndroidGifLivePhotoVideoPlan

/**
 * The media engine the editor runs its jobs through (AvcEncoder does the work; the platform hands
 * it out through TaltaVioMediaPlatform.factory).
 */
interface ObbeMexEngine {
    /** Runs [job] to its outputs; a failure is thrown (runEditorSuspend reports it). */
    suspend fun convertGif(job: ObbeMexJob, onProgress: (Float) -> Unit): TaltaVioConversionResult

    suspend fun probeSource(path: String): Result<ImageInfo>

    /** The source's container facts as the GIF tools read them. */
    suspend fun inspectGifInfo(path: String): Result<GifMediaProbeInfo>

    /** Extracts the frames of [input] (all of them when [frames] is null) as files. */
    suspend fun applyFilter(input: String, frames: IntRange?): Result<List<String>>

    suspend fun decodeFile(path: String): Result<List<String>>

    /** Deletes frame files handed out by [applyFilter] or [decodeFile]. */
    suspend fun releaseGifFrames(paths: List<String>)

    suspend fun processBatch(list: List<*>)

    fun planGifToVideoCanvas(width: Int, height: Int): GifToVideoCanvasPlan

    suspend fun planLivePhotoVideo(width: Int, height: Int, frameRate: Int, allowDownscale: Boolean): Result<LivePhotoVideoPlan>

    suspend fun planStillImageOutput(request: StillImageOutputRequest): Result<StillImageOutputPlan>

    /** Extracts the frames of a video timeline (or reuses its cache), handing each to [sink] in order. */
    suspend fun extractFrame(path: String, frameIndex: Int, sink: suspend (Int, String) -> Unit): Result<List<String>>

    /** Extracts [frameCount] timeline frames of a GIF into a cache keyed by its sha256. */
    suspend fun cutSegment(
        sourcePath: String,
        sha256: String,
        durationMs: Long,
        frameCount: Int,
        onFrame: suspend (Int, String) -> Unit,
    ): Result<Any?>

    suspend fun writeOutput(request: StillImageEncodingRequest, onProgress: (Any?) -> Any?): Result<Any?>

    suspend fun validateOutput(request: StyleComparisonRequest): Result<Any?>

    suspend fun encodeMedia(request: GifSourceNormalizationRequest, listener: (Any?) -> Any?): Result<GifSourceNormalizationResult>

    /** Writes a copy of a mismatched image under the extension its content has; returns the copy's path. */
    suspend fun renderStage(h: GifImageMimeMismatch): Result<String>

    /** Renders a preview frame of [path] transformed by [operation] for [tool]; returns the frame's path. */
    suspend fun runTool(path: String, tool: ToolId, operation: RotationMode, flag: Boolean): Result<String>

    fun isAvailable(): Boolean

    /** Splits a media file into the tiles of [request]'s plan (the media split editor's run). */
    suspend fun executeCommand(request: MediaSplitRequest, onProgress: (Float) -> Unit): Result<TaltaVioConversionResult>

    fun cancel()
}
