/*
 * Chooses public storage directories by MIME type and builds the media data sources that save into
 * them. createDataSource shares one PublishedUris between the default saver and any saver created
 * for a chosen subfolder. Its fallback chooses between those savers each time it runs.
 */
package app.media

import android.content.Context
import android.os.Build
import android.os.Environment
import com.drarinex.fire.media.MediaEvidenceSource

object StorageDirectories {
    fun getDirectoryName(mimeType: String): String {
        return getDirectoryForMimeType(mimeType)
    }

    fun createDataSource(
        context: Context,
        evidenceSource: MediaEvidenceSource?,
        currentSubfolder: () -> MediaFileName?
    ): MediaDataSource {
        // A single instance is passed to both saver kinds, so files published by either are
        // recorded in the same place.
        val mediaSaver = PublishedUris()
        val defaultTarget = AndroidSystemMediaSaver(context, publishedUris = mediaSaver)
        return SystemMediaSaver(
            strategy = defaultTarget,
            library = evidenceSource,
            fallback = {
                val selectedSubfolder = currentSubfolder()
                if (selectedSubfolder != null) AndroidSystemMediaSaver(
                    context,
                    selectedSubfolder,
                    mediaSaver
                ) else defaultTarget
            }
        )
    }

    fun createDefaultSource(context: Any? = null, evidenceSource: MediaEvidenceSource? = null): MediaDataSource {
        return SystemMediaSaver(
            strategy = AndroidSystemMediaSaver(context as Context),
            library = evidenceSource
        )
    }

    /**
     * Audio always goes to Music. Below API 29 every other type goes to DCIM. From API 29, video
     * goes to DCIM, images to Pictures and everything else to Downloads. For example, an image
     * below API 29 lands in DCIM, not Pictures.
     */
    fun getDirectoryForMimeType(mimeType: String): String {
        return if (MimeTypes.isAudio(mimeType)) {
             Environment.DIRECTORY_MUSIC
        } else {
            if (Build.VERSION.SDK_INT < 29) {
            Environment.DIRECTORY_DCIM
        } else {
            if (MimeTypes.isVideo(mimeType)) {
                 Environment.DIRECTORY_DCIM
            } else {
                if (MimeTypes.isImage(mimeType)) {
                     Environment.DIRECTORY_PICTURES
                } else {
                     Environment.DIRECTORY_DOWNLOADS
                }
            }
        }
        }
    }

    /**
     * Maps the chosen directory name to its absolute path under shared external storage and wraps
     * it as a resolved target.
     */
    fun getStorageDirectory(mimeType: String): StorageTarget {
        val absolutePath =
            Environment.getExternalStoragePublicDirectory(getDirectoryForMimeType(mimeType)).absolutePath
        return StorageTarget.Resolved(absolutePath)
    }
}
