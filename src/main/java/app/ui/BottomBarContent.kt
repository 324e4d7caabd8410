/*
 * Holds a row-scoped composable slot and, when invoked from composition, lays it out as a
 * full-width bottom bar row.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class BottomBarContent(
    private val content: @Composable RowScope.() -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Height is only a minimum, so taller content grows the bar; children start at the leading
        // edge and are centred vertically.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = MmSize.bottomBarHeight()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            content()
        }
    }
}
