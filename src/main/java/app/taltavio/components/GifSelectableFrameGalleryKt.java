/*
 * Draws the selectable frame gallery. drawFrameGallery computes a dirty word from the arguments,
 * then either calls D() or builds one PhotoItem per frame path, collects the selected items and
 * hands both to PhotoGrid inside g_2.a. A tap on a frame comes back through handleSelection, which
 * finds the item's position and reports it to onSelectionChange. Each run ends by registering a
 * re-entry function with the scope from y(). The renderFrameGallery/refreshFrameGallery and
 * recomposeFrameGallery/updateFrameGallery pairs all call drawFrameGallery again with bit 0 of
 * changed set through G0_2.a.
 */
package app.taltavio.components;

import F.G0_2;
import F.Q0_2;
import F.o_2;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import androidx.compose.ui.Modifier;

import com.drarinex.fire.common.PhotoItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.media.ImageBitmapSource;
import app.media.MmMediaPreviewInfoConfig;

import picker.PhotoGridKt;

import q.J_2;
import q.g_2;
import q.h_2;

import s.H_2;

import app.gif.editor.GifPreviewSizing;

public abstract class GifSelectableFrameGalleryKt
{
    /**
     * Reached from GifFrameGalleryFunction.invoke; it forwards unchanged to refreshFrameGallery.
     */
    public static Unit renderFrameGallery(final List framePaths, final Set selectedIndices, final Function2 onSelectionChange, final Function4 previewTitle, final kotlin.jvm.functions.Function1 onPreviewRequest, final Modifier modifier, final boolean allowMultiple, final int changed, final int defaultMask, final F.l_2 composer, final int updateFlags) {
        return refreshFrameGallery(framePaths, selectedIndices, onSelectionChange, previewTitle, onPreviewRequest, modifier, allowMultiple, changed, defaultMask, composer, updateFlags);
    }

    /**
     * Reached from the re-entry lambda registered at the end of drawFrameGallery; it forwards
     * unchanged to updateFrameGallery.
     */
    public static Unit recomposeFrameGallery(final List framePaths, final Set selectedIndices, final Function2 onSelectionChange, final Function4 previewTitle, final kotlin.jvm.functions.Function1 onPreviewRequest, final Modifier modifier, final boolean allowMultiple, final int changed, final int defaultMask, final F.l_2 composer, final int updateFlags) {
        return updateFrameGallery(framePaths, selectedIndices, onSelectionChange, previewTitle, onPreviewRequest, modifier, allowMultiple, changed, defaultMask, composer, updateFlags);
    }

