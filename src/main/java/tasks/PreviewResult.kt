package tasks

/** A still preview rendered from a source (LivePhotoDownloader.loadProgress): its file, content type and extension. */
data class PreviewResult(val path: String, val mimeType: String, val extension: String)
