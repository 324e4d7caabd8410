/*
 * Loads the palette through PaletteRepository and, once a list exists, hands its colors and a
 * settings-opening callback to descendant color pickers through composition locals. The callback
 * reloads the repository, then passes a PaletteState built from the latest palette to
 * onOpenSettings, while an isLoading flag blocks overlapping requests. Until the flow yields a
 * non-null list, only a centered SnackbarHost is drawn and content is skipped.
 */
package app.palette

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.ColorPalette
import app.ui.ColorPickerComposables
import app.ui.SnackbarHost
import dispatch.CoroutineDispatchers
import kotlinx.coroutines.launch

@Composable
fun ColorPaletteProvider(
    dispatchers: CoroutineDispatchers,
    onOpenSettings: (PaletteState) -> Unit,
    forced: Boolean = true,
    content: @Composable (onOpenPickerWithDefaults: () -> Unit) -> Unit,
) {
    val paletteList by PaletteRepository.paletteFlow.collectAsState()
    val scope = rememberCoroutineScope()
    val isLoading = remember { mutableStateOf(false) }
    // Lets the remembered callback call the newest onOpenSettings without being rebuilt each time
    // the caller passes a new lambda.
    val onOpenSettingsState = rememberUpdatedState(onOpenSettings)
    // Runs the load on entry and again whenever dispatchers or forced change, since those are the
    // effect's keys.
    LaunchedEffect(dispatchers, forced) {
        PaletteRepository.ensureLoaded(dispatchers, forced)
    }
    if (paletteList == null) {
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            SnackbarHost()
        }
        return
    }
    // onOpenSettingsState is a stable holder, so this lambda is rebuilt only when scope,
    // dispatchers or forced change.
    val openSettingsWithPalette = remember(scope, dispatchers, forced, onOpenSettingsState) {
        { includeDefaultPalette: Boolean ->
            // Ignore further requests while a load is already running.
            if (!isLoading.value) {
                isLoading.value = true
                scope.launch {
                    try {
                        PaletteRepository.ensureLoaded(dispatchers, forced)
                        // Throws IllegalStateException if the flow is still null after loading;
                        // finally still clears isLoading.
                        val latest = checkNotNull(PaletteRepository.paletteFlow.value)
                        onOpenSettingsState.value(
                            PaletteState(
                                original = latest,
                                allowBlank = includeDefaultPalette,
                                defaults = PaletteCodec.defaultPalette(forced),
                            ),
                        )
                    } finally {
                        // Cleared in finally so a failed or cancelled load does not leave every
                        // later request ignored.
                        isLoading.value = false
                    }
                }
            }
        }
    }
    // Only each entry's rgb value reaches the pickers as a preset color.
    val paletteColors = paletteList?.map { it.rgb } ?: ColorPalette.paletteWithDefault
    CompositionLocalProvider(
        ColorPickerComposables.presetColors provides paletteColors,
        ColorPickerComposables.onColorChangeDefault provides openSettingsWithPalette,
    ) {
        content {
            // The content's trigger passes forced as includeDefaultPalette, so with the default
            // forced = true the blank option is allowed.
            openSettingsWithPalette(forced)
        }
    }
}
