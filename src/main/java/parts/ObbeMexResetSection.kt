package parts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.taltavio.components.GifPartComponents
import app.ui.Spacing

/**
 * A part section whose header carries a reset button labelled [resetLabel] (the button's own label
 * when null), with [content] below it; the Kotlin form of GifPartComponents.obbeMexResetSection.
 */
@Composable
fun ObbeMexResetSection(
    title: String,
    resetEnabled: Boolean,
    onReset: () -> Unit,
    resetLabel: String? = null,
    content: @Composable () -> Unit,
) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Spacing.medium)) {
        // defaults: subtitle (4) and trailing (8) omitted; the button omits its modifier (4) and,
        // without a label, its label (8).
        GifPartComponents.gifPartSectionHeader(
            title,
            { composer: Any?, _: Any? ->
                GifPartComponents.obbeMexResetButton(
                    resetEnabled, { onReset() }, null, resetLabel, composer as F.l_2, 0,
                    if (resetLabel == null) 12 else 4,
                )
            },
            null, null, currentComposer as F.l_2, 0, 12,
        )
        content()
    }
}
