/*
 * Extracts still frames from a video at relative positions, shrinks each so its longer side is at
 * most maxSize, and saves it as a PNG. extractFrames checks the inputs and opens one
 * MediaMetadataRetriever for all requests. For each request, in order, it decodes a frame, scales
 * it, writes it through saveFrame and reports the index and path to frameSink. Any failure or
 * cancellation deletes every requested output file and its .tmp sibling, including frames already
 * reported. The retriever is released in every case.
 */
package app.ffmpeg

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Build
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.ensureActive

internal object VideoFrames {
    /**
     * Delete results are not checked, so missing files are ignored.
     */
    fun deleteFiles(files: List<File>) {
        files.forEach {
            it.delete()
            File(it.parentFile, "${it.name}.tmp").delete()
        }
    }

    // getScaledFrameAtTime needs API 27; below that the full-size frame is decoded and scaled here.
    suspend fun extractFrames(
        videoPath: String,
        requests: List<ScaledVideoFrameRequest>,
        maxSize: Int,
        frameSink: suspend (Int, String) -> Unit,
    ): Result<List<String>> {
        val input = File(videoPath)
        if (!(input.isFile && input.length() > 0L)) {
            return Result.failure(IllegalArgumentException("video input file is unavailable"))
        }
        // Positions are fractions of the duration, from 0.0 to 1.0 inclusive.
        if (!(
                requests.isNotEmpty() &&
                    requests.all { it.relativePosition in 0.0..1.0 && it.outputPath.isNotBlank() } &&
                    maxSize > 0
            )
        ) {
            return Result.failure(IllegalArgumentException("scaled video frame request is invalid"))
        }

        val files = requests.map { File(it.outputPath) }
        var openedRetriever: MediaMetadataRetriever? = null
        try {
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(videoPath)
            openedRetriever = retriever
            // A missing, unparsable or negative duration becomes 0.
            val durationMs = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                ?.toLongOrNull()
                ?.coerceAtLeast(0L)
                ?: 0L
            // With zero duration, only position 0.0 can be served, at time 0.
            if (requests.any { it.relativePosition > 0.0 } && durationMs <= 0L) {
                return Result.failure(IllegalArgumentException("video duration is unavailable"))
            }
            val api27 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1

            requests.indices.forEach { index ->
                coroutineContext.ensureActive()
                // Converts milliseconds to microseconds and clamps the result to the last
                // microsecond; e.g. 10000 ms at 1.0 gives 10000000, which is clamped to 9999999.
                val timeUs = if (durationMs > 0L) {
                    (durationMs * 1_000.0 * requests[index].relativePosition)
                        .toLong()
                        .coerceIn(0L, durationMs * 1_000L - 1L)
                } else {
                    0L
                }
                var frame = retriever.let {
                    if (api27) {
                        it.getScaledFrameAtTime(
                            timeUs,
                            MediaMetadataRetriever.OPTION_CLOSEST_SYNC,
                            maxSize,
                            maxSize,
                        ) ?: it.getFrameAtTime(
                            timeUs,
                            MediaMetadataRetriever.OPTION_CLOSEST_SYNC,
                        ) // unscaled frame when no scaled one is returned
                    } else {
                        it.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                    }
                }
                // Falls back to the closest frame of any kind when no sync frame was decoded.
                if (frame == null) frame = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST)
                // The thrown IllegalStateException is caught below and returned as a failure.
                val source = checkNotNull(frame) { "video frame is unavailable at index $index" }
                var scaled: Bitmap? = null
                try {
                    // Scales only when the longer side exceeds maxSize; e.g. 1920x1080 with
                    // maxSize 480 gives a ratio of 0.25 and a size of 480x270, with each side at
                    // least 1.
                    if (maxOf(source.width, source.height) > maxSize) {
                        val ratio = maxSize.toFloat() / maxOf(source.width, source.height)
                        scaled = Bitmap.createScaledBitmap(
                            source,
                            (source.width * ratio).roundToInt().coerceAtLeast(1),
                            (source.height * ratio).roundToInt().coerceAtLeast(1),
                            true,
                        )
                    }
                    saveFrame(files[index], scaled ?: source)
                    frameSink(index, files[index].absolutePath)
                } finally {
                    // Both bitmaps are recycled even when saving or frameSink throws.
                    scaled?.recycle()
                    source.recycle()
                }
            }
            return Result.success(files.map { it.absolutePath })
        } catch (error: CancellationException) {
            deleteFiles(files)
            throw error
        } catch (error: Throwable) {
            deleteFiles(files)
            return Result.failure(error)
        } finally {
            // Errors from release are swallowed so they cannot replace the result or the exception
            // in flight.
            runCatching { openedRetriever?.release() }
        }
    }

    fun saveFrame(
        file: File,
        frame: Bitmap,
    ) {
        file.parentFile?.mkdirs()
        // The PNG is encoded into a .tmp sibling and only renamed onto the target once it checks
        // as non-empty, so the target path only receives a completely written file.
        val tmp = File(file.parentFile, "${file.name}.tmp")
        tmp.delete()
        val saved = tmp.outputStream().use { frame.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // A failed check throws IllegalStateException, which extractFrames turns into a failure
        // result.
        check(saved && tmp.isFile && tmp.length() > 0L) { "failed to encode scaled video frame" }
        file.delete()
        check(tmp.renameTo(file)) { "failed to publish scaled video frame" }
    }
}
