/*
 * Renders the palette settings screen, which holds a read-only header showing the saved colors and
 * a reorderable list of palette colors, and routes every edit through PaletteState. A
 * ColorSliderController remembered per state and list state tracks long-press drags on each row's
 * handle, and an effect loop that runs only while a drag is active auto-scrolls the list and asks
 * the controller to reorder. Taps and buttons do not change the list directly: they set pending
 * markers in PaletteState (selection, moving id, renamed id, busy flag), and the dialogs composed
 * after the page read those markers back and confirm or clear them. Saving goes through runLocked
 * on a coroutine, and onClose fires only when it reports success.
 */
package app.palette

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.geometry.OffsetKt
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.zIndex
import dispatch.CoroutineDispatchers
import app.designsystem.ButtonRole
import app.designsystem.ColorPickerDialog
import app.designsystem.ColorPickerField
import app.designsystem.ColorSwatch
import app.designsystem.ConfirmDialog
import app.designsystem.DialogRole
import app.designsystem.EmptyColorSwatch
import app.designsystem.ListRow
import app.designsystem.MmAlpha
import app.designsystem.MmButton
import designsystem.MmColors
import app.ui.MmDivider
import app.ui.MmIconButton
import app.ui.MmSize
import app.ui.Spacing as MmSpacing
import app.ui.MmStrings
import app.ui.MmText
import app.designsystem.OptionsDialog
import app.designsystem.SecondaryEditorAction
import app.designsystem.SettingsEditorPage
import app.ui.TextStyleType
import app.designsystem.computeScroll
import app.designsystem.formatColorHex
import kotlinx.coroutines.launch

/**
 * onBack is handed straight to the page chrome, while onClose is reached two ways: through the
 * page's own close action and after a successful save in onPrimary.
 */
