/*
 * Runs still-image encoding work and returns a Result, turning failures into a
 * StillImageEncodingException classified by stage. It also provides a header-based format probe.
 * encodeSafely passes cancellation through, keeps exceptions that are already classified, and
 * wraps all others.
 */
package app.media2

import app.core.Logger
import app.image.MediaAttachment
import app.image.StillImageEncodingException
import app.media.MediaContentFormat
import app.media.MediaFormatDetector
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex

internal val lock = Mutex()

internal suspend fun <T> encodeSafely(
    stageProvider: () -> String,
    encode: suspend () -> T,
): Result<T> = try {
    Result.success(encode())
} catch (error: CancellationException) {
    throw error
} catch (error: Exception) {
    val classified = error as? StillImageEncodingException ?: StillImageEncodingException(
        when {
            // The checks run in order and re-read stageProvider each time. "capability" gives
            // Unsupported and "validate" gives OutputInvalid. An IOException at any stage except
            // "input" gives Storage, for example at stage "write". Everything else, including an
            // IOException at "input", gives Encode.
            stageProvider() == "capability" -> MediaAttachment.Unsupported
            stageProvider() == "validate" -> MediaAttachment.OutputInvalid
            error is IOException && stageProvider() != "input" -> MediaAttachment.Storage
            else -> MediaAttachment.Encode
        },
        stageProvider(),
        "platform_failure",
        error,
    )
    // Every failure is logged, including exceptions that were already classified.
    Logger.warn("StillImageEncoder", "failed format=heic backend=AndroidHeifWriter stage=${classified.stage} code=${classified.code} detail=${classified.detail} type=${error::class.simpleName}")
    Result.failure(classified)
}

// Runs the encode with a fixed stage name.
internal suspend fun <T> encodeFromString(
    sourcePath: String,
    encode: suspend () -> T,
): Result<T> = encodeSafely({ sourcePath }, encode)

// Detects the content format from the first 4096 bytes of the file.
internal fun File.readContentFormat(): MediaContentFormat = FileInputStream(this).use { input ->
    val header = ByteArray(4096)
    // read returns -1 for an empty file, which is clamped to 0 so the detector gets an empty
    // array. A single read may also return fewer than 4096 bytes.
    val count = input.read(header).coerceAtLeast(0)
    MediaFormatDetector.detectFormat(header.copyOf(count))
}
