/*
 * Shows a generic list as one horizontally scrolling row of chips, one per item, with the chip
 * equal to `selected` highlighted and a tap reporting that chip's item through `onSelect`. Labels
 * and the selected index are worked out on each composition. A keyed effect then reads the row's
 * shared `LazyListState` and scrolls it when the selected chip is not fully visible. Each chip is
 * padded to the platform minimum touch target.
 */
package app.taltavio.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalViewConfiguration
import app.ui.ChipSize
import app.ui.ChoiceChip
import app.ui.Spacing

/**
 * Inline toggle **row** rendered as chips in a horizontally scrolling strip — no
 * wrapping, no reflow: the container takes the panel's full width.
 * When the selected chip is not fully visible, the strip scrolls to it
 * (on entry and on external change).
 */
@Composable
internal fun <T> GifSplitChoiceRow(
    items: List<T>,
    selected: T?,
    label: @Composable (T) -> String,
    enabled: Boolean = true,
    onSelect: (T) -> Unit,
) {
    // Labels are built up front so the list can also key the scroll effect below: a label change
    // can resize chips and bring the scroll check back.
    val labels = items.map { label(it) }
    // `indexOf` compares with `equals`, so a null or absent `selected` gives -1, which highlights
    // nothing and skips scrolling; with duplicate items only the first match is highlighted.
    val selectedIndex = items.indexOf(selected)
    val listState = rememberLazyListState()
    val touchTarget = LocalViewConfiguration.current.minimumTouchTargetSize
    val density = LocalDensity.current.density
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        // Selection, labels, width and density can each move or resize chips, so a change in any
        // of them restarts the visibility check.
        LaunchedEffect(selectedIndex, labels, maxWidth, density) {
            if (selectedIndex >= 0) {
                val layoutInfo = listState.layoutInfo
                // A null result means the selected chip was not laid out in the last measured
                // viewport.
                val item = layoutInfo.visibleItemsInfo.firstOrNull { it.index == selectedIndex }
                // Scroll only when the selected chip is missing or cut off at either edge.
                if (item == null ||
                    item.offset < layoutInfo.viewportStartOffset ||
                    item.offset + item.size > layoutInfo.viewportEndOffset
                ) {
                    // Scrolling puts the chip at the start of the viewport.
                    listState.animateScrollToItem(selectedIndex)
                }
            }
        }
        LazyRow(
            modifier = Modifier.fillMaxWidth().clipToBounds(),
            state = listState,
            horizontalArrangement = Arrangement.spacedBy(Spacing.xs),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            items(items.size) { index ->
                Box(modifier = Modifier.heightIn(min = touchTarget.height), contentAlignment = Alignment.Center) {
                    // A minimum width keeps short labels tappable, and the click hands back the
                    // item at this position.
                    ChoiceChip(
                        label = labels[index],
                        selected = index == selectedIndex,
                        enabled = enabled,
                        modifier = Modifier.widthIn(min = touchTarget.width),
                        size = ChipSize.Inline,
                        onClick = { onSelect(items[index]) },
                    )
                }
            }
        }
    }
}
