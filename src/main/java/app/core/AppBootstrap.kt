package app.core

import Q3.AuthConfig
import Q3.CoreBuilder
import dispatch.CoroutineDispatchers

/**
 * Builds the core once: runs the application's builder block, starts the logger and installs the result, then
 * re-applies the update state last kept (AppUpdateManager.restore).
 */
object AppBootstrap {
    @JvmStatic
    fun initialize(authConfig: AuthConfig, dispatchers: CoroutineDispatchers, block: (CoreBuilder) -> Any?) {
        val builder = CoreBuilder()
        block(builder)
        builder.logConfig?.let { Logger.initialize(it, dispatchers) }
        authConfig.install(builder)
        AppUpdateManager.INSTANCE.restore()
    }
}
