package app.search

/**
 * A function that ignores its argument and always returns null.
 */
private object NullHandler : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
