package com.drarinex.fire.media

/**
 * The app's own index of the media library: it is told about items the app published to the
 * system library, and asked to catch up with MediaStore after a pick.
 */
interface MediaEvidenceSource {
    suspend fun indexPublishedAssets(mediaUris: List<String>)

    fun requestSync()
}
