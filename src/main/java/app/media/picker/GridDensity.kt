package app.media.picker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.MmBottomSheet
import app.ui.MmText
import app.ui.Spacing

/** How many columns the picker's grid shows; stored as the column count. */
enum class GridDensity(val columns: Int) {
    Compact(5),
    Standard(4),
    Large(3);

    companion object {
        /** The density stored as [value] (a column count); Standard when it names none. */
        fun parse(value: String): GridDensity =
            entries.firstOrNull { it.columns.toString() == value.trim() } ?: Standard
    }
}

/**
 * The sheet that picks the grid's density: one row per density, the current one checked; a
 * choice is handed to [onSelect] and closes the sheet, as dismissing does.
 */
@Composable
internal fun GridDensitySheet(
    density: GridDensity,
    enabled: Boolean,
    onSelect: (GridDensity) -> Unit,
    onDismiss: () -> Unit,
    footer: (@Composable () -> Unit)?,
) {
    MmBottomSheet(onDismiss) {
        Column {
            MmText(MediaPickerStrings.INSTANCE.getGridView(currentComposer as F.Composer, 0), Modifier.padding(Spacing.m))
            for (option in GridDensity.entries) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(enabled = enabled) {
                            onSelect(option)
                            onDismiss()
                        }
                        .padding(Spacing.m),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    MmText(MediaPickerStrings.INSTANCE.gridDensity(option, currentComposer as F.Composer, 0), Modifier.weight(1f))
                    if (option == density) {
                        Icon(Icons.Default.Check, contentDescription = null)
                    }
                }
            }
            footer?.invoke()
        }
    }
}
