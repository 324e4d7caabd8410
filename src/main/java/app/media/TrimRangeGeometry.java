/*
 * Holds the pixel layout of a trim bar as built by createGeometry and read by hitTest. The seven
 * floats are the track edges, range edges, two handle centers and the playhead, with value
 * equality over all of them.
 */
package app.media;

public final class TrimRangeGeometry {
    public final float trackStartX;
    public final float trackEndX;
    public final float rangeStartX;
    public final float rangeEndX;
    /**
     * When built by createGeometry, this lies half a handle width left of rangeStartX, and
     * endHandleCenterX lies the same distance right of rangeEndX. hitTest measures handle
     * distances from these.
     */
    public final float startHandleCenterX;
    public final float endHandleCenterX;
    /**
     * createGeometry clamps this into [rangeStartX, rangeEndX] before storing it.
     */
    public final float playheadX;

    public TrimRangeGeometry(float trackStartX, float trackEndX, float rangeStartX, float rangeEndX, float startHandleCenterX, float endHandleCenterX, float playheadX) {
        this.trackStartX = trackStartX;
        this.trackEndX = trackEndX;
        this.rangeStartX = rangeStartX;
        this.rangeEndX = rangeEndX;
        this.startHandleCenterX = startHandleCenterX;
        this.endHandleCenterX = endHandleCenterX;
        this.playheadX = playheadX;
    }

    public final float getEndHandleCenterX() {
        return this.endHandleCenterX;
    }

    public final float getPlayheadX() {
        return this.playheadX;
    }

    public final float getRangeEndX() {
        return this.rangeEndX;
    }

    public final float getRangeStartX() {
        return this.rangeStartX;
    }

    public final float getStartHandleCenterX() {
        return this.startHandleCenterX;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrimRangeGeometry)) {
            return false;
        }
        TrimRangeGeometry geometry = (TrimRangeGeometry) other;
        // Float.compare makes NaN equal to NaN and tells 0.0 from -0.0, which matches
        // Float.hashCode below.
        if (Float.compare(this.trackStartX, geometry.trackStartX) != 0) {
            return false;
        }
        if (Float.compare(this.trackEndX, geometry.trackEndX) != 0) {
            return false;
        }
        if (Float.compare(this.rangeStartX, geometry.rangeStartX) != 0) {
            return false;
        }
        if (Float.compare(this.rangeEndX, geometry.rangeEndX) != 0) {
            return false;
        }
        if (Float.compare(this.startHandleCenterX, geometry.startHandleCenterX) != 0) {
            return false;
        }
        if (Float.compare(this.endHandleCenterX, geometry.endHandleCenterX) != 0) {
            return false;
        }
        return Float.compare(this.playheadX, geometry.playheadX) == 0;
    }

    @Override
    public int hashCode() {
        // Folds the seven float hashes in declaration order with multiplier 31.
        return (((((Float.hashCode(this.trackStartX) * 31 + Float.hashCode(this.trackEndX)) * 31 + Float.hashCode(this.rangeStartX)) * 31 + Float.hashCode(this.rangeEndX)) * 31
                + Float.hashCode(this.startHandleCenterX)) * 31 + Float.hashCode(this.endHandleCenterX)) * 31 + Float.hashCode(this.playheadX);
    }

    @Override
    public String toString() {
        // The text starts with MmMediaRangeGeometry rather than the class name, so searches of
        // logged output need that prefix.
        return "MmMediaRangeGeometry(trackStartX=" + this.trackStartX + ", trackEndX=" + this.trackEndX + ", rangeStartX=" + this.rangeStartX + ", rangeEndX=" + this.rangeEndX
                + ", startHandleCenterX=" + this.startHandleCenterX + ", endHandleCenterX=" + this.endHandleCenterX + ", playheadX=" + this.playheadX + ")";
    }
}
