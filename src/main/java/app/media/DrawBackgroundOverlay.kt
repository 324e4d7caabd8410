/*
 * Strokes a rounded-rectangle outline over the draw scope's bounds; the object is itself a
 * DrawScope function, so it can be passed wherever a draw lambda is expected.
 */
package app.media

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

internal object DrawBackgroundOverlay : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        drawBackground(drawScope)
    }

    private fun drawBackground(drawScope: DrawScope) {
        drawScope.drawRoundRect(
            color = Color.f(),
            cornerRadius = CornerRadius(with(drawScope) { 4.dp.toPx() }),
            style = Stroke(with(drawScope) { 2.dp.toPx() })
        )
    }
}