    /**
     * Every argument except modifier and allowMultiple must be non-null; Intrinsics.checkNotNullParameter throws otherwise. A
     * defaultMask bit marks a parameter the caller omitted.
     */
    public static final void drawFrameGallery(final List framePaths, final Set selectedIndices, final Function2 onSelectionChange, final Function4 previewTitle, final kotlin.jvm.functions.Function1 onPreviewRequest, Modifier modifier, boolean allowMultiple, final F.l_2 composer, final int changed, final int defaultMask) {
        // dirty starts as the caller's changed word, and each parameter owns a two-bit slot three
        // bits apart (0x6, 0x30, 0x180, 0xC00, 0x6000, 0x30000, 0x180000). A slot is filled with
        // both bits when defaultMask marks the parameter. It is left alone when changed already
        // has bits there. Otherwise it gets the high bit when l, T or c returns true and the low
        // bit when it returns false; for framePaths that is 4 or 2.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(framePaths, "framePaths");
        Intrinsics.checkNotNullParameter(selectedIndices, "selectedIndices");
        Intrinsics.checkNotNullParameter(onSelectionChange, "onSelectionChange");
        Intrinsics.checkNotNullParameter(previewTitle, "previewTitle");
        Intrinsics.checkNotNullParameter(onPreviewRequest, "onPreviewRequest");
        // The key 40273339 given to q is the same one passed to o_2.U below, and every later
        // composer call in this method goes through the returned restartComposer.
        final F.l_2 restartComposer = composer.q(40273339);
        if ((defaultMask & 0x1) != 0x0) {
            dirty |= 0x6;
        }
        else if ((changed & 0x6) == 0x0) {
            int pathsFlag;
            if (restartComposer.l(framePaths)) {
                pathsFlag = 4;
            }
            else {
                pathsFlag = 2;
            }
            dirty |= pathsFlag;
        }
        if ((defaultMask & 0x2) != 0x0) {
            dirty |= 0x30;
        }
        else if ((changed & 0x30) == 0x0) {
            int indicesFlag;
            if (restartComposer.l(selectedIndices)) {
                indicesFlag = 32;
            }
            else {
                indicesFlag = 16;
            }
            dirty |= indicesFlag;
        }
        if ((defaultMask & 0x4) != 0x0) {
            dirty |= 0x180;
        }
        else if ((changed & 0x180) == 0x0) {
            int selectionFlag;
            if (restartComposer.l(onSelectionChange)) {
                selectionFlag = 256;
            }
            else {
                selectionFlag = 128;
            }
            dirty |= selectionFlag;
        }
        if ((defaultMask & 0x8) != 0x0) {
            dirty |= 0xC00;
        }
        else if ((changed & 0xC00) == 0x0) {
            int titleFlag;
            if (restartComposer.l(previewTitle)) {
                titleFlag = 2048;
            }
            else {
                titleFlag = 1024;
            }
            dirty |= titleFlag;
        }
        if ((defaultMask & 0x10) != 0x0) {
            dirty |= 0x6000;
        }
        else if ((changed & 0x6000) == 0x0) {
            int previewFlag;
            if (restartComposer.l(onPreviewRequest)) {
                previewFlag = 16384;
            }
            else {
                previewFlag = 8192;
            }
            dirty |= previewFlag;
        }
        if ((defaultMask & 0x20) != 0x0) {
            dirty |= 0x30000;
        }
        else if ((changed & 0x30000) == 0x0) {
            int modifierFlag;
            if (restartComposer.T(modifier)) {
                modifierFlag = 131072;
            }
            else {
                modifierFlag = 65536;
            }
            dirty |= modifierFlag;
        }
        if ((defaultMask & 0x40) != 0x0) {
            dirty |= 0x180000;
        }
        else if ((changed & 0x180000) == 0x0) {
            int multipleFlag;
            if (restartComposer.c(allowMultiple)) {
                multipleFlag = 1048576;
            }
            else {
                multipleFlag = 524288;
            }
            dirty |= multipleFlag;
        }
        // 599186 (0x92492) is the sum of the seven low-bit flags, 2+16+128+1024+8192+65536+524288,
        // and 599187 adds bit 0. The test passes only when bit 0 is clear and every slot has its
        // low bit set, as the value 2 and the default value 6 do, and u() also returns true; D()
        // then replaces the whole body.
        if ((599187 & dirty) == 0x92492 && restartComposer.u()) {
            restartComposer.D();
        }
        else {
            // Defaults are applied only on the drawing path, but defaultMask is also passed to the
            // re-entry function, so they are applied again on any later run.
            if ((defaultMask & 0x20) != 0x0) {
                modifier = Modifier.Companion;
            }
            if ((defaultMask & 0x40) != 0x0) {
                allowMultiple = true;
            }
            if (o_2.I()) {
                o_2.U(40273339, dirty, -1, "com.drarinex.fire.taltavio.components.GifSelectableFrameGallery (GifSelectableFrameGallery.kt:29)");
            }
            // An empty list draws nothing. The o_2.T call matches the o_2.U call above under the
            // same I() check, and the return skips the registration at the end, so each run
            // registers exactly one re-entry function.
            if (framePaths.isEmpty()) {
                if (o_2.I()) {
                    o_2.T();
                }
                final Q0_2 emptyScope = restartComposer.y();
                if (emptyScope != null) {
                    // This registers a GifFrameGalleryFunction instead of the lambda used below;
                    // both lead back to drawFrameGallery with the same arguments.
                    emptyScope.a(new GifFrameGalleryFunction(framePaths, selectedIndices, onSelectionChange, previewTitle, onPreviewRequest, modifier, allowMultiple, changed, defaultMask));
                }
                return;
            }
            restartComposer.e(156328391);
            // For a List, collectionSizeOrDefault returns its size, so the list is pre-sized to
            // the number of frames.
            final List items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(framePaths, 10));
            final Iterator pathIterator = framePaths.iterator();
            int index = 0;
            while (pathIterator.hasNext()) {
                final Object next = pathIterator.next();
                // position is the 1-based frame number passed to previewTitle; with three paths
                // the calls receive (1, 3), (2, 3) and (3, 3).
                final int position = index + 1;
                // index can go negative only after int overflow; CollectionsKt.throwIndexOverflow is called in that case.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                final String path = (String) next;
                // The id combines the 0-based index and the path, for example "gif-frame:0:a.png",
                // so duplicate paths still get distinct ids; previewTitle's result is cast to
                // String and must be one.
                items.add(new PhotoItem("gif-frame:" + index + ":" + path, path, 0L, 0, 0, 0L, null, null, 0, 0L, 0L, null, 0L, (String) previewTitle.invoke(Integer.valueOf(position), Integer.valueOf(framePaths.size()), restartComposer, Integer.valueOf(dirty >> 3 & 0x380)), null, null, null, null, null, null, null, null, null, 8380384, null));
                index = position;
            }
            restartComposer.P();
            // Selected indices map to items. Entries for which CollectionsKt.getOrNull yields null are skipped
            // rather than failing.
            final Iterable indexList = CollectionsKt.sorted((Iterable) selectedIndices);
            final List selectedItems = new ArrayList<>();
            for (final Number number : (Iterable<Number>) indexList) {
                final PhotoItem photoItem = (PhotoItem) CollectionsKt.getOrNull(items, number.intValue());
                if (photoItem != null) {
                    selectedItems.add(photoItem);
                }
            }
            final s.G_2 gridState = H_2.b(0, 0, restartComposer, 0, 3);
            final Modifier boxModifier = androidx.compose.foundation.layout.q_2.h(modifier, 0.0F, 1, null);
            // allowMultiple is copied into a final local so the anonymous class can capture it; it
            // is reused both for the selection lambda and for PhotoGrid.
            final boolean selectable = allowMultiple;
            g_2.a(boxModifier, null, false, N.c_2.b(restartComposer, 771235345, true, new kotlin.jvm.functions.Function3() {
                public static Unit invokeSelection(final List photos, final boolean canSelect, final Function2 selectionCallback, final PhotoItem item, final boolean isSelected) {
                    return handleSelection(photos, canSelect, selectionCallback, item, isSelected);
                }

                // This is a linear search for the first item whose id equals photo's id. Because
                // ids include the index, the result is that frame's own position even when paths
                // repeat. If no item matches, photoIndex is -1 and nothing is reported, and when
                // canSelect is false taps never reach selectionCallback.
                public static final Unit handleSelection(final List photos, final boolean canSelect, final Function2 selectionCallback, final PhotoItem photo, final boolean isSelected) {
                    Intrinsics.checkNotNullParameter(photo, "photo");
                    final Iterator iterator = photos.iterator();
                    int photoIndex = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            photoIndex = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(((PhotoItem) iterator.next()).getId(), photo.getId())) {
                            break;
                        }
                        photoIndex++;
                    }
                    if (canSelect && photoIndex >= 0) {
                        selectionCallback.invoke(photoIndex, isSelected);
                    }
                    return Unit.INSTANCE;
                }

                public final void content(final h_2 $this$BoxWithConstraints, final F.l_2 contentComposer, int flags) {
                    Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
                    // The scope gets its own slot in flags by the same rule as drawFrameGallery: 4
                    // when T returns true and 2 otherwise, unless the caller already set bits
                    // there.
                    if ((flags & 0x6) == 0x0) {
                        flags |= contentComposer.T($this$BoxWithConstraints) ? 4 : 2;
                    }
                    if ((flags & 0x13) == 0x12 && contentComposer.u()) {
                        contentComposer.D();
                    }
                    else {
                        if (o_2.I()) {
                            o_2.U(771235345, flags, -1, "com.drarinex.fire.taltavio.components.GifSelectableFrameGallery.<anonymous> (GifSelectableFrameGallery.kt:45)");
                        }
                        // Four columns; the grid is sized for at most five rows and scrolls beyond that.
                        final float spacing = E0.h_2.B(2);
                        // The width from b() minus three gaps is split among four cells. Rows are
                        // ceil(n/4): 13 items give 4 rows, a height of 4 cells plus 3 gaps, and no
                        // scrolling. 25 items give 7 rows, which are capped to 5, so the height is
                        // 5 cells plus 4 gaps and scrollable is true.
                        final float cellSize = E0.h_2.B(E0.h_2.B($this$BoxWithConstraints.b() - E0.h_2.B(3 * spacing)) / 4);
                        final int rowCount = (int) (float) Math.ceil(items.size() / 4.0F);
                        final int visibleRows = RangesKt.coerceAtMost(rowCount, 5);
                        // coerceAtLeast keeps the gap count from going below zero when visibleRows
                        // is 0.
                        final float gridHeight = E0.h_2.B(E0.h_2.B(cellSize * visibleRows) + E0.h_2.B(RangesKt.coerceAtLeast(visibleRows - 1, 0) * spacing));
                        final ImageBitmapSource previewSizing = GifPreviewSizing.resolveSourceSupportWithDefaults(null, false, 3, null);
                        final int itemCount = items.size();
                        final Modifier gridModifier = androidx.compose.foundation.layout.q_2.i(androidx.compose.foundation.layout.q_2.h(Modifier.Companion, 0.0F, 1, null), gridHeight);
                        final MmMediaPreviewInfoConfig previewConfig = new MmMediaPreviewInfoConfig(false, false, false, null, null, 28, null);
                        // Scrolling turns on only past five rows, which means 21 or more items.
                        final boolean scrollable = rowCount > 5;
                        final J_2 arrangement = androidx.compose.foundation.layout.l_2.a(E0.h_2.B(0));
                        contentComposer.e(-844569246);
                        // The non-short-circuit | runs all three checks every time. The stored
                        // lambda is rebuilt and passed to K when any check returns true or when
                        // g() returns F.l_2.a.a(); otherwise the lambda from g() is reused.
                        final boolean invalid = contentComposer.l(items) | contentComposer.c(selectable) | contentComposer.T(onSelectionChange);
                        Object selectionCallback = contentComposer.g();
                        if (invalid || selectionCallback == F.l_2.a.a()) {
                            selectionCallback = (Function2) (photo, isSelected) -> invokeSelection(items, selectable, onSelectionChange, (PhotoItem) photo, (Boolean) isSelected);
                            contentComposer.K(selectionCallback);
                        }
                        final Function2 onItemSelected = (Function2) selectionCallback;
                        contentComposer.P();
                        // onItemSelected maps a tapped PhotoItem back to its index through
                        // handleSelection. The same selectable flag reaches PhotoGrid, so both
                        // selection paths follow allowMultiple.
                        PhotoGridKt.PhotoGrid(items, selectedItems, itemCount, onItemSelected, onPreviewRequest, gridModifier, gridState, 4, null, null, null, "taltavio-frame-gallery", previewConfig, null, scrollable, arrangement, spacing, null, false, false, null, previewSizing, false, selectable, null, contentComposer, 12582912, MmMediaPreviewInfoConfig.$stable << 6 | 0x1B0030, 0, 22947584);
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }

                @Override
                public Object invoke(final Object o, final Object o1, final Object o2) {
                    content((h_2) o, (F.l_2) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }), restartComposer, 3072, 6);
            if (o_2.I()) {
                o_2.T();
            }
        }
        final Q0_2 updateScope = restartComposer.y();
        if (updateScope != null) {
            // modifier and allowMultiple are reassigned above, so Java needs effectively-final
            // copies before the lambda can capture them.
            final Modifier finalModifier = modifier;
            final boolean finalAllowMultiple = allowMultiple;
            updateScope.a((composerArg, flagsArg) -> recomposeFrameGallery(framePaths, selectedIndices, onSelectionChange, previewTitle, onPreviewRequest, finalModifier, finalAllowMultiple, changed, defaultMask, (F.l_2) composerArg, (Integer) flagsArg));
        }
    }

