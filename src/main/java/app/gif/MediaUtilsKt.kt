/*
 * Turns media files into preview bitmaps, picks output file names that do not collide, copies
 * input locators into local snapshots, and maps pipeline errors to GifProcessingException codes. A
 * preview request goes through decodeAnimatedOrStill and decodeFrame, which tries a Movie-based
 * last-frame render for GIFs and otherwise falls back to decodeStill. Both decoders cap the result
 * at 400 px tall. Frame files written under the names from buildFramePaths sort back into index
 * order in listPngFiles. The functions share no state beyond the file system.
 */
package app.gif

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Movie
import android.net.Uri
import android.os.Bundle
import android.os.DeadObjectException
import android.os.Environment
import app.core.FileManager
import app.core.hashFileAsync
import app.core.truncateFileName
import app.ffmpeg.PaletteMode
import app.ffmpeg.WorkerException
import app.gif.editor.GifResolvedOutputPlan
import app.gif.editor.ToolId
import app.image.StillImageEncodingException
import app.media.MediaContentFormat
import app.media.MediaFormatDetector
import app.media2.CopyResult
import app.media2.FileWriter2
import app.media2.MediaEditInputResourceLocator
import app.media2.ResourceRecreator
import app.media2.SnapshotCopier
import com.drarinex.fire.taltavio.editor.RotationMode
import dispatch.CoroutineDispatchers
import dispatch.withIo
import java.io.File
import java.io.InputStream
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

/**
 * Despite the nullable return type, decodeFrame yields a bitmap or throws from decodeStill's
 * require or error checks.
 */
internal fun decodeAnimatedOrStill(file: File, lastFrame: Boolean): Bitmap? = decodeFrame(file, lastFrame)

/**
 * Used as the step function of generateSequence, so the walk down the cause chain stops at the
 * first null cause.
 */
internal fun innerCause(error: Throwable): Throwable? = error.cause

internal fun innerCauseOrNull(error: Throwable): Throwable? = error.cause

/**
 * Hashes the string's UTF-8 bytes and renders each of the 16 digest bytes as two lowercase hex
 * digits, giving 32 characters.
 */
internal fun md5Hex(value: String): String =
    MessageDigest.getInstance("MD5")
        .digest(value.toByteArray())
        .joinToString("") { byte -> toHexByte(byte) }

/**
 * Formatting a Byte with %02x treats it as unsigned, so the byte -1 becomes "ff" rather than a
 * sign-extended value.
 */
private fun toHexByte(byte: Byte): CharSequence = "%02x".format(byte)

/**
 * Only non-null plan fields are written, so a missing key means the value was not set and readers
 * must check containsKey rather than rely on default values.
 */
internal fun putOutputPlan(bundle: Bundle, plan: GifResolvedOutputPlan) {
    plan.widthPx?.let { bundle.putInt("gt_width", it) }
    plan.heightPx?.let { bundle.putInt("gt_height", it) }
    plan.fps?.let { bundle.putInt("gt_fps", it) }
    plan.gifLoopArgument?.let { bundle.putInt("gt_gif_loop", it) }
    plan.paletteTransparency?.let { putPaletteTransparency(bundle, it) }
    plan.lastFrameDurationMs?.let { bundle.putLong("gt_gif_last_frame_duration_ms", it) }
}

internal fun putPaletteTransparency(bundle: Bundle, mode: PaletteMode) {
    bundle.putString("gt_gif_palette_transparency", mode.name)
}

/**
 * Makes a single read of up to 32 bytes, which may return fewer bytes or -1 at end of stream; in
 * that case an empty array is passed to the detector. The bytes are consumed, so the caller must
 * reopen or reset the stream before decoding.
 */
internal fun sniffImageHeader(input: InputStream): MediaContentFormat {
    val bytes = ByteArray(32)
    val read = input.read(bytes)
    val source = if (read > 0) bytes.copyOf(read) else ByteArray(0)
    return MediaFormatDetector.detectFormat(source)
}

