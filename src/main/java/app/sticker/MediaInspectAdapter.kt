/*
 * Passes a media inspection request and its read policy straight to the wrapped analyzer and
 * returns that analyzer's result.
 */
package app.sticker

import app.media.MmMediaReadPolicy
import com.drarinex.fire.media.MediaAnalyzer

internal class MediaInspectAdapter(private val receiver: MediaAnalyzer) {
    suspend fun inspect(uri: String, inspectionPolicy: MmMediaReadPolicy): Result<MediaInspection> =
        receiver.inspect(uri, inspectionPolicy)
}
