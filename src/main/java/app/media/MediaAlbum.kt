package app.media

import com.drarinex.fire.media.AlbumItemCount

/** One album (a MediaStore bucket) of the library, as the picker's album list shows it. */
data class MediaAlbum(
    val bucketId: String,
    val name: String?,
    val itemCount: AlbumItemCount,
    val coverUri: String? = null,
)
