package app.core

/** App-wide services that screens reach without a context. */
object AppServices {
    /** Consent kept under the "privacy_agreed" keys; made on first use, after the stores are set up. */
    val consentManager: PrivacyConsentManager by lazy { PrivacyConsentManager("privacy_agreed") }

    val startupTracer: StartupTracer = StartupTracer()
}
