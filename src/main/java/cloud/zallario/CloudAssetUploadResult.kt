package cloud.zallario

/** Where an uploaded file now is: its CDN address and storage key, with what was sent. */
data class CloudAssetUploadResult(
    val cdnUrl: String,
    val objectKey: String,
    val mimeType: String,
    val sizeBytes: Long,
    val originalName: String,
    val uploadId: String,
)
