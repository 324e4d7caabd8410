package media

import android.content.ContentResolver
import android.net.Uri
import app.media.MediaLoaderFactory
import com.drarinex.fire.media.DeleteResult
import com.drarinex.fire.media.deletePhotos

/** The media-store delete before Android 10: each item deleted directly (the storage permission covers it), nothing to confirm. */
object LegacyDeleteStrategy : MediaLoaderFactory {
    @Suppress("UNCHECKED_CAST")
    override fun create(contentResolver: ContentResolver, list: List<*>, i: Int): DeleteResult =
        deletePhotos(contentResolver, list as List<Uri>, i) { null }
}
