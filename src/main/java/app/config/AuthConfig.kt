package app.config

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The host's settings for the messenger targets: WeChat's are offered while [Target.enabled] holds true, QQ's while
 * [qqEnabled] does; and whether an account is signed in (Q3.AuthConfig's session store), which QQ sharing needs.
 */
object AuthConfig {
    class Target {
        val enabled = MutableStateFlow(true)
    }

    private val target = Target()

    fun target(): Target = target

    /** The app id the app registers with WeChat; blank, so WeChat is not set up, until the host sets it. */
    @Volatile
    var wechatAppId: String = ""

    fun appId(): String = wechatAppId

    /** The app id the app registers with QQ; blank, so QQ is not set up, until the host sets it. */
    @Volatile
    var qqAppId: String = ""

    /** The host's QQ switch. */
    @Volatile
    var qqEnabled: Boolean = true

    fun isQqAvailable(): Boolean = qqEnabled

    /** The signed-in state as last read; [isLoggedIn] refreshes it, so collectors hear of a sign-in or sign-out. */
    class Session {
        val state = MutableStateFlow(false)
    }

    private val session = Session()

    fun session(): Session = session

    /** Whether an account is signed in: the core's session store holds a session (none until one signs in). */
    fun isLoggedIn(): Boolean =
        Q3.AuthConfig.sessionStore.getSnapshot().appAccountSession.isNotBlank().also { session.state.value = it }

    /** The feedback page's contacts; null, so the page offers its default contact, until the host sets them. */
    @Volatile
    var feedbackConfig: FeedbackConfig? = null
}
