package app.core

/**
 * How the legacy account keys are handled: [storageKey] records the last applied [version]; each
 * rule names the keys cleared when the legacy program had logged out ([loginStateKey] set), the
 * token keys, and the sign-in keys.
 */
class AccountMigration(
    val storageKey: String,
    val version: Int,
    val v1Rule: Rule,
    val v2Rule: Rule? = null,
) {
    class Rule(
        val logoutResetKeys: List<String> = emptyList(),
        val tokenKeys: List<String> = emptyList(),
        val loginStateKey: List<String> = emptyList(),
        val authLoginStateKey: List<String> = emptyList(),
        val authLogoutKeys: List<String> = emptyList(),
    )

    /** The rule in force: the newest one given. */
    val currentRule: Rule get() = v2Rule ?: v1Rule
}
