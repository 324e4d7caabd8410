package app.media

/** A batch save that failed after some of its items were saved: [receipts] are those complete saves. */
class SystemMediaReceiptException(
    val receipts: List<SystemMediaSaveResult>,
    cause: Throwable,
) : IllegalStateException(cause.message, cause)
