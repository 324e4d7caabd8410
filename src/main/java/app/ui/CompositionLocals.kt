package app.ui

import androidx.compose.runtime.compositionLocalOf
import app.core.AppLocale

/** The language of the app's texts below this point; the device's by default. */
val LocalAppLocale = compositionLocalOf { AppLocale.Default }

/** The same local, under the name the consent screens read it by. */
val LocalAppLanguage get() = LocalAppLocale

/** What back does on the screen below this point: the root pops its route stack. */
val LocalOnBack = compositionLocalOf<() -> Unit> { {} }

/** The app's locals for the compiled screens and string tables, under each name their callers read them by. */
object CompositionLocals {
    @JvmStatic fun getLocalAppLocale() = LocalAppLocale
    @JvmStatic fun getLocalUserLocale() = LocalAppLocale
    @JvmStatic fun getCurrentAppLocale() = LocalAppLocale
    @JvmStatic fun getLocale() = LocalAppLocale
    @JvmStatic fun getLocalLocale() = LocalAppLocale
    @JvmStatic fun appLocaleLocal() = LocalAppLocale
    @JvmStatic fun appLocale() = LocalAppLocale
    @JvmStatic fun localAppLocale() = LocalAppLocale
    @JvmStatic fun localUserLocale() = LocalAppLocale
    @JvmStatic fun localLocale() = LocalAppLocale
    val user get() = LocalAppLocale
    val userLocale get() = LocalAppLocale
}
