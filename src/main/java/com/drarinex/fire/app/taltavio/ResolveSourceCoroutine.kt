/*
 * Turns a picked asset into a GifSourceFile, using resolveLivePhoto for live photos and URI
 * metadata for all other kinds. SecurityException and FileNotFoundException are mapped to
 * Permission and SourceUnavailable errors, and any other exception that is not a
 * GifProcessingException is rethrown unchanged. Every mapped error is rethrown with a
 * provider_kind diagnostic taken from the URI.
 */
package com.drarinex.fire.app.taltavio

import android.net.Uri
import app.gif.ErrorCode
import app.gif.GifProcessingException
import app.gif.resolveLivePhoto
import app.gif.editor.GifSourceFile
import app.mediapicker.model.MediaAsset
import com.drarinex.fire.common.PhotoMediaKind
import java.io.FileNotFoundException

internal suspend fun MainActivity.resolveSourceCoroutine(
    asset: MediaAsset,
    fallback: () -> Unit
): GifSourceFile {
    try {
        return if (asset.kind == PhotoMediaKind.LivePhoto) {
            resolveLivePhoto(this, asset)
        } else {
            val uri = Uri.parse(asset.uri)
            // When mimeType is blank, the asset's uri string is used as the type hint instead.
            val resolved = resolveSourceMetadata(uri, asset.mimeType.ifBlank { asset.uri })
            // When displayName is not blank, copy is called positionally with every field taken
            // from resolved except the second, which gets the asset's display name.
            if (asset.displayName.isBlank()) resolved else resolved.copy(
                resolved.uri, asset.displayName, resolved.mimeType, resolved.sizeBytes, resolved.localPath, resolved.previewUri,
                resolved.sourceVersion, resolved.livePhotoResource, resolved.previewSize, resolved.animation, resolved.contentSha256, resolved.inputPreparation,
            )
        }
    } catch (error: Exception) {
        val classified = when (error) {
            is GifProcessingException -> error
            is SecurityException -> GifProcessingException(ErrorCode.Permission, "Source access denied", error)
            is FileNotFoundException -> GifProcessingException(ErrorCode.SourceUnavailable, "Source is unavailable", error)
            else -> throw error
        }
        // Only SourceUnavailable triggers fallback, and fallback runs before the error is
        // rethrown.
        if (classified.code == ErrorCode.SourceUnavailable) fallback()
        val uri = Uri.parse(asset.uri)
        // Example: a content URI with authority media and a path starting with /picker gives
        // system_picker, and the same authority with any other path gives media_store. Any scheme
        // other than content gives local.
        val providerKind = when {
            uri.scheme != "content" -> "local"
            uri.authority == "media" && uri.path.orEmpty().startsWith("/picker") -> "system_picker"
            uri.authority == "media" -> "media_store"
            uri.authority.orEmpty().endsWith(".documents") -> "documents"
            else -> "other_content"
        }
        throw GifProcessingException(
            code = classified.code,
            message = classified.message.orEmpty(),
            cause = classified.cause,
            diagnostics = classified.diagnostics + ("provider_kind" to providerKind),
        )
    }
}