    public static final Unit refreshFrameGallery(final List framePaths, final Set selectedIndices, final Function2 onSelectionChange, final Function4 previewTitle, final kotlin.jvm.functions.Function1 onPreviewRequest, final Modifier modifier, final boolean allowMultiple, final int changed, final int defaultMask, final F.l_2 composer, final int updateFlags) {
        // refreshFrameGallery and updateFrameGallery do the same thing: they pass changed with bit
        // 0 set through G0_2.a and ignore updateFlags.
        drawFrameGallery(framePaths, selectedIndices, onSelectionChange, previewTitle, onPreviewRequest, modifier, allowMultiple, composer, G0_2.a(changed | 0x1), defaultMask);
        return Unit.INSTANCE;
    }

    public static final Unit updateFrameGallery(final List framePaths, final Set selectedIndices, final Function2 onSelectionChange, final Function4 previewTitle, final kotlin.jvm.functions.Function1 onPreviewRequest, final Modifier modifier, final boolean allowMultiple, final int changed, final int defaultMask, final F.l_2 composer, final int updateFlags) {
        drawFrameGallery(framePaths, selectedIndices, onSelectionChange, previewTitle, onPreviewRequest, modifier, allowMultiple, composer, G0_2.a(changed | 0x1), defaultMask);
        return Unit.INSTANCE;
    }
}
