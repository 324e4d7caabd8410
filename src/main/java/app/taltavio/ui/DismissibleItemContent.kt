/*
 * Composable body for one DismissibleItem that shows an ImageOptionPicker tied to optionState. It
 * gets the current ImageOption through TaltaVioAppContent.readImageOption, keeps a setter lambda
 * that hands a selection to TaltaVioAppContent.writeImageOption, and passes both to the picker.
 */
package app.taltavio.ui

import app.frame.Composer
import app.frame.ComposerKt
import app.frame.MutableState
import pickers.ImageOptionPickerKt
import app.media.DismissibleItem
import screens.ImageOption

class DismissibleItemContent(
    val optionState: MutableState<ImageOption>,
) : (DismissibleItem, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: DismissibleItem, composer: Composer, changed: Int) {
        // When the masked change flags equal 16 and the composer is skipping, the whole body is
        // skipped and the previous output stays.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -2091387532, changed, -1,
                    "com.drarinex.fire.taltavio.TaltaVioApp.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TaltaVioApp.kt:3051)",
                )
            }
            val option = TaltaVioAppContent.readImageOption(optionState)
            composer.startReplaceableGroup(-1973164363)
            val stateChanged = composer.changedInstance(optionState)
            val state = optionState
            var setter = composer.rememberedValue()
            // The setter is rebuilt only when optionState is a different instance or nothing is
            // remembered yet. Otherwise the same lambda is reused, so the picker gets a callback
            // that keeps its identity across recompositions.
            if (stateChanged || setter === Composer.Empty) {
                setter = { selected: ImageOption ->
                    TaltaVioAppContent.writeImageOption(state, selected)
                }
                composer.updateRememberedValue(setter)
            }
            val onOptionSelected = setter as (ImageOption) -> Unit
            composer.endReplaceableGroup()
            ImageOptionPickerKt.ImageOptionPicker(option, onOptionSelected, composer, 0)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
