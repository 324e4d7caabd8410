/*
 * Builds the app's root composable stack. Locale, theme mode and font scale settings are read into
 * a remembered DisplayState. Content is then wrapped, from outside in, in theme, locale, an
 * optional font scale, an active check and the gate layers. The overloads that take a spec or a
 * DisplayState unpack their values and delegate to the overload that takes explicit locale and
 * theme states, so they all share one nesting order.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import app.core.Settings2
import app.gate.GateResult
import kotlinx.coroutines.CompletableDeferred

@Composable
private fun FireStandardFontScaleLayer(fontScale: Float?, content: @Composable () -> Unit) {
  // With no font scale, no provider layer is added and the inherited scale stays in effect.
  if (fontScale == null) {
    content()
    return
  }
  ProvideFontScale(fontScale) { content() }
}

@Composable
fun rememberFireStandardAppRootState(
  localeSettingsKey: String = "locale",
  themeSettingsKey: String = DefaultThemeSetting.settingsKey,
  defaultMode: ThemeMode = ThemeMode.System,
  fontScaleSettingsKey: String = "font_scale",
  fontScaleMigrationKey: String? = null,
  fontScaleMigrationVersion: String = "mm_font_scale_v1",
  fontScaleMigrationMap: Map<String, String> = emptyMap()
): DisplayState {
  // Keyed on the settings key, so passing a different key builds a fresh locale state.
  val locale = remember(localeSettingsKey) { ThemeSetting.Companion.create(localeSettingsKey) }
  val theme = remember(
    themeSettingsKey,
    defaultMode
  ) {
    // Settings2 is read only when the key or default mode changes, not on every recomposition.
    val storedMode = Settings2.getString(themeSettingsKey, defaultMode.name)
    // An unknown stored name falls back to the default mode
    MmThemeState(runCatching { ThemeMode.valueOf(storedMode) }.getOrDefault(defaultMode))
  }
  val fontScale = rememberFontScaleState(
    fontScaleSettingsKey,
    fontScaleMigrationKey,
    fontScaleMigrationVersion,
    fontScaleMigrationMap
  )
  // A new DisplayState is made only when one of its three parts changes, so readers keep a stable
  // object across recompositions.
  return remember(
    locale,
    theme,
    fontScale
  ) {
    DisplayState(locale, theme, fontScale)
  }
}

/**
 * Forwards the spec's fields unchanged, with an unchecked cast of the migration map to string keys
 * and values.
 */
@Composable
fun rememberFireStandardAppRootState(spec: FireStandardAppRootSpec = FireStandardAppRootSpec()): DisplayState = rememberFireStandardAppRootState(
  spec.localeSettingsKey,
  spec.themeSettingsKey,
  spec.defaultThemeMode,
  spec.fontScaleSettingsKey,
  spec.fontScaleMigrationKey,
  spec.fontScaleMigrationVersion,
  @Suppress("UNCHECKED_CAST") (spec.fontScaleMigrationMap as Map<String, String>)
)

@Composable
fun FireStandardAppContent(
  isAppActive: Boolean,
  onExitRequested: (() -> Unit)?,
  content: @Composable () -> Unit
) {
  if (!isAppActive) {
    // An inactive app shows only a full-size background fill, and content is not composed at all.
    Box(Modifier.fillMaxSize().background(Color(FireColors.background())))
    return
  }
  if (onExitRequested == null) {
    // Without an exit callback, content is composed directly with no draw hook or effect.
    content()
    return
  }
  // Completed once the content has been drawn for the first time
  val firstFrameDrawn = remember { CompletableDeferred<Unit>() }
  // Wrapping the callback lets the effect call the newest lambda without restarting when the
  // caller passes a new one.
  val currentOnExitRequested = rememberUpdatedState(onExitRequested)
  LaunchedEffect(firstFrameDrawn) {
    firstFrameDrawn.await()
    // Waits one more frame after the first draw before invoking the callback.
    withFrameNanos { }
    currentOnExitRequested.value?.invoke()
  }
  Box(
    Modifier
      .fillMaxSize()
      .drawWithContent {
        drawContent()
        // Later draws call complete again, but it returns false once completed, so only the first
        // draw signals.
        firstFrameDrawn.complete(Unit)
      }
  ) {
    content()
  }
}

@Composable
fun FireStandardAppRoot(
  spec: FireStandardAppRootSpec,
  themeSetting: ThemeConfig = LocalThemeSetting.current ?: DefaultThemeSetting,
  isAppActive: Boolean = true,
  onCrash: (() -> Unit)? = null,
  content: @Composable DisplayState.() -> Unit
) {
  val state = rememberFireStandardAppRootState(spec)
  FireStandardAppRoot(
    state,
    spec.legalAppCode,
    @Suppress("UNCHECKED_CAST") (spec.onExitApp as (() -> Unit)?),
    spec.isAppRatingPromptEnabled,
    @Suppress("UNCHECKED_CAST") (spec.onAppRatingReviewResult as (GateResult) -> Unit),
    themeSetting,
    isAppActive,
    onCrash
  ) {
    // The remembered state becomes the receiver of the caller's content.
    content(state)
  }
}

@Composable
fun FireStandardAppRoot(
  state: DisplayState,
  title: String? = null,
  onBack: (() -> Unit)? = null,
  useVulkan: Boolean = true,
  onGateResult: (GateResult) -> Unit = {},
  themeSetting: ThemeConfig = LocalThemeSetting.current ?: DefaultThemeSetting,
  isAppActive: Boolean = true,
  onCrash: (() -> Unit)? = null,
  content: @Composable DisplayState.() -> Unit
) {
  FireStandardAppRoot(
    state.localeState,
    state.themeState,
    state.fontScale,
    title,
    onBack,
    useVulkan,
    onGateResult,
    themeSetting,
    isAppActive,
    onCrash
  ) {
    content(state)
  }
}

@Composable
fun FireStandardAppRoot(
  localeState: ThemeSetting,
  themeState: MmThemeState,
  fontScale: Float? = null,
  title: String? = null,
  onBack: (() -> Unit)? = null,
  useVulkan: Boolean = true,
  onGateResult: (GateResult) -> Unit = {},
  themeSetting: ThemeConfig = LocalThemeSetting.current ?: DefaultThemeSetting,
  isAppActive: Boolean = true,
  onCrash: (() -> Unit)? = null,
  content: @Composable () -> Unit
) {
  AppTheme(themeState, themeSetting) {
    ProvideLocale(localeState) {
      FireStandardFontScaleLayer(fontScale) {
        // Passes null here, so the exit-after-first-frame path is not used from this root.
        FireStandardAppContent(isAppActive, null) {
          FireStandardAppRootGates(onCrash, title, onBack, useVulkan, onGateResult, content)
        }
      }
    }
  }
}

@Composable
private fun FireStandardAppRootGates(
  onCrash: (() -> Unit)?,
  title: String?,
  onBack: (() -> Unit)?,
  useVulkan: Boolean,
  onGateResult: (GateResult) -> Unit,
  content: @Composable () -> Unit
) {
  HtmlInjector(title, onBack, onCrash) {
    ContentFrame {
      // When false, content skips SafeRender and onGateResult is never passed on.
      if (useVulkan) {
        SafeRender(onGateResult, content)
      } else {
        content()
      }
    }
  }
}
