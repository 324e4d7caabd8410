package app.gif.editor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import app.taltavio.strings.TaltaVioStrings
import app.ui.AppColors
import app.ui.ButtonEmphasis
import app.ui.MmButton
import app.ui.MmText
import app.ui.Spacing
import app.ui.TextStyleType

/** The editor's header rows that parts fill in (EditorController.header()). */
object PartTaskHeader {
    /**
     * The row a part shows for its running task: the task's title, an optional badge and a reset
     * action that discards the part's task. Nothing shows while the title is blank (no task).
     */
    @Composable
    fun TaskHeader(partId: ToolFeature, title: String, badge: String?, onReset: () -> Unit) {
        if (title.isBlank()) return
        key(partId) {
            Row(horizontalArrangement = Arrangement.spacedBy(Spacing.s)) {
                MmText(title, style = TextStyleType.Body)
                badge?.let { MmText(it, style = TextStyleType.Caption, color = AppColors.textSecondary) }
                MmButton(TaltaVioStrings.INSTANCE.getEditorReset(currentComposer, 0), onReset, emphasis = ButtonEmphasis.Tertiary)
            }
        }
    }
}
