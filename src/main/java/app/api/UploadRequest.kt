package app.api

/** Transfer progress: bytes moved so far out of the total. */
data class UploadRequest(val transferred: Long, val total: Long)
