/*
 * Holds the state of one drag-to-reorder gesture: the dragged key, the pointer offset added up
 * since the drag began, and two key lists. startDrag sets up the state, and moveDrag adds pointer
 * deltas. moveToNearestTarget finds the slot under the offset and calls moveItem, which reorders
 * displayedKeys and reports (from, to) through onMove. reset clears everything. orderedKeys is the
 * last key list the caller passed in, while displayedKeys is the locally reordered copy kept in
 * observable state.
 */
package app.ui;

import F.MutableState;
import F.StateFactory;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import W.Duration;
import W.RectBounds;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DragReorderState {
    /**
     * Null while no drag is in progress. moveDrag, moveToNearestTarget and moveItem each check
     * this first.
     */
    public final MutableState draggedKey = StateFactory.mutableStateOf$default(null, null, 2, null);
    public final MutableState dragOffset = StateFactory.mutableStateOf$default(Duration.box(Duration.Companion.getZero()), null, 2, null);
    /**
     * Plain field rather than observable state. It is used only to notice when the caller passes a
     * different key list.
     */
    public List orderedKeys = CollectionsKt.emptyList();
    public final MutableState displayedKeys = StateFactory.mutableStateOf$default(CollectionsKt.emptyList(), null, 2, null);

    public static void moveToNearestTarget$default(DragReorderState dragReorderState, List keys, List itemBounds, boolean snapToNearest, Function2 onMove, int mask, Object obj) {
        // Mask bit 4 set means snapToNearest was left out, so it defaults to false.
        if ((mask & 4) != 0) {
            snapToNearest = false;
        }
        dragReorderState.moveToNearestTarget(keys, itemBounds, snapToNearest, onMove);
    }

    /**
     * Deltas are ignored unless a drag is active, so pointer events before startDrag or after
     * reset move nothing.
     */
    public final void moveDrag(long j) {
        if (getDraggedKey() == null) {
            return;
        }
        setDragOffset(Duration.plus(getDragOffset(), j));
    }

    public final void moveToNearestTarget(List keys, List itemBounds, boolean snapToNearest, Function2 onMove) {
        Intrinsics.checkNotNullParameter(keys, "keys");
        Intrinsics.checkNotNullParameter(itemBounds, "itemBounds");
        Intrinsics.checkNotNullParameter(onMove, "onMove");
        if (getDraggedKey() == null) {
            return;
        }
        // A changed key list is adopted before the bounds are filtered. This resets displayedKeys
        // and throws away any local reordering.
        setOrderedKeys(keys);
        List arrayList = new ArrayList();
        // Each bounds entry pairs an index with a rectangle. Entries whose index falls outside
        // displayedKeys are dropped, so moveItem never gets an out-of-range target from here.
        for (Object bound : itemBounds) {
            int size = getDisplayedKeys().size();
            int index = ((Number) ((Pair) bound).getFirst()).intValue();
            if (index >= 0 && index < size) {
                arrayList.add(bound);
            }
        }
        Iterator it = arrayList.iterator();
        Object next = null;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            } else {
                next = it.next();
                // The first in-range rectangle containing the current offset wins.
                if (((RectBounds) ((Pair) next).getSecond()).contains(getDragOffset())) {
                    break;
                }
            }
        }
        Pair target = (Pair) next;
        // With no slot under the pointer, optionally fall back to the slot whose center is closest.
        if (target == null && snapToNearest && (it = arrayList.iterator()) != null && it.hasNext()) {
            next = it.next();
            if (it.hasNext()) {
                // Each center's distance to the offset is compared, and only a strictly smaller
                // distance replaces the best. On ties the earlier entry is kept, and a single
                // candidate is chosen without measuring.
                float distance = Duration.getDistance(Duration.minus(((RectBounds) ((Pair) next).getSecond()).getCenter(), getDragOffset()));
                do {
                    Object next2 = it.next();
                    float distance2 = Duration.getDistance(Duration.minus(((RectBounds) ((Pair) next2).getSecond()).getCenter(), getDragOffset()));
                    if (Float.compare(distance, distance2) > 0) {
                        next = next2;
                        distance = distance2;
                    }
                } while (it.hasNext());
            }
        }
        // If snapping is off or no entry is in range, next is still null here and the call ends
        // without a move.
        target = (Pair) next;
        if (target == null) {
            return;
        }
        moveItem(keys, ((Number) target.getFirst()).intValue(), onMove);
    }

    public final void moveItem(List keys, int targetIndex, Function2 onMove) {
        Intrinsics.checkNotNullParameter(keys, "keys");
        Intrinsics.checkNotNullParameter(onMove, "onMove");
        Object draggedKey = getDraggedKey();
        if (draggedKey == null) {
            return;
        }
        setOrderedKeys(keys);
        // The dragged key is looked up in displayedKeys rather than keys, so it follows where
        // earlier moves have put it.
        int indexOf = getDisplayedKeys().indexOf(draggedKey);
        // If the dragged key is no longer in the list, the whole drag is cancelled.
        if (indexOf < 0) {
            reset();
            return;
        }
        if (targetIndex >= 0 && targetIndex < getDisplayedKeys().size() && indexOf != targetIndex) {
            List reordered = CollectionsKt.toMutableList(getDisplayedKeys());
            // Remove-then-insert shifts the items in between: moving [A,B,C,D] from index 0 to 2
            // gives [B,C,A,D]. onMove gets (0, 2) only after displayedKeys is updated. It is not
            // called for the same index or an out-of-range target.
            reordered.add(targetIndex, reordered.remove(indexOf));
            setDisplayedKeys(reordered);
            onMove.invoke(Integer.valueOf(indexOf), Integer.valueOf(targetIndex));
        }
    }

    public final void reset() {
        setDraggedKey(null);
        setDragOffset(Duration.Companion.getZero());
        this.orderedKeys = CollectionsKt.emptyList();
        setDisplayedKeys(CollectionsKt.emptyList());
    }

    public final void setOrderedKeys(List list) {
        // A list with equal content is ignored, so repeated calls during a drag keep the local
        // reordering. A different list is copied and replaces displayedKeys.
        if (Intrinsics.areEqual(list, this.orderedKeys)) {
            return;
        }
        this.orderedKeys = CollectionsKt.toList(list);
        setDisplayedKeys(this.orderedKeys);
    }

    public final Object getDraggedKey() {
        return this.draggedKey.getValue();
    }

    public final void setDraggedKey(Object obj) {
        this.draggedKey.setValue(obj);
    }

    public final List getDisplayedKeys() {
        return (List) this.displayedKeys.getValue();
    }

    public final void setDisplayedKeys(List list) {
        this.displayedKeys.setValue(list);
    }

    public final long getDragOffset() {
        return ((Duration) this.dragOffset.getValue()).unbox();
    }

    public final void setDragOffset(long j) {
        this.dragOffset.setValue(Duration.box(j));
    }

    public final void startDrag(Object key, List keys, long offset) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(keys, "keys");
        // Starting a drag on a key that is not in keys clears any earlier drag instead.
        if (!keys.contains(key)) {
            reset();
            return;
        }
        setDraggedKey(key);
        this.orderedKeys = CollectionsKt.toList(keys);
        setDisplayedKeys(this.orderedKeys);
        setDragOffset(offset);
    }
}
