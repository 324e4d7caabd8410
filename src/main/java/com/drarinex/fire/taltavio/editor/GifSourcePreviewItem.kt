package com.drarinex.fire.taltavio.editor

import app.gif.editor.GifSourceFile
import app.media.AnimationRepeatPolicy
import app.media.MediaMetadata
import app.media.MediaType
import app.media.MmMediaPreviewItem

/**
 * The preview pager's item for a source file: its uri, the preview image (also the thumbnail),
 * title, type and version. A source with a Live Photo resource previews as a Live Photo.
 */
fun GifSourceFile.toPreviewItem(): MmMediaPreviewItem {
    val mime = mimeType.orEmpty()
    val kind = when {
        mime.startsWith("video/") -> MediaType.Video
        animation != null || mime == "image/gif" -> MediaType.AnimatedImage
        mime.startsWith("image/") -> MediaType.Image
        else -> MediaType.Unknown
    }
    return MmMediaPreviewItem(
        uri, uri, kind, effectivePreviewUri, effectivePreviewUri, title, mime, 0L, null,
        livePhotoResource != null, sourceVersion, AnimationRepeatPolicy.Default.INSTANCE,
    )
}

/** This item with its details metadata and source version replaced (the Kotlin form of the Java copy). */
fun MmMediaPreviewItem.withMetadata(metadata: MediaMetadata?, sourceVersion: String): MmMediaPreviewItem =
    MmMediaPreviewItem(
        id, uri, mediaKind, previewUri, thumbnailUri, title, mimeType, durationMs, metadata,
        isLivePhoto, sourceVersion, animationRepeatPolicy,
    )
