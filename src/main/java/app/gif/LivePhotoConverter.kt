package app.gif

import com.drarinex.fire.common.LivePhotoResources

/** The storage rule of Live Photo publication. */
object LivePhotoConverter {
    /** Fails with a Storage error unless [availableBytes] holds the photo and motion files of every pair still to save. */
    fun checkPublicationStorage(pairs: List<LivePhotoResources>, availableBytes: Long, fileSize: (String) -> Long) {
        val requiredBytes = pairs.sumOf { fileSize(it.photoPath) + fileSize(it.videoPath) }
        if (availableBytes < requiredBytes) throw GifProcessingException(
            ErrorCode.Storage,
            "Not enough storage for Live Photo publication",
            details = mapOf("required_bytes" to requiredBytes.toString(), "available_bytes" to availableBytes.toString()),
        )
    }
}
