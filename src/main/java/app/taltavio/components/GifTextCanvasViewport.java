/*
 * An immutable view of a text canvas: the canvas size, the viewport size, a zoom factor and a pan
 * offset, with sizes and pan packed into longs. copy and copy$default return changed instances,
 * and scaleOffsetByZoom turns a canvas-space size into a viewport-space one. equals, hashCode and
 * toString cover all four fields.
 */
package app.taltavio.components;

import E0.r_2;
import E0.s_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import W.f_2;

public final class GifTextCanvasViewport {
    public final long canvasSize;
    public final long viewportSize;
    public final float zoom;
    public final long pan;

    /**
     * The DefaultConstructorMarker marker is ignored; this overload only delegates.
     */
    public GifTextCanvasViewport(final long canvasSize, final long viewportSize, final float zoom, final long pan, final DefaultConstructorMarker marker) {
        this(canvasSize, viewportSize, zoom, pan);
    }

    /**
     * A set bit in mask keeps the current value. Bit 1 is canvasSize, 2 is viewportSize, 4 is zoom
     * and 8 is pan; for example, mask 11 keeps everything except zoom.
     */
    public static GifTextCanvasViewport copy$default(final GifTextCanvasViewport viewport, final long canvasSize, final long viewportSize, final float zoom, final long pan, final int mask, final Object marker) {
        return viewport.copy((mask & 1) != 0 ? viewport.canvasSize : canvasSize, (mask & 2) != 0 ? viewport.viewportSize : viewportSize, (mask & 4) != 0 ? viewport.zoom : zoom, (mask & 8) != 0 ? viewport.pan : pan);
    }

    public final GifTextCanvasViewport copy(final long canvasSize, final long viewportSize, final float zoom, final long pan) {
        return new GifTextCanvasViewport(canvasSize, viewportSize, zoom, pan, null);
    }

    // Scales a size by the viewport-to-canvas width ratio times the zoom, keeping each side at least 1.
    public final long scaleOffsetByZoom(final long n) {
        // For example, a viewport g of 500, a canvas g of 1000 and zoom 2 give a factor of 1.0. A
        // canvas g of 0 is raised to 1 before dividing, so there is no division by zero.
        final float n2 = (float) r_2.g(this.viewportSize) / kotlin.ranges.RangesKt.coerceAtLeast(r_2.g(this.canvasSize), 1) * this.zoom;
        return s_2.a(kotlin.ranges.RangesKt.coerceAtLeast(kotlin.math.MathKt.roundToInt(r_2.g(n) * n2), 1), kotlin.ranges.RangesKt.coerceAtLeast(kotlin.math.MathKt.roundToInt(r_2.f(n) * n2), 1));
    }

    public final long getCanvasSize() {
        return this.canvasSize;
    }

    public final long getPan() {
        return this.pan;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GifTextCanvasViewport)) {
            return false;
        }
        final GifTextCanvasViewport other = (GifTextCanvasViewport) o;
        if (!r_2.e(this.canvasSize, other.canvasSize)) {
            return false;
        }
        if (!r_2.e(this.viewportSize, other.viewportSize)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Float.hashCode used in hashCode.
        if (Float.compare(this.zoom, other.zoom) != 0) {
            return false;
        }
        if (!f_2.l(this.pan, other.pan)) {
            return false;
        }
        return true;
    }

    public final float getZoom() {
        return this.zoom;
    }

    @Override
    public int hashCode() {
        // The hash uses the same four fields as equals, folded with the multiplier 31.
        return ((r_2.h(this.canvasSize) * 31 + r_2.h(this.viewportSize)) * 31 + Float.hashCode(this.zoom)) * 31 + f_2.q(this.pan);
    }

    @Override
    public String toString() {
        return "GifTextCanvasViewport(canvasSize=" + r_2.i(this.canvasSize) + ", viewportSize=" + r_2.i(this.viewportSize) + ", zoom=" + this.zoom + ", pan="
                + f_2.v(this.pan) + ")";
    }

    public GifTextCanvasViewport(final long canvasSize, final long viewportSize, final float zoom, final long pan) {
        this.canvasSize = canvasSize;
        this.viewportSize = viewportSize;
        this.zoom = zoom;
        this.pan = pan;
    }

    public GifTextCanvasViewport(final long canvasSize, final long viewportSize, final float zoom, final long pan, final int mask, final DefaultConstructorMarker marker) {
        // canvasSize and viewportSize always come from the arguments. Bit 4 of mask replaces zoom
        // with 1.0, and bit 8 replaces pan with f_2.b.c().
        this(canvasSize, viewportSize, (mask & 4) != 0 ? 1.0F : zoom, (mask & 8) != 0 ? f_2.b.c() : pan, null);
    }
}
