/*
 * Immutable description of the circular preview viewport: its width and height in dp and whether
 * the source should be cropped, compared by value.
 */
package app.gif.editor;

public final class GifCirclePreviewViewportLayoutDp {
    public final boolean cropSource;

    public final float heightDp;

    public final float widthDp;

    /**
     * Parameters arrive as width, height, crop, which differs from the field declaration order, so
     * positional callers must use this order.
     */
    public GifCirclePreviewViewportLayoutDp(float widthDp, float heightDp, boolean cropSource) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.cropSource = cropSource;
    }


    public final boolean getCropSource() {
        return this.cropSource;
    }


    public final float getHeightDp() {
        return this.heightDp;
    }


    public final float getWidthDp() {
        return this.widthDp;
    }


    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GifCirclePreviewViewportLayoutDp)) {
            return false;
        }
        GifCirclePreviewViewportLayoutDp gifCirclePreviewViewportLayoutDp = (GifCirclePreviewViewportLayoutDp) other;
        // Float.compare is used rather than ==, so two NaN sizes count as equal and 0.0f differs
        // from -0.0f, which matches Float.hashCode below.
        if (Float.compare(this.widthDp, gifCirclePreviewViewportLayoutDp.widthDp) != 0) {
            return false;
        }
        if (Float.compare(this.heightDp, gifCirclePreviewViewportLayoutDp.heightDp) != 0) {
            return false;
        }
        if (this.cropSource != gifCirclePreviewViewportLayoutDp.cropSource) {
            return false;
        }
        return true;
    }


    @Override // java.lang.Object
    public int hashCode() {
        // The hash is (width*31 + height)*31 + crop, in the same field order that equals checks.
        return (((Float.hashCode(this.widthDp) * 31) + Float.hashCode(this.heightDp)) * 31) + Boolean.hashCode(this.cropSource);
    }


    @Override // java.lang.Object
    public String toString() {
        return "GifCirclePreviewViewportLayoutDp(widthDp=" + this.widthDp + ", heightDp=" + this.heightDp + ", cropSource=" + this.cropSource + ")";
    }
}
