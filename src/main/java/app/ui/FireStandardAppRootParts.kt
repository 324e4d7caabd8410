package app.ui

import Q3.AuthConfig
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DensityAll
import app.gate.GateResult

/** The theme an app bound at start (ThemeBinder); null before the core is installed. */
val LocalThemeSetting = staticCompositionLocalOf<ThemeConfig?> { AuthConfig.core?.theme as? ThemeConfig }

/** The theme used when the app bound none: the neutral base schemes, mode stored under "theme_mode". */
val DefaultThemeSetting: ThemeConfig = ThemeConfig(ThemeColors.lightBaseColors(), ThemeColors.darkBaseColors(), "theme_mode")

/** Colours read outside a theme. */
object FireColors {
    /** The background shown while the app is inactive. */
    fun background(): Int = ThemeColors.lightBaseColors().background
}

/** Provides the light or dark scheme of [themeSetting], as [themeState] resolves the mode. */
@Composable
fun AppTheme(themeState: MmThemeState, themeSetting: ThemeConfig, content: @Composable () -> Unit) {
    val dark = themeState.isDark(currentComposer as F.l_2, 0)
    val scheme = if (dark) themeSetting.darkColorScheme else themeSetting.lightColorScheme
    CompositionLocalProvider(ThemeColors.LocalColorScheme provides scheme, LocalThemeSetting provides themeSetting) {
        content()
    }
}

/** Provides the language the setting resolved to for the texts below. */
@Composable
fun ProvideLocale(localeState: ThemeSetting, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalAppLocale provides localeState.getResolvedTheme()) {
        content()
    }
}

/** Provides a density whose font scale is [fontScale]. */
@Composable
fun ProvideFontScale(fontScale: Float, content: @Composable () -> Unit) {
    val base = LocalDensity.current
    // The stand-in's density, which also passes as the compiled code's spellings of Density.
    val scaled: Density = remember(base, fontScale) { DensityAll(base.density, fontScale) }
    CompositionLocalProvider(LocalDensity provides scaled) {
        content()
    }
}

/** The stored font scale, migrated once from [migrationKey]'s values through [migrationMap]. */
@Composable
fun rememberFontScaleState(
    settingsKey: String,
    migrationKey: String?,
    migrationVersion: String,
    migrationMap: Map<String, String>
): MigratingFloatSetting = remember(settingsKey, migrationKey, migrationVersion, migrationMap) {
    MigratingFloatSetting(settingsKey, migrationKey, migrationVersion, migrationMap)
}

/**
 * The privacy consent gate (PrivacyConsentKt.showConsentGate): [content] shows only after the user
 * agrees. [title] is the app's legal code that the policy links are built from, [onBack] runs when
 * the user leaves after refusing, [onCrash] once the content has been drawn.
 */
@Composable
fun HtmlInjector(title: String?, onBack: (() -> Unit)?, onCrash: (() -> Unit)?, content: @Composable () -> Unit) {
    PrivacyConsentKt.showConsentGate(
        title,
        onBack?.let { { it() } },
        onCrash?.let { { it() } },
        { _: Any?, _: Any? -> content() },
        currentComposer as F.l_2,
        0,
        0
    )
}

/** The full-size frame the gated content is laid out in. */
@Composable
fun ContentFrame(content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize()) {
        content()
    }
}

/**
 * The app-rating gate around the content. The store's review prompt (AppRatingGuide) is not joined
 * yet, so no prompt shows and [onGateResult] is not called.
 */
@Composable
fun SafeRender(onGateResult: (GateResult) -> Unit, content: @Composable () -> Unit) {
    content()
}
