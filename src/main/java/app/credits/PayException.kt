package app.credits

/** A failed pay or credits call, with its dotted error code (e.g. "network.parse_error"). */
class PayException(
    val code: String,
    message: String,
    cause: Throwable? = null,
) : Exception(message, cause)
