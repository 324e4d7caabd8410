/*
 * Shows the unique mode choice and, unless the mode is MillisOnly, a titled number block below it.
 * Both sections send edits to the state's update. Resetting the number only calls
 * requestResetNumber, which opens the prompt rather than changing the config.
 */
package app.nameformat

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.Spacing
import com.drarinex.fire.nameformat.NameFormatConfig
import com.drarinex.fire.nameformat.UniqueMode

internal class UniqueSectionContent(
    private val config: NameFormatConfig,
    private val state: NameFormatState,
) {
    @Composable
    fun drawUniqueSection() {
        // Reads the config given at construction rather than state.config, so changes appear only
        // once a new instance is built with the updated config.
        UniqueModeSection(
            config = config,
            onChanged = state::update,
        )
        // The number settings only apply when names are not made unique by milliseconds alone
        if (config.uniqueMode != UniqueMode.MillisOnly) {
            Column(
                modifier = Modifier.padding(top = Spacing.s),
                verticalArrangement = Arrangement.spacedBy(Spacing.xs),
                horizontalAlignment = Alignment.Start,
            ) {
                SectionTitle(strings.numberSettings)
                NumberSection(
                    config = config,
                    onResetNumber = state::requestResetNumber,
                    onChanged = state::update,
                )
            }
        }
    }
}
