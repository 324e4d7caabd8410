/*
 * A serializable record of one gallery media item that holds its identity, size, timestamps,
 * location, album memberships and optional animation and live-photo details. The item's kind is
 * computed once at construction, from the media type, MIME type, display name and uri, unless a
 * caller supplies it. Every convenience property below reads that stored kind rather than
 * reclassifying. dateAddedMillis scales dateAdded by 1000 and maps zero or negative values to 0,
 * so 5 becomes 5000 and -3 becomes 0.
 */
package com.drarinex.fire.common

import com.drarinex.fire.media.MediaAnimationSummary
import app.core.classifyMediaKind
import app.core.isMediaUri
import kotlinx.serialization.Serializable

/**
 * The mediaKind default reads mediaType, mimeType, displayName and uri, so those parameters must
 * stay declared before it. In the mask constructor, bits 5 to 22 map to pHash through
 * livePhotoDetails, and null strings or lists become "" or empty. When bit 19 is set or mediaKind
 * is null, the kind is classified from the already defaulted values. For example, with bits 8 and
 * 19 set, classification receives media type 0, just as the primary default would.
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
    /** The defaults constructor in the compiled form its Java callers use: bit i of mask set takes field i's default. */
    constructor(
        id: String, uri: String, timestamp: Long, width: Int, height: Int, pHash: Long, bucketId: String?, bucketName: String?,
        mediaType: Int, duration: Long, fileSize: Long, mimeType: String?, dateAdded: Long, displayName: String?,
        latitude: Double?, longitude: Double?, locationName: String?, thumbnailUri: String?, sourceVersion: String?,
        mediaKind: PhotoMediaKind?, animation: MediaAnimationSummary?, albumMemberships: List<PhotoAlbumMembership>?,
        livePhotoDetails: LivePhotoDetails?, mask: Int, marker: Any?,
    ) : this(
        id, uri, timestamp, width, height,
        if (mask and (1 shl 5) != 0) 0L else pHash,
        if (mask and (1 shl 6) != 0) "" else bucketId ?: "",
        if (mask and (1 shl 7) != 0) "" else bucketName ?: "",
        if (mask and (1 shl 8) != 0) 0 else mediaType,
        if (mask and (1 shl 9) != 0) 0L else duration,
        if (mask and (1 shl 10) != 0) 0L else fileSize,
        if (mask and (1 shl 11) != 0) "" else mimeType ?: "",
        if (mask and (1 shl 12) != 0) 0L else dateAdded,
        if (mask and (1 shl 13) != 0) "" else displayName ?: "",
        if (mask and (1 shl 14) != 0) null else latitude,
        if (mask and (1 shl 15) != 0) null else longitude,
        if (mask and (1 shl 16) != 0) "" else locationName ?: "",
        if (mask and (1 shl 17) != 0) "" else thumbnailUri ?: "",
        if (mask and (1 shl 18) != 0) "" else sourceVersion ?: "",
        if (mask and (1 shl 19) != 0 || mediaKind == null) classifyMediaKind(
            if (mask and (1 shl 8) != 0) 0 else mediaType,
            if (mask and (1 shl 11) != 0) "" else mimeType ?: "",
            if (mask and (1 shl 13) != 0) "" else displayName ?: "",
            uri,
        ) else mediaKind,
        if (mask and (1 shl 20) != 0) null else animation,
        if (mask and (1 shl 21) != 0) emptyList() else albumMemberships ?: emptyList(),
        if (mask and (1 shl 22) != 0) null else livePhotoDetails,
    )

    // ==============================================
    // 便捷属性
    // ==============================================

    val isGif   : Boolean get() = mediaKind == PhotoMediaKind.Gif
    /**
     * Live photos are excluded from isAnimated, even when their animation summary reports motion.
     */
    val isLivePhoto : Boolean get() = mediaKind == PhotoMediaKind.LivePhoto
    /**
     * In isAnimated, the elvis binds tighter than &&, so a missing summary falls back to isGif
     * only after the video and live checks pass.
     */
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
            // GIF and live-photo items share the image rule: a blank or whitespace-only
            // thumbnailUri falls back to uri.
            PhotoMediaKind.Gif,
            PhotoMediaKind.LivePhoto -> thumbnailUri.ifBlank { uri }
            // Image items resolve the same way, so an empty thumbnailUri yields the raw uri even
            // if that uri is itself empty.
            PhotoMediaKind.Image -> thumbnailUri.ifBlank { uri }
            // The early return exits the getter, so a video with a blank thumbnail and a uri that
            // fails isMediaUri previews as "".
            PhotoMediaKind.Video -> thumbnailUri.ifBlank { uri.takeIf { it.isMediaUri() } ?: return "" }
            // Unknown items always preview as "", even when thumbnailUri is set.
            PhotoMediaKind.Unknown -> return ""
        }
}
