/*
 * Renders the source-image area of a multi-image GIF tool: an empty picker card, a status
 * placeholder while sources are prepared, or a five-column grid of thumbnails with summary text
 * and an action button. sourceGrid turns long-press drags into reorder calls through a
 * DragReorderState, and auto-scrolls the grid while the pointer is near an edge. Each thumbnail's
 * close button fades the cell out first and then asks the caller to remove it.
 * multiImagePickerContent works out how many more files may be picked from the session. That count
 * decides which branch is shown, the button label and what a button tap does.
 */
package app.taltavio.components

import app.gif.editor.GifSourceFile
import app.gif.editor.GifPreviewSizing
import app.gif.editor.PreparationState
import app.taltavio.strings.TaltaVioStrings
import androidx.compose.runtime.ComposerImpl
import app.taltavio.ui.EditorColors
import app.ui.mediaImage
import app.ui.transparencyGrid
import app.ui.AppButton
import app.ui.AppColors
import app.ui.AppShapes
import app.ui.AppSizes
import app.ui.ButtonEmphasis
import app.ui.DragReorderState
import W.RectBounds
import androidx.compose.ui.geometry.OffsetKt
import app.ui.MmIcon
import app.ui.MmIconSize
import app.ui.Icons
import app.media.ImageBitmapSource
import app.ui.LocalActionColors
import app.ui.MotionTokens
import app.ui.RubberBandMath
import app.ui.Spacing
import app.ui.SurfaceTokens
import app.ui.MmText as Text
import app.ui.TextStyleType
import app.ui.VipColors
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.zIndex
import kotlinx.coroutines.delay
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.roundToInt
import com.drarinex.fire.taltavio.editor.GifToolSpec
import com.drarinex.fire.taltavio.editor.ObbeMexSession
import com.drarinex.fire.taltavio.editor.ObbeMexSupport
import com.drarinex.fire.taltavio.editor.ObbeMexSupportKt
import app.ui.AccentColors
import androidx.compose.runtime.currentComposer

/**
 * One square thumbnail cell with a 1-based position badge in the bottom-left and a close button in
 * the top-right. Here onDrag is the removal callback: it runs once the fade-out has finished. When
 * selected is false, neither the cell nor its close button reacts to taps.
 */
