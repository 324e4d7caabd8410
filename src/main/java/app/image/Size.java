/*
 * Holds an immutable pixel width and height with value equality and a matching hash, so two sizes
 * with the same sides count as equal in sets, maps and list lookups.
 */
package app.image;

/**
 * A width and height in pixels.
 */
public final class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getMaxSide() {
        return Math.max(this.width, this.height);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Size size && size.width == width && size.height == height;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so Size(2, 3) hashes to 2 * 31 + 3 = 65.
        return Integer.hashCode(width) * 31 + Integer.hashCode(height);
    }

    @Override
    public String toString() {
        return "Size(width=" + width + ", height=" + height + ")";
    }
}
