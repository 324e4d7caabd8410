/*
 * Probes a media file on disk and reports its format, size and timing as an InspectionResult.
 * inspect runs on the IO dispatcher, checks that the file is a non-empty regular file, and asks
 * MediaFormatDetector to identify an image format from its first bytes. A match goes to
 * inspectImage, which loads the whole file and hands the inspection registry an ImageSource over
 * those bytes. No match goes to inspectContainer, which reads video or audio metadata through
 * MediaInfo. Every other public method funnels into inspect, and exceptions thrown inside come
 * back as a failed Result.
 */
package com.drarinex.fire.media

import android.graphics.BitmapFactory
import android.webkit.MimeTypeMap
import app.media.BoundedByteReader
import app.media.ImageInfo
import app.media.ImageSource
import app.media.InspectionPolicy
import app.media.InspectionRegistry
import app.media.InspectionResult
import app.media.MediaContentFormat
import app.media.MediaFormatDetector
import app.media.MediaType
import app.media.MimeTypes
import com.lansosdk.videoeditor.MediaInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The app's media prober. Images are sniffed by their header and read through the inspection
 * registry under the given policy; anything else is probed as a video or audio container.
 */
object MediaAnalyzer {
    /**
     * stage appears only in the failure message; stage "upload" gives "media file is unavailable
     * (upload): " followed by the path. policy is passed unchanged to whichever path runs.
     */
    suspend fun inspect(
        path: String,
        policy: InspectionPolicy = InspectionPolicy.Input,
        stage: String? = null,
    ): Result<InspectionResult> = withContext(Dispatchers.IO) {
        runCatching {
            val file = File(path)
            // A missing file, a directory and a zero-length file all fail here, each as an
            // IllegalArgumentException caught by runCatching.
            require(file.isFile && file.length() > 0L) { "media file is unavailable${stage?.let { " ($it)" }.orEmpty()}: $path" }
            // readNBytes returns fewer than 4096 bytes for a shorter file, and use closes the
            // stream before detection runs.
            val header = file.inputStream().use { input -> input.readNBytes(4096) }
            // A null format is the only thing that sends a file down the container path, so any
            // file the detector does not recognize is handed to MediaInfo.
            val format = MediaFormatDetector.detectFormat(header)
            if (format != null) inspectImage(file, format, policy) else inspectContainer(file, policy)
        }
    }

    /**
     * Uses the default Input policy and keeps only the ImageInfo; read is the same call under
     * another name.
     */
    suspend fun analyze(path: String): Result<ImageInfo> = inspect(path).map { it.imageInfo }

    suspend fun analyze(path: String, policy: InspectionPolicy): Result<InspectionResult> = inspect(path, policy)

    suspend fun read(path: String): Result<ImageInfo> = analyze(path)

    /**
     * Takes exactly the same route as inspect, so an image file is still read through the
     * inspection registry.
     */
    suspend fun verifyContainer(path: String, policy: InspectionPolicy): Result<InspectionResult> = inspect(path, policy)

    private fun inspectImage(file: File, format: MediaContentFormat, policy: InspectionPolicy): InspectionResult {
        // The whole file is held in memory, and readData and openHandle below both read from this
        // one array.
        val bytes = file.readBytes()
        return InspectionRegistry.getDefault().inspect(format, policy, object : ImageSource {
            // The reader's index arrives as Any? and is cast to Int before indexing bytes, so a
            // non-Int index throws ClassCastException.
            override fun readData(function1: Function1<Any?, Any?>): Any? =
                function1(BoundedByteReader(bytes.size) { index: Any? -> bytes[index as Int] })

            override fun openHandle(format: MediaContentFormat): ImageInfo {
                // With inJustDecodeBounds set, decodeByteArray fills only outWidth and outHeight
                // and allocates no pixels.
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
                // When BitmapFactory cannot parse the bytes, the bounds are not positive and this
                // throws.
                require(bounds.outWidth > 0 && bounds.outHeight > 0) { "image content cannot be decoded" }
                // A still image is reported as one frame with zero duration and no frame rate.
                // hasTransparency is decided by MIME type alone: true for anything but image/jpeg.
                return ImageInfo(
                    width = bounds.outWidth,
                    height = bounds.outHeight,
                    format = format.extension,
                    totalFrames = 1,
                    totalDuration = 0L,
                    averageFps = null,
                    fileSize = bytes.size.toLong(),
                    mimeType = format.mimeType,
                    mediaType = MediaType.Image,
                    hasTransparency = format.mimeType != "image/jpeg",
                )
            }
        })
    }

    // Video and audio containers are read with the ffprobe-backed MediaInfo.
    private fun inspectContainer(file: File, policy: InspectionPolicy): InspectionResult {
        // release in the finally block runs even when prepare fails or a getter throws.
        val info = MediaInfo(file.absolutePath)
        try {
            // A false prepare becomes an IllegalArgumentException, which inspect turns into a
            // failed Result.
            require(info.prepare()) { "unsupported media content" }
            val video = info.isHaveVideo()
            // A name with no media extension (a Live Photo's extracted part, ".source") is taken as the MP4 family.
            val extension = file.extension.lowercase().takeIf { MimeTypeMap.getSingleton().hasExtension(it) }.orEmpty().ifEmpty { if (video) "mp4" else "m4a" }
            // The top-level type comes from the video flag alone, so an audio-only mp4 is reported
            // as audio. The subtype is taken from the MimeTypes table entry for the extension, or
            // is the extension itself when there is no entry.
            val mimeType = (if (video) "video/" else "audio/") + ((MimeTypes.MIME_TYPES[extension] as String?)?.substringAfter('/') ?: extension)
            // Durations are float seconds; multiplying by 1000 and truncating gives milliseconds,
            // so 2.5 s becomes 2500.
            val durationSeconds = if (video) info.vDuration else info.aDuration
            // The frame count is duration times frame rate, truncated: 10.0 s at 29.97 fps gives
            // 299. Audio gets zero size and frames, with no frame rate or codec.
            return InspectionResult(
                MediaContentFormat(extension, mimeType, setOf(extension), false),
                ImageInfo(
                    width = if (video) info.getWidth() else 0,
                    height = if (video) info.getHeight() else 0,
                    format = extension,
                    totalFrames = if (video) (info.vDuration * info.vFrameRate).toInt() else 0,
                    totalDuration = (durationSeconds * 1000f).toLong(),
                    averageFps = if (video) info.vFrameRate.toDouble() else null,
                    fileSize = file.length(),
                    codecName = if (video) info.vCodecName else null,
                    rotate = info.vRotateAngle.toInt(),
                    mimeType = mimeType,
                    mediaType = if (video) MediaType.Video else MediaType.Audio,
                ),
                policy,
                emptySet<Any>(),
                false,
                null,
            )
        } finally {
            info.release()
        }
    }
}
