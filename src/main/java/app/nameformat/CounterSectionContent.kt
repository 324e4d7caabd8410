/*
 * Shows the time format section for a given config and sends each edit to the shared state's
 * update.
 */
package app.nameformat

import androidx.compose.runtime.Composable
import com.drarinex.fire.nameformat.NameFormatConfig

internal class CounterSectionContent(
    private val config: NameFormatConfig,
    private val state: NameFormatState,
) {
    @Composable
    fun drawCounterSection() {
        TimeFormatSection(
            config = config,
            onChanged = state::update,
        )
    }
}
