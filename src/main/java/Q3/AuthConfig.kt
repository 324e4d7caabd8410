package Q3

import app.core.AppLocale
import app.core.AppServices
import app.core.PrivacyConsentManager
import app.core.SessionTimer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The core's state after AppBootstrap.initialize: who the app is, where its backend is, the signed-in
 * account, the foreground tracker, the session timer and the privacy consent.
 */
object AuthConfig {
    @JvmField
    val instance: AuthConfig = this

    val configFactory: ConfigFactory = ConfigFactory()
    val foregroundTracker: ForegroundTracker = ForegroundTracker()
    val sessionTimer: SessionTimer = SessionTimer()

    @Volatile
    var core: CoreBuilder? = null
        private set

    /** True once AppBootstrap.initialize has installed the core. */
    fun isReady(): Boolean = core != null

    val appId: String get() = core?.appInfo?.appId.orEmpty()

    val serverDomain: String get() = core?.backendConfig.orEmpty()

    val sessionStore: SessionStore get() = core?.accountStore ?: SessionStore()

    /** This build's description; an empty one (read as DEBUG, channel OFF) before the core is installed. */
    val buildInfo: BuildInfo get() = core?.deviceInfo ?: BuildInfo("", "", 0, 0, "", "")

    /** This build's QUA string (empty before the core is installed), as the backend calls send it. */
    val quaState: StateFlow<String> get() = MutableStateFlow(core?.deviceInfo?.qua().orEmpty())

    /** Where analytics events go; the log until an analytics backend is configured. */
    val reporter: app.analytics.AnalyticsReporter = app.analytics.LogAnalyticsReporter

    /** Whether the last grant request was granted (PermissionGrantState); the version label starts with "V" while it is. */
    val grantState: app.api.PermissionGrant get() = app.core.PermissionGrantState.instance

    /** The backend environment's code (app.share.runtime.EnvironmentHolder's mode). */
    val environment: String get() = app.share.runtime.EnvironmentHolder.mode.code

    /** Opens the store page of a newer version (the launcher the core was built with). */
    val appUpdateLauncher: domain.UpdateLauncher get() = core?.updateLauncher ?: error("core not installed")

    /** The language the backend answers in. */
    val appLanguage: AppLocale get() = AppLocale.Default

    /** Whether uncaught exceptions are written to the log, as the log settings say. */
    @JvmStatic
    fun isCrashLogEnabled(): Boolean = core?.logConfig?.crashHandler == true

    private val flagRegistry = Flags()

    /** Keyed setup steps that run once per process. */
    @JvmStatic
    fun flags(): Flags = flagRegistry

    class Flags {
        private val done = HashSet<String>()

        @Synchronized
        fun register(key: String, block: () -> Unit) {
            if (done.add(key)) block()
        }
    }

    /** The media access controller the app installed (CoreBuilder.setArtworkSource), else the app's delegate. */
    fun mediaAccessController(): app.media.MediaAccessController =
        core?.artworkSource as? app.media.MediaAccessController ?: app.media.ArtworkSourceDelegate

    fun consentState(): PrivacyConsentManager = AppServices.consentManager

    fun install(builder: CoreBuilder) {
        core = builder
    }
}
