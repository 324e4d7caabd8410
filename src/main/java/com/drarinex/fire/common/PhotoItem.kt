package com.drarinex.fire.common

import com.drarinex.fire.media.MediaAnimationSummary
import app.core.classifyMediaKind
import app.core.isMediaUri
import kotlinx.serialization.Serializable

/**
 * mediaKind defaults to classifyMediaKind over fields declared before it. A decoded item without
 * mediaKind is reclassified, but an explicitly passed kind is kept even if it disagrees.
 */
@Serializable
data class PhotoItem(
    val id             : String,
    val uri            : String,
    val timestamp      : Long,
    val width          : Int,
    val height         : Int,
    val pHash          : Long                        = 0L,
    val bucketId       : String                      = "",
    val bucketName     : String                      = "",
    val mediaType      : Int                         = 0,
    val duration       : Long                        = 0L,
    val fileSize       : Long                        = 0L,
    val mimeType       : String                      = "",
    val dateAdded      : Long                        = 0L,
    val displayName    : String                      = "",
    val latitude       : Double?                     = null,
    val longitude      : Double?                     = null,
    val locationName   : String                      = "",
    val thumbnailUri   : String                      = "",
    val sourceVersion  : String                      = "",
    val mediaKind      : PhotoMediaKind              = classifyMediaKind(
        mediaType,
        mimeType,
        displayName,
        uri,
    ),
    val animation      : MediaAnimationSummary?      = null,
    val albumMemberships: List<PhotoAlbumMembership> = emptyList(),
    val livePhotoDetails: LivePhotoDetails?          = null,
) {
    // ==============================================
    // 便捷属性
    // ==============================================

    val isGif   : Boolean get() = mediaKind == PhotoMediaKind.Gif
    /**
     * LivePhoto and Video both exclude an item from isAnimated, whatever its animation summary
     * says.
     */
    val isLivePhoto : Boolean get() = mediaKind == PhotoMediaKind.LivePhoto
    val isVideo : Boolean get() = mediaKind == PhotoMediaKind.Video

    /** 非视频、非 Live，且动图摘要判定为动图（无摘要时按 GIF 判断）。 */
    val isAnimated: Boolean get() =
        !isVideo && !isLivePhoto && animation?.isAnimated ?: isGif

    /** 拍摄/记录时间 */
    val captureTime: Long get() = timestamp

    /** 添加到相册时间（毫秒） */
    val dateAddedMillis: Long get() = if (dateAdded <= 0L) 0L else dateAdded * 1000L

    /** 预览地址：优先缩略图，否则原始 uri；视频仅在 uri 可用时回退，未知类型为空。 */
    val previewUri: String
        get() = when (mediaKind) {
            PhotoMediaKind.Gif,
            PhotoMediaKind.LivePhoto -> thumbnailUri.ifBlank { uri }
            PhotoMediaKind.Image -> thumbnailUri.ifBlank { uri }
            // A video falls back to its uri only when that uri passes isMediaUri. Otherwise the
            // getter returns an empty string instead of a non-media uri.
            PhotoMediaKind.Video -> thumbnailUri.ifBlank { uri.takeIf { it.isMediaUri() } ?: return "" }
            // Unknown kinds never get a preview, even with a thumbnail present.
            PhotoMediaKind.Unknown -> return ""
        }
}
