/*
 * Keeps an optional aspect-ratio lock for a width and height editor and turns requested sizes into
 * sizes that keep that ratio within bounds. State is shared in two fields: locked, which starts as
 * null, and ratio, which holds the captured proportions. updateLock and setLockWithSize set the
 * lock from outside, while both fit methods call lockAndGetRatio when locking applies, capturing a
 * ratio from the current size on first use. adjustBounds narrows bounds to the ratio without
 * storing anything.
 */
package app.taltavio.components;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;

import app.gif.editor.FrameSize;

import com.drarinex.fire.taltavio.editor.ObbeMexSupportKt;

public final class AspectRatioLock {
    /**
     * Nullable: it stays null until the first call that sets it, which lets updateLock tell a
     * fresh instance from one that was switched off.
     */
    public Boolean locked;
    public LockedAspectRatio ratio;

    public AspectRatioLock(LockedAspectRatio initialRatio) {
        ratio = initialRatio;
    }

    /**
     * Only a change from an explicit false to true captures the current size as the new ratio;
     * when locked was null or already true the existing ratio stays, so enabling a fresh lock
     * keeps the ratio given to the constructor.
     */
    public final void updateLock(boolean enabled, int widthPx, int heightPx) {
        Boolean oldLocked = locked;
        locked = enabled;
        if (!enabled) {
            ratio = null;
        } else if (Intrinsics.areEqual(oldLocked, Boolean.FALSE)) {
            ratio = LockedAspectRatio.Companion.create(widthPx, heightPx);
        }
    }

    /**
     * Unlike updateLock, enabling here always replaces the ratio from the given size, whatever the
     * previous state.
     */
    public final void setLockWithSize(boolean enabled, int widthPx, int heightPx) {
        locked = enabled;
        ratio = enabled ? LockedAspectRatio.Companion.create(widthPx, heightPx) : null;
    }

    public final GifLinkedSizeBounds adjustBounds(
            int widthPx,
            int heightPx,
            boolean locked,
            GifLinkedSizeBounds bounds
    ) {
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        // Bounds pass through unchanged for the Exact policy, an unlocked editor, or a size with a
        // zero or negative side.
        if (bounds.getInputPolicy() == ResizeMode.Exact || !locked || widthPx <= 0 || heightPx <= 0) {
            return bounds;
        }
        // The current ratio is used if present; a temporary one is not stored.
        LockedAspectRatio currentRatio = ratio;
        if (currentRatio == null) {
            currentRatio = LockedAspectRatio.Companion.create(widthPx, heightPx);
        }
        int ratioWidth = currentRatio.getWidth();
        int ratioHeight = currentRatio.getHeight();
        int minWidthPx = bounds.getMinWidthPx();
        int maxWidthPx = bounds.getMaxWidthPx();
        int minHeightPx = bounds.getMinHeightPx();
        FrameSize sizes = ObbeMexSupportKt.computeFrameSizes(
                ratioWidth,
                ratioHeight,
                maxWidthPx,
                bounds.getMaxHeightPx(),
                minWidthPx,
                minHeightPx
        );
        return new GifLinkedSizeBounds(
                sizes.getMinWidthPx(),
                sizes.getMaxWidthPx(),
                sizes.getMinHeightPx(),
                sizes.getMaxHeightPx(),
                null,
                16,
                null
        );
    }

