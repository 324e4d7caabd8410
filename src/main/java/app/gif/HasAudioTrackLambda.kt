/*
 * Reports whether a media file contains any track whose MIME type starts with audio/.
 */
package app.gif

import android.media.MediaExtractor
import android.media.MediaFormat

internal class HasAudioTrackLambda(private val path: String) {
    suspend operator fun invoke(): Boolean {
        val extractor = MediaExtractor()
        return try {
            extractor.setDataSource(path)
            (0 until extractor.trackCount).any { index ->
                extractor.getTrackFormat(index).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true
            }
        } finally {
            // Runs in finally so the extractor is freed even when setDataSource throws.
            extractor.release()
        }
    }
}
