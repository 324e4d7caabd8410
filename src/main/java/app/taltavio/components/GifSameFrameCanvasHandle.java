/*
 * Holds a packed center offset plus an optional divider and window handle as an immutable value.
 * The mask constructor nulls the chosen optional fields and reaches the main constructor through
 * the marker constructor. equals compares center with PackedOffset.isEqual, divider with equals
 * and window by reference.
 */
package app.taltavio.components;

import app.gif.editor.SameFrameDivider;
import app.gif.editor.GifWindowHandle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.geometry.PackedOffset;

public final class GifSameFrameCanvasHandle {
    public final long center;
    public final SameFrameDivider divider;
    public final GifWindowHandle window;

    public GifSameFrameCanvasHandle(long center, SameFrameDivider divider, GifWindowHandle window) {
        this.center = center;
        this.divider = divider;
        this.window = window;
    }

    // Substitutes null for divider and window when their bits are set in mask.
    public GifSameFrameCanvasHandle(long center, SameFrameDivider divider, GifWindowHandle window, int mask, DefaultConstructorMarker marker) {
        // Bit 2 clears divider and bit 4 clears window. Bit 1 is never read, so center is always
        // used as passed, and mask 6 gives a handle with only a center.
        this(center, (mask & 2) != 0 ? null : divider, (mask & 4) != 0 ? null : window, null);
    }

    public final long getCenter() {
        return this.center;
    }

    public final SameFrameDivider getDivider() {
        return this.divider;
    }

    public final GifWindowHandle getWindow() {
        return this.window;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GifSameFrameCanvasHandle)) {
            return false;
        }
        GifSameFrameCanvasHandle gifSameFrameCanvasHandle = (GifSameFrameCanvasHandle) other;
        return PackedOffset.isEqual(this.center, gifSameFrameCanvasHandle.center) && Intrinsics.areEqual(this.divider, gifSameFrameCanvasHandle.divider) && this.window == gifSameFrameCanvasHandle.window;
    }

    @Override
    public int hashCode() {
        // A null divider or window adds 0, which keeps hashCode consistent with equals when those
        // fields are null.
        int result = PackedOffset.hash(this.center) * 31;
        SameFrameDivider divider = this.divider;
        int result1 = (result + (divider == null ? 0 : divider.hashCode())) * 31;
        GifWindowHandle window = this.window;
        return result1 + (window != null ? window.hashCode() : 0);
    }

    @Override
    public String toString() {
        // center is formatted through PackedOffset.describe instead of being printed as the raw
        // long.
        return "GifSameFrameCanvasHandle(center=" + PackedOffset.describe(this.center) + ", divider=" + this.divider + ", window=" + this.window + ")";
    }

    public GifSameFrameCanvasHandle(long center, SameFrameDivider divider, GifWindowHandle window, DefaultConstructorMarker marker) {
        this(center, divider, window);
    }
}