@Composable
internal fun sourceGridItem(
    file: GifSourceFile,
    index: Int,
    scale: Dp,
    onClick: () -> Unit,
    onDrag: () -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean = true
) {
    // The same duration drives the fade tween and the delay before onDrag, so removal happens as
    // the fade ends.
    val removeDuration = MotionTokens.standardDuration
    // Button and icon sizes scale with the cell. For example, a 56dp cell gives a button of about
    // 22dp and an icon of about 14dp.
    val buttonSize = scale * 0.39285713f
    val iconSize = buttonSize * 0.6363636f
    // Keyed on the file's localPathOrUri, so a cell reused for another file starts un-flagged. Once true, it stays
    // true until the item leaves composition.
    var selectionHighlight by remember(file.localPathOrUri) { mutableStateOf(false) }
    // Goes from 1 to 0 once the cell is flagged for removal, and feeds both alpha and scale below.
    val progressOrd by animateFloatAsState(
        targetValue = if (selectionHighlight) 0.0f else 1.0f,
        animationSpec = tween(durationMillis = removeDuration)
    )

    // Let the fade-out finish before the item is actually removed.
    LaunchedEffect(selectionHighlight) {
        if (selectionHighlight) {
            delay(removeDuration.toLong())
            onDrag()
        }
    }

    Box(
        modifier = modifier
            .aspectRatio(1.0f)
            .graphicsLayer {
                alpha = progressOrd
                // Scale shrinks linearly from 1.0 at progress 1 to 0.72 at progress 0. At progress
                // 0.5 the scale is 0.86.
                scaleX = progressOrd * 0.28f + 0.72f
                scaleY = progressOrd * 0.28f + 0.72f
            }
            .clip(RoundedCornerShape(AppShapes.itemRadius))
            .background(Color(AppColors.tileBackground))
            .clickable(enabled = selected && !selectionHighlight, onClick = onClick)
    ) {
        // The arguments never depend on the file, so every cell gets the same result. The
        // checkerboard is drawn only when the call returns TransparencyGrid.
        if (GifPreviewSizing.resolveSourceSupport(null, false) == ImageBitmapSource.TransparencyGrid) Box(Modifier.fillMaxSize().transparencyGrid())
        // The two calls differ only in the corner value passed: 0 for GIF sources and the item
        // radius for every other source.
        if (GifPreviewSizing.isGifSource(file)) {
            mediaImage(file.uri, file.mimeType, Modifier.fillMaxWidth().aspectRatio(1.0f), 0f, ContentScale.Crop, null, null, file.sourceVersion, null, currentComposer, 0, 0)
        } else {
            mediaImage(
                file.uri,
                file.mimeType,
                Modifier.fillMaxWidth().aspectRatio(1.0f),
                AppShapes.itemRadius.value,
                ContentScale.Crop, null, null, file.sourceVersion, null, currentComposer, 0, 0
            )
        }
        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(Spacing.itemGap)
                .clip(RoundedCornerShape(AppShapes.badgeRadius))
                .background(Color(AppColors.tileBackground).copy(alpha = 0.72f))
                .padding(horizontal = Spacing.itemGap)
        ) {
            Text(index.toString(), style = TextStyleType.Caption, color = AppColors.textPrimary)
        }
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(Spacing.itemGap)
                .size(buttonSize)
                .clip(CircleShape)
                .background(Color(AppColors.tileBackground).copy(alpha = 0.72f))
                .clickable(enabled = selected && !selectionHighlight) { selectionHighlight = true },
            contentAlignment = Alignment.Center
        ) {
            MmIcon(Icons.INSTANCE.close, Modifier, iconSize, Color(AppColors.textPrimary))
        }
    }
}

// Height of the grid: up to five rows of five square cells.
private fun measureGridItemWidth(totalWidth: Dp, spacing: Dp, count: Int): Dp {
    // Example: width 340dp and spacing 10dp give cells of (340 − 40) / 5 = 60dp. Seven items need
    // ceil(1.4) = 2 rows, so the result is 60·2 + 10 = 130dp.
    val itemWidth = (totalWidth - 4 * spacing) / 5
    // Zero items still reserve one row. More than 25 items are capped at five rows, and the rest
    // are reached by scrolling inside the clipped box.
    val chipCount = ceil(count / 5.0f).toInt().coerceIn(1, 5)
    return itemWidth * chipCount + spacing * (chipCount - 1)
}

/**
 * Shows the sources as a reorderable five-column grid, or the failure text from
 * sourceFileSummary(null) when the list is empty. The pointer handler is keyed only on gridState,
 * so it is not restarted when the list or callbacks change. It therefore reads them through the
 * rememberUpdatedState holders below. Drag state lives in order, and the floating copy follows it.
 */
