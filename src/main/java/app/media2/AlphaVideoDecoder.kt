/*
 * Decodes one frame of a prepared image with ffmpeg into a raw RGBA file in the temp workspace,
 * then reports whether any pixel is not fully opaque. The expected file size comes from the
 * result's dimensions, and loadAlphaPlanes rejects any file of a different size before scanning
 * it.
 */
package app.media2

import app.core.FileManager
import app.core.TempWorkspace
import app.core.streamFile
import app.ffmpeg.FfmpegTaskRunner
import app.image.StillImagePreparationResult

object AlphaVideoDecoder {
    suspend fun decodeAlphaFrame(
        result: StillImagePreparationResult,
        resource: TempWorkspace,
        frameIndex: Int,
    ): Boolean {
        val output = resource.path("alpha-$frameIndex.raw")
        // Four bytes per pixel, so 100x50 gives 20_000 bytes.
        val stride = result.widthPx.toLong() * result.heightPx * 4L
        // Dumps the first frame as raw RGBA; -fs lets the output grow one byte past the expected size.
        val ffmpegRunner = FfmpegTaskRunner()
        ffmpegRunner.runCommand(
            listOf(
                "-y",
                "-threads",
                "1",
                "-i",
                result.outputPath,
                "-frames:v",
                "1",
                "-c:v",
                "rawvideo",
                "-pix_fmt",
                "rgba",
                "-threads",
                "1",
                "-f",
                "rawvideo",
                "-fs",
                (stride + 1L).toString(),
                output,
            ),
            outputPath = output,
            durationMs = 0L,
            progress = {},
        ).getOrThrow()
        // frameIndex only names the output file; the decoded frame is the one ffmpeg emits under
        // -frames:v 1.
        return loadAlphaPlanes(output, stride)
    }

    private suspend fun loadAlphaPlanes(path: String, stride: Long): Boolean {
        require(stride > 0L && stride % 4L == 0L)
        val info = FileManager.fileInfo(path)
        // A missing file (null info) or one short or long of the expected size stops here with
        // IllegalStateException.
        if (info?.size != stride) error("Incomplete alpha scan")
        // Every fourth byte is the alpha channel; any value below 0xff marks the frame as transparent.
        var transparent = false
        // Counts the byte offset within a pixel across chunks, so a pixel split between two reads
        // is still handled.
        var position = 0
        FileManager.streamFile(path, stride) { bytes, read ->
            repeat(read) {
                if (position == 3 && (bytes[it].toInt() and 0xff) != 0xff) transparent = true
                position = (position + 1) % 4
            }
        }
        return transparent
    }
}
