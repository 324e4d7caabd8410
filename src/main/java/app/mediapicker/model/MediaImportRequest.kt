package app.mediapicker.model

/**
 * What an import may pick: from the gallery ([gallery]) and/or from files ([files]); a copied file whose name has
 * no extension takes [fallbackExtension].
 */
data class MediaImportRequest(
    val gallery: MediaPickerRequest?,
    val files: MediaPickerRequest.FilesRequest?,
    val fallbackExtension: String,
)
