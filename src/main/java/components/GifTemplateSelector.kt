package components

import app.ui.AccentColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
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
 * Content width of one item. The item itself is this plus Spacing.small on each side, which the
 * inner padding removes again. The label fitting below uses this same width.
 */
private val templateSpacing: Dp = 56.dp

/**
 * 水平模板选择栏；选中项不在可见范围内时自动滚动到该项。
 */
@Composable
fun <T> GifTemplateSelector(
    templates: List<T>,
    selected: T?,
    itemKey: (T) -> Any,
    title: @Composable (T) -> String,
    label: @Composable (T) -> String = title,
    requiresVip: (T) -> Boolean,
    enabled: Boolean = true,
    onSelect: (T) -> Unit,
    miniature: @Composable (T, Color) -> Unit,
) {
    // With no templates nothing is emitted, not even the divider.
    if (templates.isEmpty()) {
        return
    }
    val labels = templates.map { label(it) }
    val textFitter = rememberTextFitter(TextStyleType.Caption)
    val density = LocalDensity.current
    val itemWidthPx = with(density) { templateSpacing.roundToPx() }
    // 所有标签按同一宽度统一适配样式，文字区高度取最高的标签
    val labelStyle = textFitter.fit(labels, List(labels.size) { itemWidthPx }, 2)
    // Null only for an empty list, which the early return rules out. The fallback of 0 gives no
    // minimum label height.
    val maxLabelHeightPx = labels.maxOfOrNull { textFitter.measureHeight(it, itemWidthPx, labelStyle) }
    val labelHeight = with(density) { (maxLabelHeightPx ?: 0).toDp() }
    val listState = rememberLazyListState()

    // Restarts whenever the selection or the template list changes. indexOf compares with equals
    // and yields -1 when the selection is absent or null, so no scroll happens then.
    LaunchedEffect(selected, templates) {
        val index = if (selected != null) templates.indexOf(selected) else -1
        if (index >= 0) {
            val layoutInfo = listState.layoutInfo
            val itemInfo = layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
            // 选中项不可见或只露出一部分时滚动过去
            if (itemInfo == null ||
                itemInfo.offset < layoutInfo.viewportStartOffset + layoutInfo.beforeContentPadding ||
                itemInfo.offset + itemInfo.size > layoutInfo.viewportEndOffset - layoutInfo.afterContentPadding
            ) {
                listState.animateScrollToItem(index)
            }
        }
    }

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(SurfaceTokens.background),
    ) {
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(LineTokens.thickness)
                    .background(Color(EditorColors.divider)),
        )
        LazyRow(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .selectableGroup(),
            state = listState,
            contentPadding = PaddingValues(horizontal = Spacing.contentHorizontal, vertical = Spacing.contentVertical),
            horizontalArrangement = Arrangement.spacedBy(Spacing.small),
        ) {
            // LazyRow keys must be unique within the list. With the name-based key, two templates
            // sharing a name would clash.
            items(templates, key = itemKey) { item ->
                val isSelected = selected == item
                val titleText = title(item)
                val isLocked = requiresVip(item)
                // Locking only adds a state description and a badge. The item stays clickable, and
                // onSelect still receives locked templates.
                val lockedDescription = if (isLocked) TaltaVioStrings.vipRequired() else null
                val miniatureColor =
                    Color(if (isSelected) AccentColors.primary() else EditorColors.contentSecondary)
                val shape = RoundedCornerShape(Corners.small)
                val itemBackground = if (isSelected) Color(AccentColors.container()) else Color.Transparent
                Column(
                    modifier =
                        Modifier
                            .width(templateSpacing + Spacing.small * 2)
                            .heightIn(min = Sizes.itemMinHeight)
                            .clip(shape)
                            .background(itemBackground)
                            .semantics {
                                contentDescription = titleText
                                if (lockedDescription != null) {
                                    stateDescription = lockedDescription
                                }
                            }
                            .selectable(
                                selected = isSelected,
                                enabled = enabled,
                                role = Role.Tab,
                                onClick = { onSelect(item) },
                            )
                            .padding(Spacing.small),
                    verticalArrangement = Arrangement.spacedBy(Spacing.small / 2),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Box(
                        modifier =
                            Modifier
                                .size(IconSizes.medium)
                                .background(
                                    if (isSelected) Color.Transparent else Color(EditorColors.surfaceVariant),
                                    shape,
                                ),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The badge is placed after the miniature so it is drawn above it.
                        miniature(item, miniatureColor)
                        if (isLocked) {
                            VipBadge(true, null, Modifier.align(Alignment.TopEnd).size(IconSizes.badge))
                        }
                    }
                    val labelColor =
                        when {
                            // The VIP colour wins over the selected colour when both apply.
                            isLocked -> VipColors.INSTANCE.getForeground(currentComposer, 0)
                            isSelected -> EditorColors.onAccent
                            else -> EditorColors.contentPrimary
                        }
                    // Every item uses the shared style and the tallest label's height, so all
                    // items line up at the same height.
                    FittedText(
                        label(item),
                        labelStyle,
                        Modifier
                            .fillMaxWidth()
                            .heightIn(min = labelHeight),
                        labelColor,
                        TextAlign.Center,
                    )
                }
            }
        }
    }
}
