package media

import java.io.IOException

/** An output file could not be written; the cause, when there is one, tells why. */
class OutputWriteException(message: String?, cause: Throwable? = null) : IOException(message, cause)
