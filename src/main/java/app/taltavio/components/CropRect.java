/*
 * Immutable rectangle of floats given by a corner point x, y and a width and height, with value
 * equality and center helpers.
 */
package app.taltavio.components;

public final class CropRect {
    public final float x;
    public final float y;
    public final float width;
    public final float height;

    public CropRect(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CropRect)) {
            return false;
        }
        CropRect cropRect = (CropRect) obj;
        // Float.compare makes NaN equal to NaN and tells 0.0f from -0.0f, which matches
        // Float.hashCode used in hashCode below.
        return Float.compare(this.x, cropRect.x) == 0 && Float.compare(this.y, cropRect.y) == 0 && Float.compare(this.width, cropRect.width) == 0 && Float.compare(this.height, cropRect.height) == 0;
    }

    @Override
    public int hashCode() {
        // The four fields are combined in declaration order with the usual multiplier 31.
        return (((((Float.hashCode(this.x) * 31) + Float.hashCode(this.y)) * 31) + Float.hashCode(this.width)) * 31) + Float.hashCode(this.height);
    }

    @Override
    public String toString() {
        return "GifCropRectF(x=" + this.x + ", y=" + this.y + ", width=" + this.width + ", height=" + this.height + ")";
    }

    public final float getX() {
        return x;
    }

    public final float getY() {
        return y;
    }

    public final float getWidth() {
        return width;
    }

    public final float getHeight() {
        return height;
    }

    /**
     * Example: x = 10 and width = 20 give 20; a negative width puts the center before x.
     */
    public final float centerX() {
        return this.x + (this.width / 2.0f);
    }

    public final float centerY() {
        return this.y + (this.height / 2.0f);
    }
}
