package app.taltavio.ui

import F.l_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.gif.editor.MediaIdResolver
import app.gif.editor.ToolCategory
import app.gif.editor.ToolId
import app.gif.editor.ToolRegistry
import app.api.AsyncHttpTransport
import app.credits.CreditsService
import app.navigation.FireRouteStack
import app.orders.CreditsHistoryViewModel
import app.ui.MmCreditsHistoryCapabilityPage
import dispatch.AppDispatchers
import app.nameformat.NameFormatScreen
import app.taltavio.profile.ProfileHost
import app.taltavio.profile.ProfilePagesHost
import app.taltavio.strings.TaltaVioStrings
import app.ui.FireStandardAppRoot
import app.ui.FireStandardAppRootSpec
import app.ui.LocalAppLocale
import app.ui.LocalOnBack
import app.ui.MmText
import app.ui.TextStyleType
import app.ui.ThemeSetting
import app.ui.WidgetsKt
import com.drarinex.fire.taltavio.editor.GifToolSpec

/**
 * Program A's Compose root, hosted by MainActivity: the standard shell (theme, locale, font scale
 * and the privacy consent gate) around the app's screens. Nothing below the gate is composed before
 * the user agrees.
 */
@Composable
fun TaltaVioApp() {
    FireStandardAppRoot(FireStandardAppRootSpec()) {
        TaltaVioAppContent()
    }
}

/**
 * The screen on top of the route stack, which starts at Home. Back pops the stack; on Home it is
 * left to the activity.
 */
@Composable
internal fun TaltaVioAppContent() {
    val routeStack = remember { FireRouteStack(SettingsScreen.Home.INSTANCE) }
    val onBack = remember { { routeStack.pop(); Unit } }
    WidgetsKt.BackHandler(routeStack.canGoBack, onBack, currentComposer as l_2, 0, 0)
    CompositionLocalProvider(LocalOnBack provides onBack) {
        when (val route = routeStack.current) {
            is SettingsScreen.Home -> ToolboxHome()
            is SettingsScreen.Profile -> ProfileHost(routeStack)
            is SettingsScreen.About -> ProfilePagesHost(onBack) { title, fileName -> openLegalPage(routeStack, title, fileName) }
            // The legal page's URL follows the app language (the root's "locale" setting).
            is SettingsScreen.Legal -> LegalHost(route, remember { ThemeSetting.Companion.create("locale") })
            // A saved format closes the page, as back does.
            is SettingsScreen.NameFormat -> NameFormatScreen(route.state, onSaved = { onBack() }, onBack = onBack, onDiscard = onBack)
            // The account's credits history from the app's backend, over the app's transport (as the Application
            // makes it); buying credits and the detail pages are not joined.
            is SettingsScreen.Credits -> MmCreditsHistoryCapabilityPage(
                remember {
                    val service = CreditsService(AsyncHttpTransport())
                    CreditsHistoryViewModel(service::fetchHistory, AppDispatchers.instance, service::fetchDetail)
                },
                onBack = onBack,
            )
        }
    }
}

/**
 * The home toolbox: the registry's tools for this build and this device's media capabilities (all of
 * Android's: MediaIdResolver.mediaActionTypes), in its sections, each section in the fixed display
 * order of ToolCategories.
 */
@Composable
internal fun ToolboxHome() {
    val groups = remember {
        @Suppress("UNCHECKED_CAST")
        ToolCategories.sortEditorGroups(
            ToolRegistry.INSTANCE.getAvailableTools(MediaIdResolver.getMediaActionTypes(), emptySet<ToolId>(), emptySet<ToolId>())
        ) as List<Pair<ToolCategory, List<GifToolSpec>>>
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        for ((group, tools) in groups) {
            MmText(TaltaVioStrings.INSTANCE.toolGroupTitle(group, currentComposer as l_2, 0), style = TextStyleType.Title)
            for (tool in tools) {
                MmText(TaltaVioStrings.INSTANCE.localizedToolTitle(tool.mediaKind, LocalAppLocale.current))
            }
        }
    }
}
