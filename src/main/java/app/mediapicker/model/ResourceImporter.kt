package app.mediapicker.model

import app.media.ErrorCode

/** A file-picker selection that copies its picked files; releasing it ([load]) closes it. */
interface ResourceImporter : ResourceLoader {
    /** Copies [asset] to [destinationPath], at most [maxBytes] bytes, and returns the bytes copied. */
    suspend fun importFile(asset: FilePickerAsset, destinationPath: String, maxBytes: Long): Long

    suspend fun close()

    override suspend fun load() = close()
}

/** A picked file the request refuses, with the reason. */
class FilePickerException(val code: ErrorCode) : Exception(code.description)

object ImportErrors {
    /** The error code a failed import reports. */
    fun from(error: Throwable): ErrorCode = (error as? FilePickerException)?.code ?: ErrorCode.Unavailable
}
