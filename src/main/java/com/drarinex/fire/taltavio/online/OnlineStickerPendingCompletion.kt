/*
 * Records a saved sticker's output locations and media metadata under a download id, in a form
 * kotlinx.serialization can store and read back. fromResult flattens a SavedStickerResult into
 * plain fields, and toResult rebuilds a SavedStickerResult from them once the matching
 * OnlineSticker is supplied. isSaveComplete lets callers check the stored outputs before
 * rebuilding.
 */
package com.drarinex.fire.taltavio.online

import kotlinx.serialization.Serializable
import app.media.ImageInfo
import app.media.MediaType
import app.media.MimeTypes
import app.sticker.SavedStickerResult
import app.taltavio.ui.SavedOutput

/**
 * Every field is a primitive, string or nullable string, and the media type is kept as its enum
 * name in mediaKind.
 */
@Serializable
data class OnlineStickerPendingCompletion(
    val downloadId: String,
    val path: String,
    val savedSourcePath: String,
    val savedRecordPath: String,
    val savedMediaUri: String?,
    val copiedToSystemLibrary: Boolean,
    val widthPx: Int,
    val heightPx: Int,
    val codecWidthPx: Int,
    val codecHeightPx: Int,
    val codecName: String?,
    val frameCount: Int,
    val durationMs: Long,
    val averageFps: Double?,
    val sizeBytes: Long,
    val bitRateBps: Long?,
    val rotateDegrees: Int,
    val hasBFrame: Boolean,
    val pixelFormat: String?,
    val mediaKind: String,
) {
    /**
     * True only when the saved source path equals path and MimeTypes.isValidRecord accepts the
     * library flag, record path and media URI together.
     */
    val isSaveComplete: Boolean
        get() = savedSourcePath == path && MimeTypes.isValidRecord(copiedToSystemLibrary, savedRecordPath, savedMediaUri)

    /**
     * Codec dimensions become alignedWidth and alignedHeight, and mediaKind is matched against
     * MediaType entry names. For example, a name no entry has maps to MediaType.Unknown.
     * bitRateBps, hasBFrame and pixelFormat are not read here.
     */
    fun toResult(sticker: OnlineSticker): SavedStickerResult = SavedStickerResult(
        sticker,
        path,
        SavedOutput(savedSourcePath, savedRecordPath, savedMediaUri, copiedToSystemLibrary, emptySet(), null),
        ImageInfo(
            width = widthPx,
            height = heightPx,
            alignedWidth = codecWidthPx,
            alignedHeight = codecHeightPx,
            format = null,
            codecName = codecName,
            totalFrames = frameCount,
            totalDuration = durationMs,
            averageFps = averageFps,
            fileSize = sizeBytes,
            rotate = rotateDegrees,
            mediaType = MediaType.entries.firstOrNull { it.name == mediaKind } ?: MediaType.Unknown,
        ),
    )
    companion object {
        // Sets bitRateBps and pixelFormat to null and hasBFrame to false whatever the result
        // holds, and stores the media type's name so toResult can match it back.
        fun fromResult(downloadId: String, result: SavedStickerResult): OnlineStickerPendingCompletion =
            OnlineStickerPendingCompletion(
                downloadId = downloadId,
                path = result.path,
                savedSourcePath = result.savedOutput.sourcePath,
                savedRecordPath = result.savedOutput.recordPath,
                savedMediaUri = result.savedOutput.mediaUri,
                copiedToSystemLibrary = result.savedOutput.copiedToSystemLibrary,
                widthPx = result.mediaInfo.widthPx,
                heightPx = result.mediaInfo.heightPx,
                codecWidthPx = result.mediaInfo.alignedWidth,
                codecHeightPx = result.mediaInfo.alignedHeight,
                codecName = result.mediaInfo.codecName,
                frameCount = result.mediaInfo.frameCount,
                durationMs = result.mediaInfo.durationMs,
                averageFps = result.mediaInfo.averageFps,
                sizeBytes = result.mediaInfo.sizeBytes,
                bitRateBps = null,
                rotateDegrees = result.mediaInfo.rotationDegrees,
                hasBFrame = false,
                pixelFormat = null,
                mediaKind = result.mediaInfo.mediaType.name,
            )
    }
}
