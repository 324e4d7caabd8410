/*
 * Immutable value for a framing gesture: two packed long values, pan and anchor, plus a float
 * zoom, with value equality and copy support.
 */
package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class FramingGesture {
    public static final int $stable = 0;
    public final long anchor;
    public final long pan;
    public final float zoom;

    /**
     * Parameters come in the order pan, anchor, zoom, which differs from the field order.
     */
    public FramingGesture(long pan, long anchor, float zoom) {
        this.pan = pan;
        this.anchor = anchor;
        this.zoom = zoom;
    }

    public FramingGesture(long pan, long anchor, float zoom, DefaultConstructorMarker marker) {
        this(pan, anchor, zoom);
    }

    /**
     * Each set mask bit keeps the current field instead of the passed one (1 pan, 2 anchor, 4
     * zoom), e.g. mask 6 takes only the new pan.
     */
    public static FramingGesture copyWith$default(FramingGesture gesture, long pan, long anchor, float zoom, int mask, Object marker) {
        return gesture.copyWith((mask & 1) != 0 ? gesture.pan : pan, (mask & 2) != 0 ? gesture.anchor : anchor, (mask & 4) != 0 ? gesture.zoom : zoom);
    }

    public final long getAnchor() {
        return this.anchor;
    }

    public final long getPan() {
        return this.pan;
    }

    public final float getZoom() {
        return this.zoom;
    }

    public final FramingGesture copyWith(long pan, long anchor, float zoom) {
        return new FramingGesture(pan, anchor, zoom, null);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FramingGesture)) {
            return false;
        }
        FramingGesture framingGesture = (FramingGesture) other;
        // The packed longs are compared through W.f_2.l, and hashCode and toString use the
        // matching W.f_2 helpers.
        if (!W.f_2.l(this.pan, framingGesture.pan)) {
            return false;
        }
        if (!W.f_2.l(this.anchor, framingGesture.anchor)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with Float.hashCode.
        if (Float.compare(this.zoom, framingGesture.zoom) == 0) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return (((W.f_2.q(this.pan) * 31) + W.f_2.q(this.anchor)) * 31) + Float.hashCode(this.zoom);
    }

    public String toString() {
        return "MmMediaFramingGesture(pan=" + W.f_2.v(this.pan) + ", anchor=" + W.f_2.v(this.anchor) + ", zoom=" + this.zoom + ")";
    }
}
