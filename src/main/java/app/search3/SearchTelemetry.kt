package app.search3

import util.nowMillis

/**
 * The search page's result telemetry: its setting and its clock. A page records the fingerprint of results that stayed
 * unchanged while the setting is on; it is off unless turned on (no sender of search analytics is built).
 */
object SearchTelemetry {
    class Settings(@Volatile var enabled: Boolean = false)

    val settings = Settings()

    fun isCollecting(): Boolean = settings.enabled

    fun timestamp(): Long = nowMillis()
}
