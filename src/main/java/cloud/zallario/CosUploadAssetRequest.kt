package cloud.zallario

/** One file to put in cloud storage: what it is for ([purpose]), its kind (image, video or log), name, type and bytes. */
class CosUploadAssetRequest(
    val purpose: String,
    val mediaType: String,
    val fileName: String,
    val contentType: String,
    val size: Long,
    val bytes: ByteArray,
)
