/*
 * Immutable value that holds four long fields (mask, selection, frame, grid) and a float frame
 * stroke width. equals, hashCode and toString pass each long field to X.v0_2 helpers and the width
 * to E0.h_2 helpers instead of using the raw primitives.
 */
package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class NormalizedRectSelectionStyle {
    public final long mask;
    public final long selection;
    public final long frame;
    public final long grid;
    public final float frameStrokeWidth;

    /**
     * Marker overload that only forwards to the five-argument constructor.
     */
    public NormalizedRectSelectionStyle(long mask, long selection, long frame, long grid, float frameStrokeWidth, DefaultConstructorMarker marker) {
        this(mask, selection, frame, grid, frameStrokeWidth);
    }

    public final long getFrame() {
        return this.frame;
    }

    public final float getFrameStrokeWidth() {
        return this.frameStrokeWidth;
    }

    public final long getGrid() {
        return this.grid;
    }

    public final long getMask() {
        return this.mask;
    }

    public final long getSelection() {
        return this.selection;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NormalizedRectSelectionStyle)) {
            return false;
        }
        NormalizedRectSelectionStyle style = (NormalizedRectSelectionStyle) other;
        // Fields are checked in declaration order, and the first mismatch returns false. The long
        // fields go through X.v0_2.q rather than ==.
        if (!X.v0_2.q(this.mask, style.mask)) {
            return false;
        }
        if (!X.v0_2.q(this.selection, style.selection)) {
            return false;
        }
        if (!X.v0_2.q(this.frame, style.frame)) {
            return false;
        }
        if (!X.v0_2.q(this.grid, style.grid)) {
            return false;
        }
        if (!E0.h_2.D(this.frameStrokeWidth, style.frameStrokeWidth)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same per-field helpers and field order as equals, folding with factor 31.
        return (((X.v0_2.w(this.mask) * 31 + X.v0_2.w(this.selection)) * 31 + X.v0_2.w(this.frame)) * 31 + X.v0_2.w(this.grid)) * 31 + E0.h_2.E(this.frameStrokeWidth);
    }

    @Override
    public String toString() {
        // Each field is formatted through its helper rather than printed as a raw long.
        return "MmNormalizedRectSelectionStyle(mask=" + X.v0_2.x(this.mask) + ", selection=" + X.v0_2.x(this.selection) + ", frame=" + X.v0_2.x(this.frame) + ", grid=" + X.v0_2.x(this.grid) + ", frameStrokeWidth=" + E0.h_2.F(this.frameStrokeWidth) + ")";
    }

    public NormalizedRectSelectionStyle(long mask, long selection, long frame, long grid, float frameStrokeWidth) {
        this.mask = mask;
        this.selection = selection;
        this.frame = frame;
        this.grid = grid;
        this.frameStrokeWidth = frameStrokeWidth;
    }
}
