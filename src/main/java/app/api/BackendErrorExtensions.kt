package app.api

/** [BackendErrorsKt.toBackendError] in the receiver form its Kotlin callers use. */
fun ApiResponse.toBackendError(fallbackCode: String, fallbackMessage: String, report: Boolean = true): CmsBackendError =
    BackendErrorsKt.toBackendError(this, fallbackCode, fallbackMessage, report)
