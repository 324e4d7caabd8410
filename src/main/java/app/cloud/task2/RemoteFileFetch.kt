/*
 * Analyzes the media named by fileId in strict mode and returns the analyzer's result.
 */
package app.cloud.task2

import app.media.MediaSourceInfo
import com.drarinex.fire.media.MediaAnalyzer

internal class RemoteFileFetch {
    suspend fun runFetch(fileId: String) =
        MediaAnalyzer.analyze(fileId, MediaSourceInfo.Strict)
}
