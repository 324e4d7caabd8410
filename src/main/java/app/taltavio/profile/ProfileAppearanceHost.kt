package app.taltavio.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.core.Settings2
import app.taltavio.strings.TaltaVioStrings
import app.ui.AppTheme
import app.ui.ButtonEmphasis
import app.ui.DefaultThemeSetting
import app.ui.DisplayState
import app.ui.FontScaleComponentsKt
import app.ui.MmButton
import app.ui.ThemeMode
import designsystem.MmTopBar

/**
 * The Appearance page (SettingsScreen.Appearance) over the app root's display state: the theme mode (kept under
 * the theme setting's key, read again as the app starts) and the font size row, which opens the font scale sheet;
 * a chosen scale is stored (the root's font_scale setting) and the root scales the text of every page with it.
 */
@Composable
fun AppearanceHost(display: DisplayState, onBack: () -> Unit) {
    val c = currentComposer
    val sheet = remember { mutableStateOf(false) }
    val theme = display.themeState
    Column(Modifier.fillMaxSize()) {
        MmTopBar(title = TaltaVioStrings.INSTANCE.getSectionAppearance(c, 0), onBack = onBack)
        for (mode in ThemeMode.entries) {
            MmButton(mode.name, {
                theme.setMode(mode)
                Settings2.putString(DefaultThemeSetting.settingsKey, mode.name)
            }, emphasis = if (theme.getMode() == mode) ButtonEmphasis.Primary else ButtonEmphasis.Secondary)
        }
        FontScaleComponentsKt.MmFontScaleListItem(display.fontScale, { sheet.value = true }, AppTheme.textPrimary.toLong(), c as F.Composer, 0, 0)
    }
    if (sheet.value) {
        FontScaleComponentsKt.MmFontScaleActionSheet(display.fontScale, { scale: Float ->
            display.fontScaleState.c(scale)
            sheet.value = false
        }, { sheet.value = false }, c as F.Composer, 0)
    }
}
