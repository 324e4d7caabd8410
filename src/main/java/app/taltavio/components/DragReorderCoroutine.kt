/*
 * Drives long-press drag reordering of a lazy grid of GifSourceFile items. invokeCoroutine gives
 * the gesture detector four callbacks. The start hit-tests the pointer against the visible item
 * bounds and starts a drag in DragReorderState, keyed by localPathOrUri. Each move updates the
 * drag position, the edge auto-scroll amount in floatState and the drop target. End and cancel
 * reset all three states, and moves do nothing unless a start found an item.
 */
package app.taltavio.components

import F.k0_2
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.OffsetKt
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import app.gif.editor.GifSourceFile
import app.ui.DragReorderState

suspend fun PointerInputScope.invokeCoroutine(
    lazyGridState: LazyGridState,
    itemsHolder: State<List<GifSourceFile>>,
    dragState: DragReorderState,
    feedback: HapticFeedback,
    dragOffsetState: MutableState<Offset>,
    floatState: MutableFloatState,
    viewportStart: Float,
    viewportEnd: Float,
    edgeThreshold: Float,
    offsetState: k0_2,
    scrollHolder: State<(Int) -> Unit>,

) {
    // Nothing fires until the long press completes; onDragStart gets the press position, while
    // each onDrag call gets the pointer change and the movement since the previous event.
    detectDragGesturesAfterLongPress(
        onDragStart = { offset ->
            moveItemUnderPointer(
                lazyGridState,
                itemsHolder,
                dragState,
                feedback,
                dragOffsetState,
                offset
            )
        },
        onDragEnd = {
            finishDragging(dragState, floatState, dragOffsetState)
        },
        onDragCancel = {
            finishDragging(dragState, floatState, dragOffsetState)
        },
        onDrag = { dragScope, offset ->
            beginDrag(
                dragState,
                viewportStart,
                viewportEnd,
                edgeThreshold,
                offsetState,
                floatState,
                itemsHolder,
                lazyGridState,
                scrollHolder,
                dragScope,
                offset
            )
        }
    )
}

// A drop and a cancel both clear the drag, stop the edge scroll and drop the grab offset.
private fun finishDragging(dragState: DragReorderState, floatState: MutableFloatState, dragOffsetState: MutableState<Offset>) {
    dragState.reset()
    floatState.floatValue = 0f
    dragOffsetState.value = Offset.Zero
}

private fun moveItemUnderPointer(
    lazyGridState: LazyGridState,
    itemsHolder: State<List<GifSourceFile>>,
    dragState: DragReorderState,
    feedback: HapticFeedback,
    dragOffsetState: MutableState<Offset>,
    offset: Offset
) {
    // Bounds are inclusive at both ends, so a pointer exactly on an edge shared by two items picks
    // the first in visibleItemsInfo order; a press on a gap matches nothing and no drag starts.
    val visibleItem = lazyGridState.layoutInfo.visibleItemsInfo.firstOrNull { item ->
        offset.x in item.offset.x.toFloat()..(item.offset.x + item.size.width).toFloat() &&
                offset.y in item.offset.y.toFloat()..(item.offset.y + item.size.height).toFloat()
    } ?: return

    val items = itemsHolder.value
    // A layout index past the end of the current list also leaves the drag unstarted.
    val draggedItem = items.getOrNull(visibleItem.index) ?: return
    dragState.startDrag(draggedItem.localPathOrUri, items.map { it.localPathOrUri }, OffsetKt.a(offset.x, offset.y))
    // Grab point inside the item: a pointer at (130, 250) on an item whose offset is (100, 200)
    // stores (30, 50).
    dragOffsetState.value = Offset(
        offset.x - visibleItem.offset.x.toFloat(),
        offset.y - visibleItem.offset.y.toFloat()
    )
    feedback.performHapticFeedback(HapticFeedbackType.LongPress)
}

private fun beginDrag(
    dragState: DragReorderState,
    viewportStart: Float,
    viewportEnd: Float,
    edgeThreshold: Float,
    offsetState: k0_2,
    floatState: MutableFloatState,
    itemsHolder: State<List<GifSourceFile>>,
    lazyGridState: LazyGridState,
    scrollHolder: State<(Int) -> Unit>,
    dragScope: PointerInputChange,
    offset: Offset
) {
    // A null key means no drag was started, or it was already finished, so the move is ignored and
    // left unconsumed.
    if (dragState.getDraggedKey() != null) {
        // Consuming the change stops other pointer handlers from also acting on this move.
        dragScope.consume()
        dragState.moveDrag(OffsetKt.a(offset.x, offset.y))

        // Runs after moveDrag, so the y read from getDragOffset already includes this event's
        // movement.
        applyScrollOffsetUpdate(
            viewportStart,
            viewportEnd,
            edgeThreshold,
            offsetState,
            floatState,
            OffsetKt.getY(dragState.getDragOffset())
        )
        // The target is recomputed on each move from the list and visible layout as they are at
        // that moment.
        updateDragTarget(
            dragState,
            itemsHolder,
            lazyGridState,
            scrollHolder
        )
    }
}

// Edge auto-scroll: the per-frame scroll amount from the pointer's y against the viewport (0 while
// it is inside the edges), stretching up to offsetState's amount, as RubberBandMath measures it.
private fun applyScrollOffsetUpdate(
    viewportStart: Float,
    viewportEnd: Float,
    edgeThreshold: Float,
    offsetState: k0_2,
    floatState: MutableFloatState,
    pointerY: Float,
) {
    floatState.floatValue = app.ui.RubberBandMath.rubberBand(pointerY, viewportStart, viewportEnd, edgeThreshold, offsetState.floatValue, 0f)
}

// Moves the dragged item to the visible slot nearest the pointer (the rects of the visible items,
// by index) and hands each target index to scrollHolder's callback.
private fun updateDragTarget(
    dragState: DragReorderState,
    itemsHolder: State<List<GifSourceFile>>,
    lazyGridState: LazyGridState,
    scrollHolder: State<(Int) -> Unit>,
) {
    // Only the target index reaches scrollHolder, cast from its untyped form; the source index is
    // ignored.
    dragState.moveToNearestTarget(
        itemsHolder.value.map { it.localPathOrUri },
        lazyGridState.layoutInfo.visibleItemsInfo.map {
            // Each entry pairs the item's absolute list index with bounds built from its offset
            // and size, the same way the start hit-test builds them.
            it.index to W.RectBounds(
                it.offset.x.toFloat(),
                it.offset.y.toFloat(),
                (it.offset.x + it.size.width).toFloat(),
                (it.offset.y + it.size.height).toFloat(),
            )
        },
        true,
    ) { _, to -> scrollHolder.value((to as Number).toInt()); Unit }
}
