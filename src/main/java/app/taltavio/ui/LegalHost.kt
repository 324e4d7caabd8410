package app.taltavio.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.navigation.FireRouteStack
import app.ui.LegalDocs
import app.ui.LocalOnBack
import app.ui.PrivacyConsentKt.showPrivacyWebViewPage
import app.ui.ThemeSetting

// The legal document pages (moved here from TaltaVioContent.kt, so that they build without the
// feedback hosts).

/**
 * Every call pushes a new Legal entry. Opening the same document twice stacks two entries.
 */
internal fun openLegalPage(routeStack: FireRouteStack, title: String, fileName: String) {
    routeStack.push(SettingsScreen.Legal(title, fileName))
}

@Composable
internal fun LegalHost(
    selectedPage: SettingsScreen.Legal,
    currentTheme: ThemeSetting,
) {
    val onBack = LocalOnBack.current
    // The theme is resolved when the URL is built. A theme change that recomposes this host
    // produces a new URL with the same "gt" key and file name.
    // The page is Java (compiled form): its composer and change words follow the arguments.
    showPrivacyWebViewPage(
        selectedPage.title,
        selectedPage.fileName,
        LegalDocs.INSTANCE.buildUrl("gt", currentTheme.getResolvedTheme(), selectedPage.fileName),
        { onBack() },
        currentComposer,
        0,
        0,
    )
}
