/*
 * Converts a Compose text locale into a java.util.Locale by casting its platform locale to the
 * Android wrapper.
 */
package app.locale

import androidx.compose.ui.text.intl.AndroidLocale
import androidx.compose.ui.text.intl.Locale as ComposeLocale
import java.util.Locale

object PlatformLocales {
    fun toPlatformLocale(locale: ComposeLocale): Locale =
        (locale.platformLocale as AndroidLocale).javaLocale
}
