/*
 * Shows a row of layout templates for a same-frame jigsaw project and draws a scaled preview of
 * each one. The template list comes from the layouts returned for the project's instance count.
 * The current pick is the project's effective layout. Each title is a matching preset's partition
 * title, or the layout's own title if no preset matches. GifTemplateSelector calls back into
 * SameFrameTemplateMiniature for every option, which re-lays the project with that layout,
 * computes its cell geometry and fits it into the canvas.
 */
package components

import app.ui.AccentColors
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.drarinex.fire.taltavio.editor.GifJigsawLayout
import com.drarinex.fire.taltavio.editor.GifSameFrameOutput
import com.drarinex.fire.taltavio.editor.GifSameFrameProject
import app.gif.editor.JigsawPresets
import app.gif.editor.SameFrameLayouter.clampRect
import app.gif.editor.SameFrameLayouter.computeGeometry
import app.gif.editor.SameFrameLayouter.computeMaxGap
import app.gif.editor.SameFrameLayouts.effectiveLayout
import app.gif.editor.SameFrameLayouts.compatibleLayouts as equalRatios
import app.gif.editor.SameFrameLayouts.withLayout
import app.obbemex.TemplateLimits
import app.taltavio.strings.TaltaVioStrings
import app.ui.AppShapes as Corners
import app.taltavio.ui.EditorColors
import theme.FittedText
import theme.IconSizes
import app.ui.LineTokens
import theme.Sizes
import app.ui.Spacing
import app.ui.SurfaceTokens
import app.ui.TextStyleType
import app.ui.VipBadge
import app.ui.VipColors
import theme.rememberTextFitter

/**
 * 同图形拼图的布局模板选择栏。
 */
@Composable
fun GifSameFrameTemplates(
    project: GifSameFrameProject,
    isVip: Boolean,
    onSelect: (GifJigsawLayout) -> Unit,
) {
    // The list is cached by instance count only, so edits that keep the count reuse the same
    // templates.
    val templates = remember(project.instances.size) {
        equalRatios(project.instances.size) as List<GifJigsawLayout>
    }
    // This is not remembered, so the highlighted layout follows every recomposition of the
    // project.
    val selected = effectiveLayout(project)
    // Items are keyed by layout name. The VIP badge applies only when the user is not VIP and
    // TemplateLimits restricts that layout at the current instance count.
    GifTemplateSelector(
        templates = templates,
        selected = selected,
        itemKey = { it.name },
        title = { layout ->
            JigsawPresets.INSTANCE.findPreset(layout, project.instances.size)
                ?.let { TaltaVioStrings.partitionTitle(it) }
                ?: TaltaVioStrings.getJigsawLayoutTitle(layout)
        },
        requiresVip = { !isVip && TemplateLimits.INSTANCE.isRestrictedLayout(it, project.instances.size) },
        onSelect = onSelect,
        miniature = { layout, color ->
            SameFrameTemplateMiniature(project, layout, color)
        },
    )
}

/**
 * 绘制布局模板的缩略图：第一个格子用不透明色填充，其余半透明。
 */
@Composable
private fun SameFrameTemplateMiniature(
    project: GifSameFrameProject,
    layout: GifJigsawLayout,
    color: Color,
) {
    // The output is reset to a default GifSameFrameOutput, so the preview depends on the layout
    // and instances, not on the project's current output settings.
    val withoutOutput =
        remember(project, layout) {
            withLayout(project, layout).copy(output = GifSameFrameOutput())
        }
    val geometry =
        remember(withoutOutput) {
            // A thrown exception becomes null, which leaves the thumbnail blank instead of failing
            // composition.
            runCatching { computeGeometry(withoutOutput) }.getOrNull()
        }
    val strokeColor = Color(EditorColors.surfaceVariant)
    val strokeWidth = LineTokens.thickness
    Canvas(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(Spacing.small / 2),
    ) {
        if (geometry == null) return@Canvas
        // A uniform fit scale. For example, a 100×50 canvas and a 400×400 geometry give min(0.25,
        // 0.125) = 0.125, so the drawing is 50×50.
        val previewRatio =
            kotlin.math.min(
                size.width / geometry.width,
                size.height / geometry.height,
            )
        // Centers the scaled drawing. In the example above, the origin is ((100 − 50) / 2, (50 −
        // 50) / 2) = (25, 0).
        val origin =
            Offset(
                (size.width - geometry.width * previewRatio) / 2f,
                (size.height - geometry.height * previewRatio) / 2f,
            )
        // Each cell is clamped to the geometry bounds first, and cells left with zero width or
        // height are not drawn.
        geometry.cells.forEachIndexed { index, cell ->
            val clamped = clampRect(cell, geometry.width, geometry.height)
            if (clamped.width > 0 && clamped.height > 0) {
                // The radius is computed in geometry units for the clamped cell, then multiplied
                // by previewRatio to match the scaled drawing.
                val cornerRadius =
                    computeMaxGap(withoutOutput, clamped, geometry.width, geometry.height).toFloat() * previewRatio
                val topLeft = origin + Offset(clamped.x * previewRatio, clamped.y * previewRatio)
                val cellSize = Size(clamped.width * previewRatio, clamped.height * previewRatio)
                drawRoundRect(
                    color = color.copy(alpha = if (index == 0) 1f else 0.5f),
                    topLeft = topLeft,
                    size = cellSize,
                    cornerRadius = CornerRadius(cornerRadius),
                )
                // The outline is drawn after the fill with the same rectangle and radius, so it
                // sits on top. Its Dp width is converted to pixels inside the draw scope.
                drawRoundRect(
                    color = strokeColor,
                    topLeft = topLeft,
                    size = cellSize,
                    cornerRadius = CornerRadius(cornerRadius),
                    style = Stroke(width = strokeWidth.toPx()),
                )
            }
        }
    }
}
