package app.media

import android.content.Context
import android.media.MediaMetadataRetriever
import app.core.TempWorkspace
import com.drarinex.fire.common.LivePhotoResource
import kotlinx.coroutines.sync.Semaphore
import java.io.File

private val preparationSemaphore = Semaphore(1)

/** One Live Photo is prepared at a time: each extracts a whole video into its workspace. */
internal fun livePhotoPreparationSemaphore(): Semaphore = preparationSemaphore

/**
 * Prepares a Live Photo's video from a motion photo: the video and still parts are extracted into
 * the workspace and the video's size and duration are read from its own metadata.
 */
internal class ShareSupport(private val context: Context) : LivePhotoVideoPreparer() {
    override suspend fun prepareSource(uri: String, version: LivePhotoVersion, workspace: TempWorkspace): LivePhotoVideo {
        val reader = MotionPhotoReader(context)
        val video = workspace.path("video.mp4")
        val poster = workspace.path("poster.jpg")
        reader.extractToFile(uri, video, LivePhotoResource.Video, Long.MAX_VALUE) {}
        reader.extractToFile(uri, poster, LivePhotoResource.StillImage, Long.MAX_VALUE) {}
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(video)
            fun number(key: Int) = retriever.extractMetadata(key)?.toLongOrNull() ?: 0L
            val rotated = number(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION) % 180 == 90L
            val width = number(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH).toInt()
            val height = number(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT).toInt()
            return LivePhotoVideo(
                File(video).toURI().toString(),
                File(poster).toURI().toString(),
                "video/mp4",
                if (rotated) height else width,
                if (rotated) width else height,
                number(MediaMetadataRetriever.METADATA_KEY_DURATION),
            )
        } finally {
            retriever.release()
        }
    }
}