@Composable
fun sourceGrid(
    list: List<GifSourceFile>,
    onSourceFilePreview: (Int) -> Unit,
    onSourceFileRemove: (Int) -> Unit,
    onSourceFileMove: (Int, Int) -> Unit
) {
    if (list.isEmpty()) {
        sourceFileSummary(null)
        return
    }
    val gridState = rememberLazyGridState()
    val hapticFeedback = LocalHapticFeedback.current
    val density = LocalDensity.current
    val sourceFiles = rememberUpdatedState(list)
    val onPreview = rememberUpdatedState(onSourceFilePreview)
    val onRemove = rememberUpdatedState(onSourceFileRemove)
    val onMove = rememberUpdatedState(onSourceFileMove)
    val order = remember { DragReorderState() }
    // Pointer position inside the grabbed cell at drag start. It is subtracted later so the
    // floating copy keeps the same grab point under the finger.
    var dragOffset by remember { mutableStateOf(Offset.Zero) }
    var gridHeight by remember { mutableIntStateOf(0) }
    var scrollValue by remember { mutableFloatStateOf(0f) }
    val edgeThreshold = with(density) { AppSizes.autoScrollEdge.toPx() }
    val itemGapPx = with(density) { Spacing.itemGap.toPx() }
    val horizontalPaddingPx = with(density) { Spacing.horizontalPadding.toPx() }

    // Called on both drag end and drag cancel. Clearing scrollValue also ends the auto-scroll
    // loop.
    fun resetGridState() {
        order.reset()
        scrollValue = 0.0f
        dragOffset = Offset.Zero
    }

    // Passes the current keys and the bounds of each visible item to order, together with the move
    // callback. It must run again whenever the pointer or the scroll position changes, because
    // both change which cell lies under the pointer.
    fun collectGridLayout() {
        order.moveToNearestTarget(
            sourceFiles.value.map { it.localPathOrUri },
            gridState.layoutInfo.visibleItemsInfo.map {
                it.index to RectBounds(
                    it.offset.x.toFloat(),
                    it.offset.y.toFloat(),
                    (it.offset.x + it.size.width).toFloat(),
                    (it.offset.y + it.size.height).toFloat()
                )
            },
            true,
            onMove.value
        )
    }

    fun applyScrollOffset(pointerY: Float) {
        // gridHeight comes from onSizeChanged below. It stays 0 until the first layout pass has
        // reported a size.
        scrollValue = RubberBandMath.rubberBand(pointerY, 0.0f, gridHeight.toFloat(), edgeThreshold, horizontalPaddingPx, itemGapPx)
    }

    // Keep scrolling every frame while an item is dragged near an edge.
    LaunchedEffect(order.getDraggedKey(), scrollValue) {
        // Each change to scrollValue restarts the effect. The loop waits one frame between scroll
        // steps, so scrolling advances once per frame.
        while (order.getDraggedKey() != null && scrollValue != 0.0f) {
            withFrameNanos { }
            val consumed = gridState.scrollBy(scrollValue)
            // Nothing was consumed, meaning the grid has hit its top or bottom. Zeroing
            // scrollValue stops the loop instead of spinning on every frame.
            if (consumed == 0.0f) {
                scrollValue = 0.0f
            } else {
                // Scrolling moves cells under a pointer that has not moved, so the reorder target
                // is recomputed.
                collectGridLayout()
            }
        }
    }

    BoxWithConstraints(Modifier.fillMaxWidth().animateContentSize()) {
        val itemGap = Spacing.itemGap
        // Same cell formula as measureGridItemWidth. The floating copy therefore gets exactly the
        // size of a grid cell.
        val cellSize = (maxWidth - 4 * itemGap) / 5
        val gridHeightDp = measureGridItemWidth(maxWidth, itemGap, list.size)
        val dragElevation = with(density) { Spacing.sectionGap.toPx() }
        val itemShape = RoundedCornerShape(AppShapes.itemRadius)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(gridHeightDp)
                .clipToBounds()
                .onSizeChanged { gridHeight = it.height }
        ) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(5),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(gridHeightDp)
                    .pointerInput(gridState) {
                        detectDragGesturesAfterLongPress(
                            onDragStart = { position ->
                                val item = gridState.layoutInfo.visibleItemsInfo.firstOrNull { info ->
                                    position.x >= info.offset.x && position.x < info.offset.x + info.size.width &&
                                        position.y >= info.offset.y && position.y < info.offset.y + info.size.height
                                }
                                val file = item?.let { sourceFiles.value.getOrNull(it.index) }
                                if (item != null && file != null) {
                                    dragOffset = position - Offset(item.offset.x.toFloat(), item.offset.y.toFloat())
                                    // Starts the drag with the list order as it is at this moment.
                                    // The key is the file's localPathOrUri, which is also the grid
                                    // item key.
                                    order.startDrag(file.localPathOrUri, sourceFiles.value.map { it.localPathOrUri }, OffsetKt.a(position.x, position.y))
                                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                    collectGridLayout()
                                }
                            },
                            onDrag = { change, dragAmount ->
                                change.consume()
                                order.moveDrag(OffsetKt.a(dragAmount.x, dragAmount.y))
                                applyScrollOffset(change.position.y)
                                collectGridLayout()
                            },
                            onDragEnd = { resetGridState() },
                            onDragCancel = { resetGridState() }
                        )
                    },
                state = gridState,
                verticalArrangement = Arrangement.spacedBy(itemGap),
                horizontalArrangement = Arrangement.spacedBy(itemGap),
                userScrollEnabled = order.getDraggedKey() == null
            ) {
                // Items are keyed by localPathOrUri, so per-item state such as the removal flag
                // follows the file when it moves.
                itemsIndexed(list, key = { _, file -> file.localPathOrUri }) { index, file ->
                    sourceGridItem(
                        file = file,
                        index = index + 1,
                        scale = cellSize,
                        onClick = { onPreview.value(index) },
                        onDrag = {
                            val currentIndex = sourceFiles.value.indexOfFirst { it.localPathOrUri == file.localPathOrUri }
                            if (currentIndex >= 0) {
                                onRemove.value(currentIndex)
                            }
                        },
                        modifier = Modifier.alpha(if (order.getDraggedKey() == file.localPathOrUri) 0f else 1f)
                    )
                }
            }

            // Floating copy of the dragged item that follows the pointer.
            val draggedKey = order.getDraggedKey()
            // The dragged file is found by key in the current list. If that key has disappeared,
            // no floating copy is drawn.
            val draggedFile = if (draggedKey != null) list.firstOrNull { it.localPathOrUri == draggedKey } else null
            if (draggedFile != null) {
                val draggedIndex = list.indexOf(draggedFile) + 1
                // Drawn above the grid with zIndex, slightly enlarged and with a shadow. It is
                // placed at order's drag offset minus the grab point. Passing false for selected
                // and empty callbacks makes the copy ignore taps.
                sourceGridItem(
                    draggedFile,
                    draggedIndex,
                    cellSize,
                    {},
                    {},
                    Modifier
                        .offset {
                            IntOffset(
                                (OffsetKt.getX(order.getDragOffset()) - dragOffset.x).roundToInt(),
                                (OffsetKt.getY(order.getDragOffset()) - dragOffset.y).roundToInt()
                            )
                        }
                        .size(cellSize)
                        .zIndex(1.0f)
                        .graphicsLayer {
                            scaleX = 1.06f
                            scaleY = 1.06f
                            shadowElevation = dragElevation
                            shape = itemShape
                        },
                    false
                )
            }
        }
    }
}

