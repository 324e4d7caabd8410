package app.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import core.FormatSettings
import java.util.Locale
import java.util.TimeZone

/** Composition locals of the app's formatting: the date format settings (the device's locale and zone). */
object AppLocals {
    private val LocalFormatSettings = staticCompositionLocalOf { FormatSettings(Locale.getDefault(), TimeZone.getDefault()) }

    @JvmStatic
    fun getLocalFormatSettings(): ProvidableCompositionLocal<FormatSettings> = LocalFormatSettings
}
