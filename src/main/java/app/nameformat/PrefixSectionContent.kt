/*
 * Shows the prefix section for a config, passes the state's default prefix along with it, and
 * sends each edit to the state's update.
 */
package app.nameformat

import androidx.compose.runtime.Composable
import com.drarinex.fire.nameformat.NameFormatConfig

internal class PrefixSectionContent(
    private val config: NameFormatConfig,
    private val state: NameFormatState,
) {
    @Composable
    fun drawPrefixSection() {
        PrefixSection(
            config = config,
            prefix = state.defaultPrefix,
            onChanged = state::update,
        )
    }
}