/**
 * Replaces each of nine path and wildcard characters with an underscore, so "a/b:c" becomes
 * "a_b_c"; all other characters, including dots, are kept.
 */
internal fun sanitizeFileName(value: String): String =
    value.map { char ->
        when (char) {
            '/', '\\', ':', '*', '?', '"', '<', '>', '|' -> '_'
            else -> char
        }
    }.joinToString("")

/**
 * For stem "clip" and extension "gif", this tries clip.gif, then clip_1.gif, clip_2.gif and so on
 * until no file with that name exists. Every candidate name is passed through truncateFileName
 * with the 96 limit, and retry candidates also pass the suffix.
 */
internal fun uniqueOutputFile(directory: File, stem: String, extension: String): File {
    val safeStem = sanitizeFileName(stem).ifBlank { "taltavio_output" }
    val safeExtension = sanitizeFileName(extension).ifBlank { "img" }
    val primary = "$safeStem.$safeExtension".truncateFileName(96)
    var candidate = File(directory, primary)
    var attempt = 1
    while (candidate.exists()) {
        val suffix = "_$attempt.$safeExtension"
        candidate = File(directory, "$safeStem$suffix".truncateFileName(96, suffix))
        attempt += 1
    }
    return candidate
}

fun uniqueFileIn(dir: File, fileName: String): File {
    val safe = sanitizeFileName(fileName).ifBlank { "taltavio_output.gif" }
    val truncated = safe.truncateFileName(96)
    // The split is at the first dot, so "a.tar.gz" gives stem "a" and extension ".tar.gz", and
    // retries become "a-1.tar.gz". A leading dot (dot == 0) leaves the whole name as the stem, so
    // ".gif" retries as ".gif-1".
    val dot = truncated.indexOf('.')
    val stem = if (dot > 0) truncated.substring(0, dot) else truncated
    val ext = if (dot > 0) truncated.substring(dot) else ""
    var candidate = File(dir, truncated)
    var attempt = 1
    while (candidate.exists()) {
        val suffix = "-$attempt$ext"
        candidate = File(dir, "$stem$suffix".truncateFileName(96, suffix))
        attempt += 1
    }
    return candidate
}

/** Builds a [SnapshotCopier] that copies plain paths, file:// and content:// locators to a destination. */
internal fun buildSource(context: Context, dispatchers: CoroutineDispatchers): SnapshotCopier =
    createSource(context = context, dispatchers = dispatchers)

private fun createSource(context: Context, dispatchers: CoroutineDispatchers): SnapshotCopier =
    SnapshotCopier(
        copier = object : ResourceRecreator {
            override suspend fun recreate(
                locator: String,
                destinationPath: String,
                expectedSize: Long,
            ): CopyResult = withContext(dispatchers.io()) {
                val path = when {
                    locator.startsWith("file://") -> Uri.parse(locator).path
                    !locator.contains("://") -> locator
                    else -> null
                }
                if (path != null) {
                    return@withContext FileWriter2.copyFileChecked(File(path),
                        destinationPath,
                        expectedSize,
                        GifSourceSafetyPolicy().minimumRemainingBytes)
                }
                if (!locator.startsWith("content://")) {
                    return@withContext CopyResult.Unavailable("unsupported_locator")
                }
                // Exceptions from opening the stream become open_failed, and a null stream becomes
                // a bare Unavailable result, so this copier returns a CopyResult instead of
                // throwing.
                val input = try {
                    context.contentResolver.openInputStream(Uri.parse(locator))
                } catch (e: Exception) {
                    return@withContext CopyResult.Unavailable("open_failed", e)
                }
                input?.use { stream ->
                    FileWriter2.writeStreamToFile(stream,
                        destinationPath,
                        expectedSize,
                        GifSourceSafetyPolicy().minimumRemainingBytes)
                } ?: CopyResult.Unavailable()
            }

            override suspend fun recreateFromLocator(
                locator: MediaEditInputResourceLocator,
                destinationPath: String,
                expectedSize: Long,
            ): CopyResult = withContext(dispatchers.io()) {
                // Locator objects skip the string scheme checks and go straight to saveResource
                // with their uri and resource.
                saveResource(context,
                    locator.uri,
                    locator.resource,
                    destinationPath,
                    expectedSize,
                    GifSourceSafetyPolicy().minimumRemainingBytes)
            }
        },
        allowPartial = true,
        fingerprint = { path, size -> withIo(dispatchers) { FileManager.hashFileAsync(path, size) } },
    )

