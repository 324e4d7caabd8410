package core

/** The outcome of a bind request as a card shows it: none yet, running, done with its message, or failed. */
sealed class BindResult {
    data object Idle : BindResult()

    data object Loading : BindResult()

    data class Success(val data: Any?) : BindResult()

    data class Failure(val error: Throwable) : BindResult()
}
