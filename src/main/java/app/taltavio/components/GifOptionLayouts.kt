package app.taltavio.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.Spacing

/**
 * Option cards two to a row (the last row may hold one); each cell gets an equal share of the row
 * through the modifier handed to content.
 */
@Composable
fun <T> GifOptionGrid(items: List<T>, modifier: Modifier = Modifier, content: @Composable (T, Modifier) -> Unit) {
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Spacing.itemGap)) {
        items.chunked(2).forEach { rowItems ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(Spacing.itemGap)) {
                rowItems.forEach { item -> content(item, Modifier.weight(1f)) }
            }
        }
    }
}

/** Layouts of the motion-photo and image-format panels. */
object MotionPhotoFactory {
    /** The items in a row that wraps onto further lines, chip-spaced; content gets each item and its modifier. */
    @Composable
    fun <T> ItemFlowRow(items: List<T>, modifier: Modifier = Modifier, content: @Composable (T, Modifier) -> Unit) {
        FlowRow(
            modifier,
            horizontalArrangement = Arrangement.spacedBy(Spacing.chipGap),
            verticalArrangement = Arrangement.spacedBy(Spacing.chipGap),
        ) {
            items.forEach { item -> content(item, Modifier) }
        }
    }
}