    public final LayoutResult fitToBoundsWidthFirst(
            int requestedWidthPx,
            int widthPx,
            int heightPx,
            boolean locked,
            GifLinkedSizeBounds bounds
    ) {
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        if (bounds.getInputPolicy() == ResizeMode.Exact) {
            // In Exact mode the requested width is used unclamped; only when locked is the height
            // derived from the ratio, which also stores the ratio, otherwise the current height is
            // kept.
            LockedAspectRatio currentRatio = locked ? lockAndGetRatio(widthPx, heightPx) : null;
            return new LayoutResult(
                    requestedWidthPx,
                    currentRatio != null ? currentRatio.heightForWidth(requestedWidthPx) : heightPx
            );
        }
        // Turning the lock off here also clears the stored ratio, so a later lock captures a fresh
        // one; width and height are then clamped each on its own.
        if (!locked) {
            this.locked = false;
            ratio = null;
            return new LayoutResult(
                    ObbeMexSupportKt.clampToEven(requestedWidthPx, bounds.getMinWidthPx(), bounds.getMaxWidthPx()),
                    ObbeMexSupportKt.clampToEven(heightPx, bounds.getMinHeightPx(), bounds.getMaxHeightPx())
            );
        }
        LockedAspectRatio currentRatio = lockAndGetRatio(widthPx, heightPx);
        int clampedWidth = ObbeMexSupportKt.clampToEven(requestedWidthPx, bounds.getMinWidthPx(), bounds.getMaxWidthPx());
        int adjustedHeight = currentRatio.heightForWidth(clampedWidth);
        int clampedHeight = ObbeMexSupportKt.clampToEven(adjustedHeight, bounds.getMinHeightPx(), bounds.getMaxHeightPx());
        IntRange heightRange = GifLinkedSizeEditorKt.sortedRange(bounds.getMinHeightPx(), bounds.getMaxHeightPx());
        // Example: with a ratio of 400 by 300, a requested width of 800 and heights limited to
        // 0..480, the derived height of about 600 lies above the range, so the height is clamped
        // and the width is recomputed from it rather than left at 800.
        int heightMin = heightRange.getFirst();
        // When the height had to be clamped, the width is derived again from the clamped height.
        int resolvedWidth = adjustedHeight > heightRange.getLast() || heightMin > adjustedHeight
                ? ObbeMexSupportKt.clampToEven(currentRatio.widthForHeight(clampedHeight), bounds.getMinWidthPx(), bounds.getMaxWidthPx())
                : clampedWidth;
        return new LayoutResult(resolvedWidth, clampedHeight);
    }

    public final LayoutResult fitToBoundsHeightFirst(
            int requestedHeightPx,
            int widthPx,
            int heightPx,
            boolean locked,
            GifLinkedSizeBounds bounds
    ) {
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        if (bounds.getInputPolicy() == ResizeMode.Exact) {
            LockedAspectRatio currentRatio = locked ? lockAndGetRatio(widthPx, heightPx) : null;
            return new LayoutResult(
                    currentRatio != null ? currentRatio.widthForHeight(requestedHeightPx) : widthPx,
                    requestedHeightPx
            );
        }
        if (!locked) {
            this.locked = false;
            ratio = null;
            return new LayoutResult(
                    ObbeMexSupportKt.clampToEven(widthPx, bounds.getMinWidthPx(), bounds.getMaxWidthPx()),
                    ObbeMexSupportKt.clampToEven(requestedHeightPx, bounds.getMinHeightPx(), bounds.getMaxHeightPx())
            );
        }
        // Same steps as the width-first path with the roles swapped: clamp the height, derive the
        // width, and re-derive the height if that width fell outside the width range.
        LockedAspectRatio currentRatio = lockAndGetRatio(widthPx, heightPx);
        int clampedHeight = ObbeMexSupportKt.clampToEven(requestedHeightPx, bounds.getMinHeightPx(), bounds.getMaxHeightPx());
        int adjustedWidth = currentRatio.widthForHeight(clampedHeight);
        int clampedWidth = ObbeMexSupportKt.clampToEven(adjustedWidth, bounds.getMinWidthPx(), bounds.getMaxWidthPx());
        IntRange widthRange = GifLinkedSizeEditorKt.sortedRange(bounds.getMinWidthPx(), bounds.getMaxWidthPx());
        int widthMin = widthRange.getFirst();
        // When the width had to be clamped, the height is derived again from the clamped width.
        int resolvedHeight = adjustedWidth > widthRange.getLast() || widthMin > adjustedWidth
                ? ObbeMexSupportKt.clampToEven(currentRatio.heightForWidth(clampedWidth), bounds.getMinHeightPx(), bounds.getMaxHeightPx())
                : clampedHeight;
        return new LayoutResult(clampedWidth, resolvedHeight);
    }

    /**
     * Sets locked to true on every call but creates a ratio only when none is stored, so a
     * captured ratio survives later size changes until updateLock, setLockWithSize or an unlocked
     * fit clears or replaces it.
     */
    public final LockedAspectRatio lockAndGetRatio(int widthPx, int heightPx) {
        locked = true;
        LockedAspectRatio currentRatio = ratio;
        if (currentRatio == null) {
            currentRatio = LockedAspectRatio.Companion.create(widthPx, heightPx);
            ratio = currentRatio;
        }
        return currentRatio;
    }

    // Default-argument constructor: bit 0 of the mask means no initial ratio was given.
    public AspectRatioLock(LockedAspectRatio initialRatio, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : initialRatio);
    }
}