/**
 * Rotate only reacts to the three rotate modes, and MirrorFlip only to the two flip modes; any
 * other pairing leaves the matrix as identity.
 */
internal fun applyTransform(bitmap: Bitmap, tool: ToolId, rotation: RotationMode): Bitmap {
    val matrix = Matrix()
    when (tool) {
        ToolId.Rotate ->
            when (rotation) {
                RotationMode.Rotate90 -> matrix.postRotate(90f)
                RotationMode.Rotate180 -> matrix.postRotate(180f)
                RotationMode.Rotate270 -> matrix.postRotate(270f)
                else -> {
                }
            }
        ToolId.MirrorFlip ->
            when (rotation) {
                RotationMode.FlipHorizontal -> matrix.postScale(-1f, 1f)
                RotationMode.FlipVertical -> matrix.postScale(1f, -1f)
                else -> {
                }
            }
        else -> {
        }
    }
    // For a 90 or 270 degree rotation, the result has width and height swapped. With an identity
    // matrix on an immutable bitmap, Android may return the same instance, so callers should not
    // recycle the input assuming a copy.
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}

private fun decodeStill(file: File): Bitmap {
    // The first decode reads only the dimensions, so the sample size can be chosen without
    // allocating pixels.
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(file.absolutePath, bounds)
    require(bounds.outWidth > 0 && bounds.outHeight > 0) {
        "failed to read image bounds: ${file.absolutePath}"
    }
    // Doubles the sample size only while the sampled height stays at least 400.
    val sample = generateSequence(1) { it * 2 }.first { bounds.outHeight / (it * 2) < 400 }
    // For a 3000 px tall image, the sequence checks 1 (1500), 2 (750) and 4 (375 < 400), so it
    // picks 4 and decodes at about 750 px, which is then scaled to 400. A 500 px image keeps
    // sample 1 and is scaled by 0.8.
    val decoded =
        BitmapFactory.decodeFile(file.absolutePath, BitmapFactory.Options().apply {
            inPreferredConfig = Bitmap.Config.ARGB_8888
            inSampleSize = sample
        })
            ?: error("failed to decode image: ${file.absolutePath}")
    if (decoded.height <= 400) return decoded
    val scale = 400f / decoded.height
    val output =
        Bitmap.createScaledBitmap(decoded,
            (decoded.width * scale).toInt().coerceAtLeast(1),
            400,
            true)
    // Only the scaled copy is returned, so the intermediate decode is freed right away instead of
    // waiting for GC.
    decoded.recycle()
    return output
}

/**
 * Returns null when Movie cannot parse the file or reports non-positive dimensions, which lets
 * decodeFrame fall back to decodeStill.
 */
