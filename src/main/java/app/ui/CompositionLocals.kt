package app.ui

import androidx.compose.runtime.compositionLocalOf
import app.core.AppLocale

/** The language of the app's texts below this point; the device's by default. */
val LocalAppLocale = compositionLocalOf { AppLocale.Default }

/** The same local, under the name the consent screens read it by. */
val LocalAppLanguage get() = LocalAppLocale
