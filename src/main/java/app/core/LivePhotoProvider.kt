package app.core

import java.util.Locale

/**
 * The file filter of a file-picker request: MIME patterns (a type and subtype, either of which may be a star), file-name
 * extensions such as "tar.gz", and the MIME types offered to the system picker when no pattern
 * is set. A filter with neither patterns nor extensions accepts every file.
 */
data class LivePhotoProvider(
    val mimeTypes: List<String> = emptyList(),
    val extensions: List<String> = emptyList(),
    val extraMimeTypes: List<String> = emptyList(),
) {
    /** True when [mimeType] matches a pattern or [displayName] ends in one of the extensions. */
    fun accepts(mimeType: String?, displayName: String?): Boolean {
        if (mimeTypes.isEmpty() && extensions.isEmpty()) return true
        val mime = mimeType?.lowercase(Locale.ROOT)
        val name = displayName?.lowercase(Locale.ROOT)
        return (mime != null && mimeTypes.any { pattern -> pattern.matchesMime(mime) }) ||
            (name != null && extensions.any { name.endsWith("." + it.lowercase(Locale.ROOT)) })
    }

    /** Neither patterns nor extensions: every file passes. */
    val isEmpty: Boolean get() = mimeTypes.isEmpty() && extensions.isEmpty()

    private fun String.matchesMime(mime: String): Boolean {
        val (type, subtype) = lowercase(Locale.ROOT).split('/', limit = 2) + listOf("", "")
        val (mimeType, mimeSubtype) = mime.split('/', limit = 2) + listOf("", "")
        return (type == "*" || type == mimeType) && (subtype == "*" || subtype == mimeSubtype)
    }

    companion object {
        /** Accepts every file. */
        val default = LivePhotoProvider()

        /** The device's audio files (the file list's audio mode). */
        val audio = LivePhotoProvider(listOf("audio/*"), listOf("mp3", "m4a", "aac", "wav", "flac", "ogg", "opus", "amr"))
    }
}
