/*
 * Converts the data that moves to and from an FFmpeg worker: text overlays as versioned JSON,
 * loose failure fields as a FailureInfo, format and output settings read from a Bundle, and frame
 * durations as a binary file. Overlays pass through the same capping, sanitizing and blank
 * filtering on both encode and parse. writeFrameDurations produces the file that
 * readFrameDurations reads back, one big-endian long per frame. The Bundle readers throw when the
 * format snapshot or output format and backend keys are missing.
 */
package com.drarinex.fire.taltavio.media

import android.os.Bundle
import com.drarinex.fire.taltavio.editor.GifTextOverlay
import com.drarinex.fire.media.MediaAnimationFormat
import app.gif.editor.TextOverlayMeasureKt.sanitizeOverlay
import app.ffmpeg.FailureInfo
import app.gif.createRequest
import app.image.DecodeClassification
import app.image.EncodingBackend
import app.image.StillImageOutputPlan
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException

internal object TaltaVioFfmpegProtocol {
    @Serializable
    private data class GifTextOverlayWorkerPayload(
        val version: Int,
        val overlays: List<GifTextOverlay>,
    )

    /**
     * Any failure yields an empty list instead of an exception, whether the string is null or
     * malformed, the version is not 1, or preparing the overlays fails.
     */
    fun parseOverlays(raw: String?): List<GifTextOverlay> = runCatching {
        val payload = Json.decodeFromString<GifTextOverlayWorkerPayload>(raw.orEmpty())
        require(payload.version == 1)
        prepareOverlays(payload.overlays)
    }.getOrDefault(emptyList())

    fun encodeOverlays(overlays: List<GifTextOverlay>): String = Json.encodeToString(
        GifTextOverlayWorkerPayload(version = 1, overlays = prepareOverlays(overlays)),
    )

    /**
     * The cap of five applies before sanitizing and blank removal, so blank entries still use
     * slots: seven overlays with two blanks among the first five give three.
     */
    private fun prepareOverlays(overlays: List<GifTextOverlay>): List<GifTextOverlay> = overlays
        .take(5)
        .map(::sanitizeOverlay)
        .filterNot { it.content.isBlank() }

    fun parseFailureInfo(
        code: String?,
        message: String?,
        retryable: Boolean,
        classificationName: String?,
        detail: String?,
        stageName: String?,
    ): FailureInfo? {
        // A null or unrecognized classification name falls back to Unknown, while an unrecognized
        // stage name stays null.
        val classification = DecodeClassification.entries.firstOrNull { it.name == classificationName }
            ?: DecodeClassification.Unknown
        val stage = FailureInfo.Kind.entries.firstOrNull { it.name == stageName }
        // The && binds tighter than ||, so a code alone or a message alone is not enough: code
        // "E1" with a null message, Unknown classification, blank detail and null stage returns
        // null.
        return if (
            !code.isNullOrEmpty() && !message.isNullOrBlank() ||
            classification != DecodeClassification.Unknown ||
            !detail.isNullOrBlank() ||
            stage != null
        ) {
            // Detail is cut to its first 2048 characters, and an absent code becomes an empty
            // string.
            FailureInfo(
                code = code.orEmpty(),
                message = message,
                retryable = retryable,
                classification = classification,
                detail = detail?.take(2048),
                stage = stage,
            )
        } else {
            null
        }
    }

    fun readSourceAnimationFormat(data: Bundle): MediaAnimationFormat? {
        // A missing key throws, whereas a key stored with a null value yields null.
        if (!data.containsKey("gt_source_animation_format")) {
            throw IllegalStateException("Source animation format snapshot is missing")
        }
        return data.getString("gt_source_animation_format")?.let(::MediaAnimationFormat)
    }

    fun readSourceAnimationFormats(
        data: Bundle,
        expectedCount: Int,
    ): List<MediaAnimationFormat?> {
        val declaredFormats = data.getStringArrayList("gt_source_animation_formats")
            ?: throw IllegalStateException("Source animation format snapshots are missing")
        if (declaredFormats.size != expectedCount) {
            throw IllegalStateException("Each source needs its own animation format snapshot")
        }
        // Blank entries become null but keep their position, so index i still matches source i.
        return declaredFormats.map { it.ifBlank { null }?.let(::MediaAnimationFormat) }
    }

    /**
     * A missing format or backend string throws IllegalArgumentException, an unknown backend name
     * throws from valueOf, and an absent width or height reads as 0.
     */
    fun readImageOutputSpec(data: Bundle): StillImageOutputPlan = StillImageOutputPlan(
        createRequest(
            extension = requireNotNull(data.getString("gt_image_output_format")),
            width = data.getInt("gt_width"),
            height = data.getInt("gt_height"),
        ),
        EncodingBackend.valueOf(requireNotNull(data.getString("gt_image_output_backend"))),
    )

    // The manifest holds one positive duration per frame, stored as consecutive longs.
    @Throws(IOException::class)
    fun readFrameDurations(
        path: String,
        expectedCount: Int,
        checkCancelled: () -> Unit,
    ): List<Long> {
        val file = File(path)
        val byteCount = file.length()
        // The file may hold fewer durations than expectedCount but not more: 24 bytes with
        // expectedCount 5 gives three durations, and an empty file gives an empty list.
        require(expectedCount > 0 && file.isFile && byteCount % Long.SIZE_BYTES == 0L && byteCount / Long.SIZE_BYTES <= expectedCount) {
            "Invalid frame duration manifest"
        }
        DataInputStream(BufferedInputStream(FileInputStream(file), 8192)).use { input ->
            return ArrayList<Long>((byteCount / Long.SIZE_BYTES).toInt()).also { durations ->
                repeat((byteCount / Long.SIZE_BYTES).toInt()) {
                    checkCancelled()
                    durations += input.readLong().also { duration -> require(duration > 0L) { "Invalid frame duration" } }
                }
                // The length was measured before reading, so any extra byte here means the file
                // grew in the meantime, and it is rejected.
                require(input.read() == -1) { "Frame duration manifest changed" }
            }
        }
    }

    fun writeFrameDurations(
        file: File,
        durationsMs: List<Long>,
        checkCancelled: () -> Unit,
    ) {
        // DataOutputStream writes each long as eight big-endian bytes, matching readLong in
        // readFrameDurations, and checkCancelled runs before every value.
        DataOutputStream(BufferedOutputStream(file.outputStream(), 8192)).use { output ->
            durationsMs.forEach { duration ->
                checkCancelled()
                require(duration > 0L) { "Invalid frame duration" }
                output.writeLong(duration)
            }
        }
    }
}
