/*
 * Holds a source rectangle as four fixed ints with value semantics: equals, hashCode and toString
 * all use the same four fields, so equal crops hash alike.
 */
package app.media.split;

/**
 * A pixel rectangle of the source (x, y from the top left), used for split tiles and crops.
 */
public final class SourceCrop {
    public final int x;
    public final int y;
    public final int width;
    public final int height;

    public SourceCrop(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public final int getX() {
        return this.x;
    }

    public final int getY() {
        return this.y;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    @Override
    public boolean equals(Object other) {
        // Null or any non-SourceCrop gives false; otherwise all four coordinates must match.
        return other instanceof SourceCrop crop && crop.x == x && crop.y == y && crop.width == width && crop.height == height;
    }

    @Override
    public int hashCode() {
        // Folds the fields in order with multiplier 31; for (0, 0, 1, 1): ((0·31+0)·31+1)·31+1 =
        // 32.
        return ((Integer.hashCode(x) * 31 + Integer.hashCode(y)) * 31 + Integer.hashCode(width)) * 31 + Integer.hashCode(height);
    }

    @Override
    public String toString() {
        return "SourceCrop(x=" + x + ", y=" + y + ", width=" + width + ", height=" + height + ")";
    }
}
