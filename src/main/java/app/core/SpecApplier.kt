package app.core

/** Applies the legacy account migration once per version. */
object SpecApplier {
    @JvmStatic
    fun apply(migration: AccountMigration) {
        val applied = Settings2.getString(migration.storageKey, "").toIntOrNull() ?: 0
        if (applied >= migration.version) return
        val rule = migration.currentRule
        // A legacy install that had logged out keeps no account or token behind.
        if (rule.loginStateKey.any { Settings2.getBoolean(it, false) }) {
            (rule.logoutResetKeys + rule.tokenKeys + rule.authLogoutKeys).distinct().forEach { Settings2.putString(it, "") }
        }
        Settings2.putString(migration.storageKey, migration.version.toString())
    }
}
