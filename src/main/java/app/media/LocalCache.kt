package app.media

import com.drarinex.fire.media.MediaFileRef
import com.drarinex.fire.media.MediaProbe
import dispatch.CoroutineDispatchers

/**
 * Import storage under the app's files directory, in a subdirectory named
 * after [owner].
 */
internal fun createImportCache(
    owner: String,
    dispatchers: CoroutineDispatchers,
    context: Any?,
): ImportSource {
    // It starts with a lowercase letter, has at most 64 characters and allows no slash or dot, so
    // the owner stays a single directory level.
    require(owner.matches(Regex("[a-z][a-z0-9-]{0,63}")))
    return createImportSource({ buildOwnerPath(context, owner) }, dispatchers, context)
}

internal fun buildOwnerPath(context: Any?, owner: String): String =
    "${getFilesDirPath(context)}/$owner"

/** Falls back to the ISO media "ftyp" box when the header matches no known format. */
internal suspend fun detectVideoMimeType(path: String, context: Any?): MediaContentFormat? =
    with(MediaProbe.create()) {
        val bytes = probe(MediaFileRef(path, path)).getOrThrow().bytes
        MediaFormatDetector.detectFormat(bytes)
            ?: run {
                // The brand sits at bytes 8..12, so at least 12 header bytes are needed.
                if (bytes.size < 12 || bytes.copyOfRange(4, 8).decodeToString() != "ftyp") return@run null
                when (bytes.copyOfRange(8, 12).decodeToString()) {
                    "qt  " -> MediaContentFormat("mov", "video/quicktime")
                    else -> MediaContentFormat("mp4", "video/mp4")
                }
            }
    }
