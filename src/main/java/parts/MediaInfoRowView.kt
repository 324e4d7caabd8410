package parts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import app.media.MediaInfoRow
import app.ui.AppColors
import app.ui.MmText
import app.ui.TextStyleType

/** One "label  value" line of the media info card: the label in the secondary colour, then the value. */
@Composable
fun MediaInfoRowView(row: MediaInfoRow) {
    Row(horizontalArrangement = Arrangement.SpaceBetween) {
        MmText(text = row.label, style = TextStyleType.Caption, color = AppColors.textSecondary)
        MmText(text = row.value, style = TextStyleType.Body)
    }
}
