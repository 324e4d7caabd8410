package app.config

import kotlinx.coroutines.flow.MutableStateFlow

/** The host's setting for the WeChat share targets: they are offered while [Target.enabled] holds true. */
object AuthConfig {
    class Target {
        val enabled = MutableStateFlow(true)
    }

    private val target = Target()

    fun target(): Target = target
}