private fun decodeMovieFrame(file: File, lastFrame: Boolean): Bitmap? {
    val movie = file.inputStream().use(Movie::decodeStream) ?: return null
    val sourceWidth = movie.width().takeIf { it > 0 } ?: return null
    val sourceHeight = movie.height().takeIf { it > 0 } ?: return null
    // A zero duration is treated as 1000 ms, so the last-frame time becomes 999 ms; setTime takes
    // milliseconds.
    val duration = movie.duration().takeIf { it > 0 } ?: 1000
    movie.setTime(if (lastFrame) (duration - 1).coerceAtLeast(0) else 0)
    // An 800x600 GIF gets scale 0.667 and a 533x400 canvas, and the canvas is scaled so Movie
    // draws at source coordinates.
    val scale = if (sourceHeight > 400) 400f / sourceHeight else 1f
    val output =
        Bitmap.createBitmap((sourceWidth * scale).toInt().coerceAtLeast(1),
            (sourceHeight * scale).toInt().coerceAtLeast(1),
            Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    if (scale != 1f) canvas.scale(scale, scale)
    movie.draw(canvas, 0f, 0f)
    return output
}

private fun decodeFrame(file: File, lastFrame: Boolean): Bitmap {
    // First-frame requests and non-GIF files go straight to decodeStill, because BitmapFactory
    // decodes a GIF's first frame.
    if (lastFrame && file.extension.endsWith("gif", ignoreCase = true)) {
        decodeMovieFrame(file, true)?.let { return it }
    }
    return decodeStill(file)
}

/**
 * A missing or unreadable directory makes listFiles return null, which yields an empty list.
 * Sorting by name restores frame order for the zero-padded names.
 */
internal fun listPngFiles(path: String): List<String> =
    File(path)
        .listFiles { item -> item.isPngFile }
        ?.sortedBy { it.name }
        ?.map { it.absolutePath }
        .orEmpty()

private val File.isPngFile: Boolean
    get() = isFile && extension.endsWith("png", ignoreCase = true)

/**
 * Only builds paths and creates nothing on disk; index 7 becomes frame_0007.png.
 */
internal fun buildFramePaths(directory: File, count: Int): List<File> =
    List(count) { index -> File(directory, "frame_${index.toString().padStart(4, '0')}.png") }

fun outputDirectory(context: Context): File {
    // getExternalFilesDir returns null when shared storage is unavailable, so output then goes to
    // internal app storage.
    val base = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: context.filesDir
    return File(base, "taltavio").also {
        it.mkdirs()
        // The result of mkdirs is ignored, so this check is what throws IllegalArgumentException
        // if the directory still cannot be used.
        require(it.exists() && it.canWrite()) { "output directory is not writable: ${it.absolutePath}" }
    }
}

fun classifyFailure(
    error: Throwable,
    lastStage: String? = null,
    workerFacts: Map<String, String> = emptyMap(),
): Throwable {
    // Cancellation anywhere in the cause chain is returned unchanged, so coroutine cancellation is
    // never reported as a media failure.
    if (generateSequence(error, ::innerCause).any { it is CancellationException }) {
        return error
    }
    // Worker facts arrive as strings. This branch fires only when no result came back, no cancel
    // was requested, the exit record matched, and the recorded reason equals REASON_LOW_MEMORY.
    if (workerFacts["worker_result_received"] == "false" &&
        workerFacts["worker_cancel_requested"] != "true" &&
        workerFacts["worker_exit_match"] == "matched" &&
        workerFacts["worker_exit_reason"]?.toIntOrNull() ==
        android.app.ApplicationExitInfo.REASON_LOW_MEMORY) {
        return GifProcessingException(ErrorCode.ResourceLimit,
            "Media worker was terminated for low memory",
            error,
            mapOf("failure_stage" to "worker",
                "failure_detail" to "system_low_memory"))
    }
    // Errors that are already classified keep their code, and still-image encoding errors use
    // their own mapping, before any stage marker is considered.
    if (error is GifProcessingException) return error
    if (error is StillImageEncodingException) return error.toMediaFailureOrDefault()
    val workerTerminated =
        generateSequence(error, ::innerCauseOrNull).any { cause ->
            cause is WorkerException || cause is DeadObjectException
        }
    // Stage markers are checked before the worker-death test, so a resource_limit stage wins even
    // when a DeadObjectException is in the chain; errors matching no rule are returned as they
    // came.
    return when {
        lastStage == "resource_limit" ->
            GifProcessingException(ErrorCode.ResourceLimit,
                "Media worker exceeded its resource limit",
                error)
        lastStage == "storage" ->
            GifProcessingException(ErrorCode.Storage,
                "Media worker reached its output storage boundary",
                error)
        lastStage == "no_frames_extracted" -> noFramesError(error)
        workerTerminated ->
            GifProcessingException(ErrorCode.ExecutionEnvironment, "Media worker terminated unexpectedly", error)

        else -> error
    }
}
