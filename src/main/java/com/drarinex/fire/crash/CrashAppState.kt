package com.drarinex.fire.crash

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Where the app stood when the event was recorded. */
@Serializable
enum class CrashAppState {
    @SerialName("foreground") FOREGROUND,
    @SerialName("background") BACKGROUND,
    @SerialName("unknown") UNKNOWN;

    val isBackground: Boolean get() = this == BACKGROUND
}
