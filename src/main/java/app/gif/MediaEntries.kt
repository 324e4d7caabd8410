/*
 * Finds images whose file extension disagrees with the format detected from their content and
 * turns each one into a GifImageMimeMismatch. buildMediaItem checks a single source file against a
 * known signature. scanMedia runs a MediaRequest scan, reports every entry under its key as it
 * arrives, and then folds the final snapshot into a scan result. Live photos, entries with
 * matching extensions and entries with no detected format produce null.
 */
package app.gif

import app.gif.editor.GifImageMimeMismatch
import app.gif.editor.GifImageMimeScanProgress
import app.gif.editor.GifImageMimeScanResult
import app.gif.editor.GifSourceFile
import app.gif.editor.OutputImageFormat as ImageFormat
import app.gif.editor.MismatchCoverage
import app.gif.editor.OutputFile
import app.media.FormatEntry
import app.media.FormatSnapshot
import app.media.MediaContentFormat
import app.media.SupportLevel
import com.drarinex.fire.common.PhotoMediaKind
import com.drarinex.fire.media.MediaRequest

internal fun buildMediaItem(
  source: GifSourceFile,
  signature: MediaContentFormat,
): GifImageMimeMismatch? {
  val fullPath = source.localPathOrUri
  if (source.livePhotoResource != null) return null
  // The extension comes from the display name and falls back to the path when the name has no dot.
  // For example, "cat.PNG" gives "png", and "cat" with the path "/a/cat.jpg" gives "jpg".
  val declaredExt = source.displayName.substringAfterLast('.', "").lowercase().ifBlank {
    fullPath.substringAfterLast('.', "").lowercase()
  }
  if (declaredExt in signature.compatibleExtensions) return null

  val displayName = source.displayName.ifBlank { fullPath.substringAfterLast('/') }
  // The folder is the parent directory's name, so "/a/b/cat.png" gives "b". A path with no slash,
  // or a file at the root, gives "-".
  val folder = fullPath.substringBeforeLast('/', "").substringAfterLast('/').ifBlank { "-" }
  return GifImageMimeMismatch(
    source.toSource(),
    displayName,
    folder,
    declaredExt,
    signature.extension,
    signature.compatibleExtensions,
    signature.mimeType,
    source.sizeBytes ?: 0L,
  )
}

internal fun GifJobState.Ready.isDifferentExtension(target: ImageFormat): Boolean =
  target.extension != currentExtension

internal fun GifSourceFile.toSource(): OutputFile = when {
  uri.startsWith("content://") -> OutputFile.Uri(uri)
  uri.startsWith("ph://") -> OutputFile.Uri(uri)
  else -> OutputFile.LocalPath(localPathOrUri)
}

/**
 * first() throws NoSuchElementException if every format shares the current extension.
 */
internal fun findAlternateExtension(currentExtension: String): ImageFormat =
  ImageFormat.all().first { it.extension != currentExtension }

internal suspend fun MediaRequest.scanMedia(
  coverage: MismatchCoverage,
  onProgress: (GifImageMimeScanProgress) -> Unit,
  onPut: (String, GifImageMimeMismatch?) -> Unit,
): GifImageMimeScanResult =
  scan(
    onEntries = { entries ->
      entries.forEach { entry ->
        val key = entry.asset.uri.ifBlank { entry.asset.sourceUri }
        onPut(key, entry.toMediaItem())
      }
    },
    onProgress = { progress ->
      onProgress(
        GifImageMimeScanProgress(
          progress.inspectedCount,
          progress.totalCount,
          progress.unsupportedCount + progress.failedCount,
        ),
      )
    },
  ).toScanResult(coverage)

internal fun FormatEntry.toMediaItem(): GifImageMimeMismatch? {
  if (asset.mediaKind == PhotoMediaKind.LivePhoto) return null
  val detectedFormat = fact.contentFormat ?: return null
  if (fact.declaredExtension in detectedFormat.compatibleExtensions) return null
  return GifImageMimeMismatch(
    OutputFile.Uri(asset.uri.ifBlank { asset.sourceUri }),
    asset.displayName,
    asset.bucketName.ifBlank { "-" },
    fact.declaredExtension,
    detectedFormat.extension,
    detectedFormat.compatibleExtensions,
    detectedFormat.mimeType,
    asset.fileSize,
  )
}

/**
 * Both counts include failures. The problem count also adds entries with no detected format, and
 * each entry must be a FormatEntry or the cast throws.
 */
internal fun FormatSnapshot.toScanResult(coverage: MismatchCoverage): GifImageMimeScanResult =
  GifImageMimeScanResult(
    entries.mapNotNull { entry -> (entry as FormatEntry).toMediaItem() },
    inspectedCount + failedCount,
    totalCount,
    entries.count { (it as FormatEntry).fact.contentFormat == null } + failedCount,
    coverage,
  )
