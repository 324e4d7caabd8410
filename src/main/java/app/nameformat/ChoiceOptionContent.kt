/*
 * Renders one selectable chip for a given option index: it shows options[index], is marked
 * selected when the index equals selectedIndex, and passes that same index back through onSelect
 * on click.
 */
package app.nameformat

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.ChoiceChip

internal class ChoiceOptionContent(
    private val options: List<String>,
    private val selectedIndex: Int,
    private val optionPadding: Dp,
    private val onSelect: (Int) -> Unit,
) {
    @Composable
    fun drawOption(index: Int) {
        // The index must lie within options, or the lookup throws.
        ChoiceChip(
            label = options[index],
            selected = selectedIndex == index,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = optionPadding),
            onClick = { onSelect(index) },
        )
    }
}
