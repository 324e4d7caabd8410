package app.ffmpeg

object ShellArgs {

    @JvmStatic
    fun shellJoin(arguments: Iterable<String>): String =
        joinArguments(arguments.toList()) { shellQuote(it) }

    private fun joinArguments(arguments: List<String>, quote: (String) -> String): String =
        arguments.joinToString(" ", transform = quote)

    fun shellQuote(argument: String): String {
        // Empty or unsafe arguments are single-quoted, each embedded quote becoming '\'' , so it's
        // becomes 'it'\''s'.
        return if (argument.isEmpty() || !safeArgPattern.matches(argument)) {
            "'" + argument.replace("'", "'\\''") + "'"
        } else argument
    }

    private val safeArgPattern = Regex("[A-Za-z0-9_@%+=:,./-]+")

    /**
     * Returns the failure info carried by the first [EvidenceException] in this throwable's cause chain, or null if there is none.
     */
    @JvmStatic
    fun Throwable.findWrappedCause(): FailureInfo? =
        generateSequence(this) { it.cause }
            .filterIsInstance<EvidenceException>()
            .firstOrNull()
            ?.evidence
}
