/*
 * Composes one tab title inside a lazy row. Its colour either follows a fractional pager offset or
 * animates between the primary and on-surface theme colours. A click reports the index unless it
 * equals selectedTab. The measured title size is written into indicatorState under the tab's
 * index, a map shared by every tab built from the same instance.
 */
package app.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import kotlin.math.abs

class TabItem(
    private val tabs: List<String>,
    private val selectedIndex: Int,
    private val offset: Float?,
    private val selectedTab: Int,
    private val onSelect: (Int) -> Unit,
    private val paddingValue: Dp,
    private val horizontalPadding: Dp,
    private val indicatorState: SnapshotStateMap<Int, IntSize>,
) {

    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        val title = tabs[index]
        val isActive = index == selectedIndex
        // With an offset, closeness decides the blend: offset 1.25 gives tab 1 a fraction of 0.75
        // toward primary and tab 2 a fraction of 0.25, while tab 3 clamps to 0, which is plain
        // on-surface.
        val activeColor = if (offset != null) {
            lerp(
                Color(AppTheme.onSurfaceColor()),
                Color(AppTheme.primaryColor()),
                (1f - abs(offset - index)).coerceIn(0f, 1f),
            )
        } else {
            // Without an offset, only the tab at selectedIndex targets primary, and changes fade
            // over the motion duration token.
            val targetColor = if (isActive) {
                AppTheme.primaryColor()
            } else {
                AppTheme.onSurfaceColor()
            }
            animateColorAsState(Color(targetColor), tween(durationMillis = MmMotion.tabColorDuration())).value
        }
        // Minimum height and width each use whichever of the two size tokens is larger, and the
        // bottom padding adds paddingValue to the spacing token. Tapping the tab whose index
        // equals selectedTab does not call onSelect.
        val tabModifier = Modifier
            .heightIn(min = maxOf(MmSize.controlM(), MmSize.touchTarget()))
            .widthIn(min = maxOf(MmSize.controlM(), MmSize.touchTarget()))
            .clip(RoundedCornerShape(MmRadius.medium()))
            .selectable(
                selected = isActive,
                role = Role.Tab,
                onClick = {
                    if (index != selectedTab) onSelect(index)
                },
            )
            .padding(
                start = horizontalPadding,
                top = Spacing.l(),
                end = horizontalPadding,
                bottom = Spacing.l() + paddingValue,
            )
        Box(modifier = tabModifier, contentAlignment = Alignment.Center) {
            // Sizes are measured on this inner box, so they cover the text but not the tab
            // padding, and they are rewritten on every size change.
            Box(
                modifier = Modifier.onSizeChanged { putItemBounds(index, it) },
                contentAlignment = Alignment.Center,
            ) {
                val regularText = AnnotatedString(title, SpanStyle(fontWeight = MmFontWeight.regular))
                val emphasisText = AnnotatedString(title, SpanStyle(fontWeight = MmFontWeight.emphasis))
                // Invisible copy in the other weight keeps the tab size stable when the weight changes.
                MmText(
                    text = if (isActive) regularText else emphasisText,
                    modifier = Modifier.alpha(0f).clearAndSetSemantics {},
                    style = TextStyleType.Body,
                    maxLines = 1,
                )
                // This copy sits over the hidden one in the same centred box, and it is the only
                // one that is coloured and exposed to accessibility.
                MmText(
                    text = if (isActive) emphasisText else regularText,
                    style = TextStyleType.Body,
                    maxLines = 1,
                    color = activeColor.toArgb(),
                )
            }
        }
    }

    /**
     * Writing into a snapshot map lets readers of indicatorState see the update; a later size for
     * the same index replaces the earlier one, and entries are never removed here.
     */
    private fun putItemBounds(index: Int, size: IntSize) {
        indicatorState[index] = size
    }
}
