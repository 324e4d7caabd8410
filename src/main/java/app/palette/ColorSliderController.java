/*
 * Turns a drag into reordering of the colours in PaletteState. startDrag records the held colour
 * in a DragReorderState, and dragBy moves the drag offset and calls reorderIfNeeded, which moves
 * the held colour to the list item under the offset once the offset passes that item's centre.
 * Colours and list items are linked by the key "color:" plus the colour id. getColorOffset gives
 * the held item's displacement for drawing, and reset ends the drag.
 */
package app.palette;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import W.f_2;
import W.g_2;

import j0.q_2;

import java.util.ArrayList;
import java.util.Iterator;

import app.ui.DragReorderState;

import r.y_2;

import kotlin.Unit;

public final class ColorSliderController {
    /**
     * Offset minus the held item's b() at startDrag; getColorOffset subtracts it, so right after
     * startDrag the displacement is 0 and the item then moves only by later drags.
     */
    public float dragOffset;
    /**
     * Stays null until setDragHandle; while it is null, or its v() is false, startDrag does
     * nothing.
     */
    public q_2 dragHandle;
    public final PaletteState state;
    public final y_2 list;
    public final DragReorderState reorderState;

    public ColorSliderController(PaletteState state, y_2 list) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(list, "list");
        this.state = state;
        this.list = list;
        this.reorderState = new DragReorderState();
    }

    /**
     * Null when no colour is held, which makes reorderIfNeeded return and getColorOffset give 0
     * for every id.
     */
    public final String getCurrentColorId() {
        return (String) this.reorderState.getDraggedKey();
    }

    public final float getOffset() {
        return f_2.p(this.reorderState.getDragOffset());
    }

    public final void dragBy(float f) {
        this.reorderState.moveDrag(g_2.a(0.0f, f));
        reorderIfNeeded();
    }

    public final void reorderIfNeeded() {
        String currentColorId = getCurrentColorId();
        if (currentColorId == null) {
            return;
        }
        // Index of the held colour in the state's list, or -1 if that id is no longer there.
        Iterator<PaletteColor> it = this.state.getColors().iterator();
        int i = 0;
        int currentIndex = 0;
        while (true) {
            if (!it.hasNext()) {
                currentIndex = -1;
                break;
            } else if (Intrinsics.areEqual(it.next().getId(), currentColorId)) {
                break;
            } else {
                currentIndex++;
            }
        }
        // Finds the first item from list.w().k(), skipping the held one, whose range from b() to
        // b() + a() contains the offset.
        Iterator itemIterator = this.list.w().k().iterator();
        Object found = null;
        while (true) {
            if (!itemIterator.hasNext()) {
                break;
            }
            Object next = itemIterator.next();
            r.l_2 item = (r.l_2) next;
            if (!Intrinsics.areEqual(item.getKey(), "color:" + currentColorId) && getOffset() >= item.b() && getOffset() <= item.b() + item.a()) {
                found = next;
                break;
            }
        }
        r.l_2 targetItem = (r.l_2) found;
        if (targetItem == null) {
            return;
        }
        // Maps the hovered item back to a colour index; keys that are not colour keys leave -1,
        // and then nothing moves.
        int targetIndex = -1;
        Iterator<PaletteColor> colorIterator = this.state.getColors().iterator();
        while (true) {
            if (!colorIterator.hasNext()) {
                break;
            } else if (Intrinsics.areEqual("color:" + colorIterator.next().getId(), targetItem.getKey())) {
                targetIndex = i;
                break;
            } else {
                i++;
            }
        }
        if (targetIndex >= 0 && currentIndex >= 0) {
            // Example: b() = 100 and a() = 40 give a centre of 120; moving up past that item needs
            // an offset below 120 and moving down needs one above 120, so merely touching the
            // item's edge does not reorder.
            float center = targetItem.b() + (targetItem.a() / 2.0f);
            // Move only once the drag has passed the centre of the hovered item
            if ((targetIndex < currentIndex && getOffset() < center) || (targetIndex > currentIndex && getOffset() > center)) {
                Iterable colors = this.state.getColors();
                ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(colors, 10));
                for (PaletteColor color : (Iterable<PaletteColor>) colors) {
                    ids.add(color.getId());
                }
                // The callback moves the held colour in PaletteState to the index that moveItem
                // reports as its destination.
                this.reorderState.moveItem(ids, targetIndex, (from, to) -> reorderIfNeeded$lambda$5(this, currentColorId, (Integer) from, (Integer) to));
            }
        }
    }

    public static final Unit reorderIfNeeded$lambda$5(ColorSliderController this$0, String colorId, int id, int reorder) {
        this$0.state.moveColor(colorId, reorder);
        return Unit.INSTANCE;
    }

    public final void setDragHandle(q_2 handle) {
        this.dragHandle = handle;
    }

    /**
     * Needs the stored dragHandle, v() true on both coordinates and a list item for the colour;
     * otherwise it returns without starting a drag.
     */
    public final void startDrag(String colorId, q_2 handle, long pointerId) {
        Intrinsics.checkNotNullParameter(colorId, "colorId");
        Intrinsics.checkNotNullParameter(handle, "handleCoordinates");
        q_2 coordinates = this.dragHandle;
        if (coordinates != null && coordinates.v()) {
            if (!handle.v()) {
                return;
            }
            Iterator it = this.list.w().k().iterator();
            Object found = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (Intrinsics.areEqual(((r.l_2) next).getKey(), "color:" + colorId)) {
                    found = next;
                    break;
                }
            }
            r.l_2 item = (r.l_2) found;
            if (item == null) {
                return;
            }
            Iterable colors = this.state.getColors();
            ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(colors, 10));
            for (PaletteColor color : (Iterable<PaletteColor>) colors) {
                ids.add(color.getId());
            }
            this.reorderState.startDrag(colorId, ids, coordinates.V(handle, pointerId));
            this.dragOffset = getOffset() - item.b();
        }
    }

    public final void reset() {
        this.reorderState.reset();
    }

    public final float getColorOffset(String colorId) {
        Intrinsics.checkNotNullParameter(colorId, "colorId");
        if (!Intrinsics.areEqual(getCurrentColorId(), colorId)) {
            return 0.0f;
        }
        Iterator it = this.list.w().k().iterator();
        Object found = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (Intrinsics.areEqual(((r.l_2) next).getKey(), "color:" + colorId)) {
                found = next;
                break;
            }
        }
        r.l_2 item = (r.l_2) found;
        if (item == null) {
            return 0.0f;
        }
        return (getOffset() - this.dragOffset) - item.b();
    }
}
