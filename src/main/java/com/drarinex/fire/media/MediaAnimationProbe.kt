package com.drarinex.fire.media

import android.content.Context
import app.media.GifHeaders
import java.io.File
import java.nio.ByteBuffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** What an image probe found: a still picture, or an animation with its format and frame count. */
sealed class MediaAnimationProbeResult {
    data object Still : MediaAnimationProbeResult()

    data class Animated(val metadata: MediaAnimationSummary) : MediaAnimationProbeResult()
}

/** Probes a local image file for animation: a GIF of more than one frame is animated, anything else still. */
class MediaAnimationProbe internal constructor() {
    /** Fails for an empty file, one over [maxBytes], or a GIF whose header cannot be read. */
    suspend fun probe(source: MediaFileRef, maxBytes: Long): Result<MediaAnimationProbeResult> = withContext(Dispatchers.IO) {
        runCatching {
            val file = File(source.path)
            require(file.length() in 1..maxBytes) { "image size out of range" }
            inspect(file.readBytes())
        }
    }

    /** The image's [bytes] probed: a GIF's header is read for its frame count; throws where it cannot be read. */
    fun inspect(bytes: ByteArray): MediaAnimationProbeResult {
        if (bytes.size < 6 || String(bytes, 0, 4, Charsets.US_ASCII) != "GIF8") return MediaAnimationProbeResult.Still
        val frames = GifHeaders.parseGifHeader(ByteBuffer.wrap(bytes), null).numFrames
        return if (frames > 1) {
            MediaAnimationProbeResult.Animated(MediaAnimationSummary(MediaAnimationFormat.GIF.value, frames))
        } else {
            MediaAnimationProbeResult.Still
        }
    }
}

/** The image probe the share bridges check a staged image with. */
fun createMediaProbe(context: Context): MediaAnimationProbe = MediaAnimationProbe()