@Composable
fun ColorSettingsPage(
    state: PaletteState,
    dispatchers: CoroutineDispatchers,
    onBack: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // Keyed on both state and listState, so a new PaletteState or list state builds a fresh
    // controller and drops any in-progress drag.
    val controller = remember(state, listState) { ColorSliderController(state, listState) }
    val savedColors = state.getSavedColors()
    val firstColor = savedColors.firstOrNull()
    // A LinkedHashSet of saved-color ids, rebuilt on every recomposition; rows whose id is in it
    // get the "quick" status label.
    val ids = savedColors.mapTo(LinkedHashSet<String>()) { it.id }

    // The threshold comes from a design-system size converted to pixels at the current density,
    // and the per-frame scroll cap is a fifth of it; e.g. 96px gives a cap of 19.2px per frame.
    val slowThresholdPx = with(LocalDensity.current) { MmSize.controlM.toPx() }
    // While a color is being dragged, scroll the list every frame when the drag nears the viewport edges
    LaunchedEffect(controller.currentColorId) {
        // With no active drag the effect exits at once. It restarts whenever currentColorId
        // changes, so starting a drag launches the loop and clearing it cancels the loop.
        if (controller.currentColorId == null) return@LaunchedEffect
        // Waits one frame before the first scroll step, so the loop begins after the frame in
        // which the drag started.
        withFrameNanos { }
        while (true) {
            val layoutInfo = listState.layoutInfo
            // computeScroll turns the drag offset and the viewport bounds into a pixel delta for
            // this frame; a zero result leaves the list where it is.
            computeScroll(
                localOffset = controller.offset,
                viewportStart = layoutInfo.viewportStartOffset.toFloat(),
                viewportEnd = layoutInfo.viewportEndOffset.toFloat(),
                slowIntervalPx = slowThresholdPx,
                maxPxPerFrame = slowThresholdPx / 5f
            ).let { scroll ->
                if (scroll != 0f) listState.scrollBy(scroll)
            }
            // The reorder check runs after scrolling, so it sees the row positions as they are
            // after this frame's scroll.
            controller.reorderIfNeeded()
            // Re-checked on every pass because a drag end or cancel can happen between frames; the
            // loop then stops without waiting for the effect to be cancelled.
            if (controller.currentColorId == null) break
            withFrameNanos { }
        }
    }

    // 当 selected 变化时，自动滚动到对应项
    LaunchedEffect(state.getSelected()) {
        // A -1 result, meaning no color matches the selected id, skips the scroll.
        val idx = state.getColors().indexOfFirst { it.id == state.getSelected()?.id }
        if (idx >= 0) listState.scrollToItem(idx)
    }

    // Busy state disables Add, Restore, the row buttons and the drag handles alike, so no edit can
    // start while the mutex reports busy.
    SettingsEditorPage(
        title = ColorPaletteStrings.INSTANCE.getTitle(currentComposer, 0),
        status = state.getMutex(),
        modified = state.isModified(),
        secondary = SecondaryEditorAction(
            label = ColorPaletteStrings.INSTANCE.getRestore(currentComposer, 0),
            enabled = !state.getMutex().getIsBusy(),
            onClick = state::startBusy
        ),
        onBack = onBack,
        onPrimary = {
            controller.reset()
            scope.launch {
                // A false result keeps the page open with its current edits.
                if (state.runLocked(dispatchers)) onClose()
            }
        },
        onClose = onClose,
        modifier = modifier,
        actions = {
            MmButton(
                text = ColorPaletteStrings.INSTANCE.getAdd(currentComposer, 0),
                enabled = !state.getMutex().getIsBusy(),
                role = ButtonRole.Tertiary,
                onClick = { state.assignUnusedColor() }
            )
        },
        header = {
            Column(
                modifier = Modifier.padding(horizontal = MmSpacing.large, vertical = MmSpacing.medium),
                verticalArrangement = Arrangement.spacedBy(MmSpacing.medium)
            ) {
                // The header is display-only: the field is disabled and its change, expand and
                // reset callbacks do nothing. Reset is passed as null when blank colors are not
                // allowed, which hides that affordance.
                MmText(MmStrings.defaultColor, style = TextStyleType.BodyLarge)
                // With no saved colors it shows 0 as the color. isUnset is true only when a first
                // saved color exists and its value is null.
                ColorPickerField(
                    color = firstColor?.value ?: 0,
                    onColorChange = { },
                    options = savedColors.map { it.value },
                    isUnset = firstColor != null && firstColor.value == null,
                    onReset = if (state.isAllowBlank()) ({ }) else null,
                    enabled = false,
                    onExpandedChange = { }
                )
                // Caption text styled with the secondary text color.
                MmText(
                    ColorPaletteStrings.INSTANCE.getHint(currentComposer, 0),
                    style = TextStyleType.Caption,
                    color = MmColors.textSecondary
                )
            }
        },
        content = {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .onGloballyPositioned { controller.setDragHandle(it) },
                state = listState
            ) {
                // The "empty" item exists only while the list has no colors, so whenever rows are
                // present an item's LazyColumn index equals its index in state.getColors(), which the
                // scrollToItem calls rely on.
                if (state.getColors().isEmpty()) {
                    // The key differs from every row key because row keys carry the "color:"
                    // prefix.
                    item(key = "empty") {
                        MmText(ColorPaletteStrings.INSTANCE.getEmpty(currentComposer, 0), style = TextStyleType.Caption)
                    }
                }
                // Keys follow the color id, so per-row remembered state such as handleCoordinates
                // moves with its color when the list is reordered.
                itemsIndexed(state.getColors(), key = { _, color -> "color:" + color.id }) { index, color ->
                    val moveToTopLabel = ColorPaletteStrings.INSTANCE.getMoveFirst(currentComposer, 0)
                    val moveUpLabel = ColorPaletteStrings.INSTANCE.getMoveUp(currentComposer, 0)
                    val moveDownLabel = ColorPaletteStrings.INSTANCE.getMoveDown(currentComposer, 0)
                    val dragLabel = ColorPaletteStrings.INSTANCE.getDrag(currentComposer, 0)
                    // The row background, stacking and offset below all branch on this flag, so
                    // exactly one row at a time can render as dragged.
                    val isDragging = controller.currentColorId == color.id
                    // "Active" is a row whose id equals state.getFirstColorName(); it gets the
                    // accent tint and the default status label.
                    val isActive = color.id == state.getFirstColorName()
                    // Holds the drag handle's layout coordinates. A drag cannot start until the
                    // handle has been laid out at least once, because onDragStart needs them.
                    var handleCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
                    // zIndex lifts the dragged row above its neighbours. The offset is applied as
                    // a layer translation, so the row moves on screen while its slot in the list
                    // stays where it is.
                    Column(
                        Modifier
                            .zIndex(if (isDragging) 1f else 0f)
                            .graphicsLayer { translationY = controller.getColorOffset(color.id) }
                            .background(
                                if (isDragging) {
                                    // The dragged row takes the raised surface color, and this
                                    // branch wins over the active tint.
                                    Color(MmColors.surfaceRaised)
                                } else if (isActive) {
                                    // The accent at highlight alpha is composited over the surface
                                    // color, which gives an opaque tint, so rows passing
                                    // underneath do not show through.
                                    Color(MmColors.accent)
                                        .copy(alpha = MmAlpha.highlight)
                                        .compositeOver(Color(MmColors.surface))
                                } else {
                                    Color(MmColors.surface)
                                }
                            )
                    ) {
                        // Colors with a null value show the shared "none" string instead of a hex
                        // code.
                        val hex = color.value?.let { formatColorHex(it) } ?: MmStrings.none
                        val description = ColorPaletteStrings.INSTANCE.getEdit(currentComposer, 0) + " " + hex
                        // The first matching case wins: default, then unsupported (a blank value
                        // while blanks are not allowed), then quick (id among the saved colors),
                        // else more. A blank active row therefore reads as default.
                        val status = if (isActive) {
                            ColorPaletteStrings.INSTANCE.getDefault(currentComposer, 0)
                        } else if (!state.isAllowBlank() && color.value == null) {
                            ColorPaletteStrings.INSTANCE.getUnsupported(currentComposer, 0)
                        } else if (ids.contains(color.id)) {
                            ColorPaletteStrings.INSTANCE.getQuick(currentComposer, 0)
                        } else {
                            ColorPaletteStrings.INSTANCE.getMore(currentComposer, 0)
                        }
                        // The swatch, the edit icon and the label all call selectColor with this
                        // row's id, so every one of them opens the same editor dialog.
                        ListRow(
                            title = hex,
                            subtitle = status,
                            leading = {
                                if (color.value == null) {
                                    // Blank colors get the empty swatch, because ColorSwatch needs
                                    // a non-null value.
                                    EmptyColorSwatch(
                                        selected = false,
                                        contentDescription = description,
                                        onClick = { state.selectColor(color.id) },
                                        enabled = !state.getMutex().getIsBusy()
                                    )
                                } else {
                                    ColorSwatch(
                                        color = color.value,
                                        enabled = !state.getMutex().getIsBusy(),
                                        selected = false,
                                        onClick = { state.selectColor(color.id) },
                                        contentDescription = description
                                    )
                                }
                            },
                            trailing = {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    MmIconButton(
                                        onClick = { state.selectColor(color.id) },
                                        contentDescription = description,
                                        enabled = !state.getMutex().getIsBusy(),
                                        content = { Icon(Icons.Default.Edit, contentDescription = null) }
                                    )
                                    // The controller is reset before startRename, so no drag stays
                                    // active under the removal confirmation, which reads
                                    // getRenamedId further down.
                                    MmIconButton(
                                        onClick = {
                                            controller.reset()
                                            state.startRename(color.id)
                                        },
                                        contentDescription = ColorPaletteStrings.INSTANCE.getRemove(currentComposer, 0) + " " + hex,
                                        enabled = !state.getMutex().getIsBusy(),
                                        content = { Icon(Icons.Default.Delete, contentDescription = null) }
                                    )
                                    // With one color or fewer there is nowhere to move a row, so
                                    // the handle is left out entirely.
                                    if (state.getColors().size > 1) {
                                        val reorderLabel = ColorPaletteStrings.INSTANCE.getReorder(currentComposer, 0) + " " + hex
                                        val enabled = !state.getMutex().getIsBusy()
                                        // The handle carries three jobs at once: it records its
                                        // own coordinates, exposes accessibility move actions, and
                                        // detects long-press drags.
                                        val handleModifier = Modifier
                                            .onGloballyPositioned { handleCoordinates = it }
                                            .semantics {
                                                // Custom actions are offered only when not busy. For
                                                // example, index 0 of 3 gets only "move down", and
                                                // index 2 of 3 gets "move to top" and "move up".
                                                contentDescription = dragLabel
                                                if (!state.getMutex().getIsBusy()) {
                                                    customActions = buildList {
                                                        if (index > 0) {
                                                            add(CustomAccessibilityAction(moveToTopLabel) {
                                                                state.moveColor(color.id, 0)
                                                                true
                                                            })
                                                        }
                                                        // Shares the index > 0 condition with "move to top",
                                                        // so the row at index 1 gets two actions that both
                                                        // target index 0.
                                                        if (index > 0) {
                                                            add(CustomAccessibilityAction(moveUpLabel) {
                                                                state.moveColor(color.id, index - 1)
                                                                true
                                                            })
                                                        }
                                                        // lastIndex is read from the live list, so the last
                                                        // row never gets "move down".
                                                        if (index < state.getColors().lastIndex) {
                                                            add(CustomAccessibilityAction(moveDownLabel) {
                                                                state.moveColor(color.id, index + 1)
                                                                true
                                                            })
                                                        }
                                                    }
                                                }
                                            }
                                            .pointerInput(color.id, state.getMutex().getIsBusy()) {
                                                if (!state.getMutex().getIsBusy()) {
                                                    // A drag begins only after a long press. The start
                                                    // position is local to the handle and is passed on
                                                    // together with the handle's coordinates. Drag end
                                                    // and cancel both call controller.reset. Each move
                                                    // consumes the pointer change and forwards only its
                                                    // vertical component.
                                                    detectDragGesturesAfterLongPress(
                                                        onDragStart = {
                                                            handleCoordinates?.let { handle -> controller.startDrag(color.id, handle, OffsetKt.a(it.x, it.y)) }
                                                        },
                                                        onDragEnd = controller::reset,
                                                        onDragCancel = controller::reset,
                                                        onDrag = { change, dragAmount ->
                                                            change.consume()
                                                            controller.dragBy(dragAmount.y)
                                                        }
                                                    )
                                                }
                                            }
                                        // A plain tap on the handle opens the reorder options
                                        // dialog via startMove, while a long press drags instead.
                                        // Any drag state is reset before the dialog opens.
                                        MmIconButton(
                                            onClick = {
                                                controller.reset()
                                                state.startMove(color.id)
                                            },
                                            contentDescription = reorderLabel,
                                            modifier = handleModifier,
                                            enabled = enabled,
                                            content = { Icon(Icons.Default.Menu, contentDescription = null) }
                                        )
                                    }
                                }
                            }
                        )
                        MmDivider()
                    }
                }
            }
        }
    )

    // A null editor id marks a color that is not yet in the list.
    val editor = state.getSelected()
    if (editor != null) {
        val pickerState = editor.color
        ColorPickerDialog(
            state = pickerState,
            title = MmStrings.confirm,
            onDismiss = state::clearSelection,
            onConfirm = { color ->
                if (state.applySelection(color) && editor.id == null) {
                    scope.launch { listState.scrollToItem(0) }
                }
            },
            showPreview = true,
            content = {
                if (state.getError() == PaletteError.DuplicateColor) {
                    MmText(
                        ColorPaletteStrings.INSTANCE.getDuplicate(currentComposer, 0),
                        style = TextStyleType.Caption,
                        color = MmColors.error
                    )
                }
                if (editor.id != null) {
                    // The button is disabled when the hex is invalid or the color is already
                    // first; the supporting text says which of the two reasons applies to the
                    // first case.
                    val isFirst = state.getColors().firstOrNull()?.id == editor.id
                    MmButton(
                        text = ColorPaletteStrings.INSTANCE.getMoveFirst(currentComposer, 0),
                        enabled = pickerState.isHexValid && !isFirst,
                        supportingText = if (isFirst) ColorPaletteStrings.INSTANCE.getAlreadyFirst(currentComposer, 0) else MmStrings.saveAndMoveHint,
                        modifier = Modifier.fillMaxWidth(),
                        role = ButtonRole.Secondary,
                        onClick = {
                            if (state.applySelection(pickerState.color, moveToTop = true)) {
                                scope.launch { listState.scrollToItem(0) }
                            }
                        }
                    )
                }
            }
        )
    }

    val reorderingId = state.getMovingId()
    if (reorderingId != null) {
        // When the moving id no longer matches any color, the index is -1 and no dialog is shown.
        val index = state.getColors().indexOfFirst { it.id == reorderingId }
        if (index >= 0) {
            val hex = state.getColors()[index].value?.let { formatColorHex(it) } ?: MmStrings.none
            val moveUpLabel = ColorPaletteStrings.INSTANCE.getMoveUp(currentComposer, 0)
            val moveDownLabel = ColorPaletteStrings.INSTANCE.getMoveDown(currentComposer, 0)
            val moveToTopLabel = ColorPaletteStrings.INSTANCE.getMoveFirst(currentComposer, 0)
            // Options appear in the order up, down, top. "Top" needs index > 1, because at index 1
            // "up" already reaches 0. For example, index 3 of 5 yields up→2, down→4, top→0.
            val targets = buildList {
                if (index > 0) add(moveUpLabel to index - 1)
                if (index < state.getColors().lastIndex) add(moveDownLabel to index + 1)
                if (index > 1) add(moveToTopLabel to 0)
            }
            // option indexes into targets. The move and clearMoving happen before the scroll, and
            // scrolling to target lines up with the moved row because list and LazyColumn indices
            // match.
            OptionsDialog(
                title = ColorPaletteStrings.INSTANCE.getReorder(currentComposer, 0) + " \u00b7 " + hex,
                options = targets.map { it.first },
                onSelect = { option ->
                    val target = targets[option].second
                    state.moveColor(reorderingId, target)
                    state.clearMoving()
                    scope.launch { listState.scrollToItem(target) }
                },
                onDismiss = state::clearMoving
            )
        }
    }

    // Removal confirmation is driven by the renamed id that the row's delete button sets through
    // startRename.
    val pendingRemovalId = state.getRenamedId()
    if (pendingRemovalId != null) {
        val colorToRemove = state.getColors().firstOrNull { it.id == pendingRemovalId }
        // When the id matches no color, nothing is shown, although the id stays set in state.
        if (colorToRemove != null) {
            val hex = colorToRemove.value?.let { formatColorHex(it) } ?: MmStrings.none
            // The message embeds the color's hex, or "none" for a blank color. Confirming calls
            // deleteRenamed; dismissing only clears the marker.
            ConfirmDialog(
                title = ColorPaletteStrings.INSTANCE.getRemove(currentComposer, 0),
                message = ColorPaletteStrings.INSTANCE.removeMessage(hex, currentComposer, 0),
                confirmLabel = MmStrings.remove,
                dismissLabel = MmStrings.cancel,
                role = DialogRole.Destructive,
                onConfirm = state::deleteRenamed,
                onDismiss = state::clearRenaming
            )
        }
    }

    // Restore confirmation follows state.isBusy(), which the page's secondary action sets through
    // startBusy. Confirm calls state.reset, and dismiss calls clearBusy.
    if (state.isBusy()) {
        ConfirmDialog(
            title = ColorPaletteStrings.INSTANCE.getRestore(currentComposer, 0),
            message = ColorPaletteStrings.INSTANCE.getRestoreMessage(currentComposer, 0),
            confirmLabel = MmStrings.confirm,
            dismissLabel = MmStrings.cancel,
            role = DialogRole.Destructive,
            onConfirm = state::reset,
            onDismiss = state::clearBusy
        )
    }
}
