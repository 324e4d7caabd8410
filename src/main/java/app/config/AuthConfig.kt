package app.config

import kotlinx.coroutines.flow.MutableStateFlow

/** The host's setting for the WeChat share targets: they are offered while [Target.enabled] holds true. */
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

    /** The feedback page's contacts; null, so the page offers its default contact, until the host sets them. */
    @Volatile
    var feedbackConfig: FeedbackConfig? = null
}
