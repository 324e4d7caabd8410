package app.core

import Q3.SessionStore

/**
 * The application's fixed description, as TaltaVioApplication gives it, read by MmLogApplication
 * when it sets up the core. The backend's server domain comes from the "fire.serverDomain" system
 * property (empty when unset).
 */
class AppConfig(
    migrationToken: String,
    displayName: String,
    recordOfCreation: String,
    internalCode: String,
    appVersion: String,
    appVersionCode: Int,
    buildFlavor: String,
    executionTag: String,
    forceSummarySuspend: Boolean,
    signatureFingerprint: Int,
    migrationRules: AccountMigration?,
    coldStartEligible: Boolean,
    buildTimestamp: Long,
    val backendConfig: String = System.getProperty("fire.serverDomain", ""),
    val accountStore: SessionStore = SessionStore(),
    val updateFallbackUrl: String = "",
) {
    val appId: String = migrationToken
    val appName: String = displayName
    val icpInfo: String = recordOfCreation
    val quaPackage: String = internalCode
    val versionName: String = appVersion
    val versionCode: Int = appVersionCode
    val channel: String = buildFlavor
    val applicationId: String = executionTag
    val isDebug: Boolean = forceSummarySuspend
    val commitCount: Int = signatureFingerprint
    val legacyAccountMigration: AccountMigration? = migrationRules
    val isInitAppReview: Boolean = coldStartEligible
    val localReviewSubmissionTimestampMillis: Long = buildTimestamp
}
