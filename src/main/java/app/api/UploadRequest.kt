package app.api

/** Transfer progress: bytes moved so far out of the total (null when unknown). */
data class UploadRequest(val transferred: Long, val total: Long?)