/**
 * A null file shows only the selection-failed message. Otherwise it shows a card with the file's
 * name and its metadata line.
 */
@Composable
fun sourceFileSummary(file: GifSourceFile?) {
    if (file == null) {
        Text(TaltaVioStrings.getSourceSelectionFailed(), style = TextStyleType.Body, color = AppColors.textSecondary)
        return
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(AppShapes.cardRadius))
            .background(Color(AppColors.tileBackground))
            .padding(Spacing.sectionGap),
        verticalArrangement = Arrangement.spacedBy(Spacing.itemGap)
    ) {
        Text(file.displayName, style = TextStyleType.BodyLarge, color = AppColors.textPrimary)
        Text(TaltaVioStrings.sourceMeta(file), style = TextStyleType.Caption, color = AppColors.textSecondary)
    }
}

/**
 * Clickable card with a plus icon, a title and a hint. When enabled is false, every part switches
 * to disabled colors and the card ignores taps.
 */
@Composable
fun emptySourcePickerCard(enabled: Boolean, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(AppShapes.cardRadius))
            .background(Color(EditorColors.surfaceVariant))
            .clickable(enabled = enabled, role = Role.Button, onClick = onClick)
            .padding(horizontal = Spacing.horizontalPadding, vertical = Spacing.verticalPadding),
        verticalArrangement = Arrangement.spacedBy(Spacing.sectionGap),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(AppSizes.iconContainer)
                .clip(RoundedCornerShape(AppShapes.cardRadius))
                .background(Color(if (enabled) EditorColors.accentContainer else AppColors.disabledContainer)),
            contentAlignment = Alignment.Center
        ) {
            MmIcon(
                Icons.INSTANCE.plus,
                Modifier,
                MmIconSize.medium,
                Color(if (enabled) EditorColors.onAccent() else AppColors.textDisabled)
            )
        }
        Text(
            TaltaVioStrings.getMultiImagePickerEmptyTitle(),
            style = TextStyleType.BodyLarge,
            color = if (enabled) AppColors.textPrimary else AppColors.textDisabled
        )
        Text(
            TaltaVioStrings.getMultiImagePickerEmptyHint(),
            style = TextStyleType.Caption,
            color = if (enabled) AppColors.textTertiary else AppColors.textDisabled
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun multiImagePickerContent(
    tool: GifToolSpec,
    session: ObbeMexSession,
    enabled: Boolean,
    maxCount: Int = tool.maxInputCount,
    showSummary: Boolean = false,
    summary: String? = null,
    showHint: Boolean = false,
    onClick: (() -> Unit)? = null,
    onPickSourceFiles: (Int) -> Unit,
    onSourceFileRemove: (Int) -> Unit,
    onSourceFileMove: (Int, Int) -> Unit,
    onSourceFilePreview: (Int) -> Unit
) {
    // Clamped at zero. For example, maxCount 10 with 12 files gives 0, not −2.
    val remainingCount = max(maxCount - session.getSourceFiles().size, 0)
    // Picking is allowed only when the caller enables it, there is room left, and the session is
    // not preparing.
    val isPickerEnabled = enabled && remainingCount > 0 && !ObbeMexSupport.isPreparingState(session.getSourcePreparationState())
    // Once the limit is reached and an onClick is supplied, the button becomes a continue action.
    val addMoreEnabled = remainingCount == 0 && onClick != null

    Column(verticalArrangement = Arrangement.spacedBy(Spacing.sectionGap)) {
        // An Empty preparation state shows only the count summary and the picker card. Nothing
        // below in this function is shown in that state.
        if (ObbeMexSupportKt.preparationState(session) == PreparationState.Empty) {
            Text(
                TaltaVioStrings.INSTANCE.multiImagePickerEmptySummary(maxCount, ComposerImpl.active(), 0),
                style = TextStyleType.Body,
                color = AppColors.textTertiary
            )
            emptySourcePickerCard(isPickerEnabled, { onPickSourceFiles(remainingCount) })
        } else {
            // There may be no files yet in a non-empty state, for example while preparing. In that
            // case a status view takes the height the grid would have for the expected count,
            // which keeps the layout from jumping when the grid appears.
            if (session.getSourceFiles().isEmpty()) {
                BoxWithConstraints(Modifier.fillMaxWidth()) {
                    GifSourceStatusKt.GifSourceStatus(
                        session,
                        Modifier
                            .fillMaxWidth()
                            .height(
                                measureGridItemWidth(
                                    maxWidth,
                                    Spacing.itemGap,
                                    ObbeMexSupport.expectedSourceCount(session)
                                )
                            ),
                        ComposerImpl.active(), 0, 0
                    )
                }
            } else {
                sourceGrid(session.getSourceFiles(), onSourceFilePreview, onSourceFileRemove, onSourceFileMove)
            }

            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Spacing.horizontalPadding),
                verticalArrangement = Arrangement.spacedBy(Spacing.itemGap)
            ) {
                // With no files, the status text stands in for the count summary.
                val summaryText = if (session.getSourceFiles().isEmpty()) {
                    GifSourceStatusKt.getSourceStatusText(session, ComposerImpl.active(), 0)
                } else {
                    TaltaVioStrings.multiImagePickerSummary(session.getSourceFiles().size, maxCount)
                }
                // showSummary wraps the text through vipLimitSummary and switches it to the accent
                // color. showHint does the same for the extra summary.
                val displayedSummary = if (showSummary) TaltaVioStrings.vipLimitSummary(summaryText) else summaryText
                Text(
                    displayedSummary,
                    style = TextStyleType.Body,
                    color = if (showSummary) AccentColors.primary() else AppColors.textSecondary
                )
                if (summary != null) {
                    val displayedExtra = if (showHint) TaltaVioStrings.vipLimitSummary(summary) else summary
                    Text(
                        displayedExtra,
                        style = TextStyleType.Body,
                        color = if (showHint) AccentColors.primary() else AppColors.textSecondary
                    )
                }
            }

            // The accent override is provided only around the button below, so the caption next to
            // it keeps the normal colors.
            var buttonStyle = LocalActionColors.current
            if (addMoreEnabled) {
                buttonStyle = VipColors.accent(buttonStyle)
            }
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Spacing.horizontalPadding),
                verticalArrangement = Arrangement.spacedBy(Spacing.itemGap)
            ) {
                CompositionLocalProvider(LocalActionColors provides buttonStyle) {
                    // Label priority: continue when full and onClick is set, pick while room
                    // remains, otherwise the limit-reached text.
                    val label = if (addMoreEnabled) {
                        TaltaVioStrings.multiImageContinue()
                    } else if (remainingCount > 0) {
                        TaltaVioStrings.multiImagePick()
                    } else {
                        TaltaVioStrings.INSTANCE.getSourceLimitReached(ComposerImpl.active(), 0)
                    }
                    // All possible labels, so the button keeps a stable width.
                    val labels = listOf(
                        TaltaVioStrings.multiImagePick(),
                        TaltaVioStrings.multiImageContinue(),
                        TaltaVioStrings.INSTANCE.getSourceLimitReached(ComposerImpl.active(), 0)
                    )
                    // While preparing, the button is off even when picking or continuing would
                    // otherwise be allowed.
                    val buttonEnabled = (isPickerEnabled || addMoreEnabled) &&
                        !ObbeMexSupport.isPreparingState(session.getSourcePreparationState())
                    // Hint priority: the preparing message comes first, then the enabled hint,
                    // then the disabled hint.
                    val hint = if (ObbeMexSupport.isPreparingState(session.getSourcePreparationState())) {
                        TaltaVioStrings.sourcePreparingHint()
                    } else if (enabled) {
                        TaltaVioStrings.multiImagePickHint()
                    } else {
                        TaltaVioStrings.multiImagePickDisabledHint()
                    }
                    AppButton(
                        label,
                        {
                            // Picking takes precedence: onClick runs only when no slots are left.
                            // With no slots and no onClick, a tap does nothing.
                            if (remainingCount > 0) {
                                onPickSourceFiles(remainingCount)
                            } else if (onClick != null) {
                                onClick()
                            }
                        },
                        Modifier.align(Alignment.CenterVertically),
                        buttonEnabled,
                        hint,
                        ButtonEmphasis.Secondary,
                        null,
                        false,
                        null,
                        null,
                        labels
                    )
                }
                // This caption is shown beside the button in every state of this branch.
                Text(
                    TaltaVioStrings.multiImageAddMore(),
                    Modifier.align(Alignment.CenterVertically),
                    style = TextStyleType.Caption,
                    color = AppColors.textSecondary
                )
            }
        }
    }
}
