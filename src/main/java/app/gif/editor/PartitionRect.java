/*
 * Immutable rectangle with double edges that supports value equality, hashing, and copies in which
 * a mask picks which edges to keep.
 */
package app.gif.editor;

public final class PartitionRect {

    public final double left;
    public final double top;
    public final double right;
    public final double bottom;

    /**
     * Edges are stored as given; nothing checks that left is at most right or top at most bottom.
     */
    public PartitionRect(double left, double top, double right, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Bits 1, 2, 4 and 8 keep left, top, right and bottom from the receiver, and clear bits take
     * the arguments. For example, mask 5 changes only top and bottom.
     */
    public static PartitionRect copyWithDefaults(PartitionRect receiver, double left, double top, double right, double bottom, int mask, Object o) {
        return receiver.copy((mask & 1) != 0 ? receiver.left : left, (mask & 2) != 0 ? receiver.top : top, (mask & 4) != 0 ? receiver.right : right, (mask & 8) != 0 ? receiver.bottom : bottom);
    }

    public final PartitionRect copy(double left, double top, double right, double bottom) {
        return new PartitionRect(left, top, right, bottom);
    }

    public final double getBottom() {
        return this.bottom;
    }

    public final double getLeft() {
        return this.left;
    }

    public final double getRight() {
        return this.right;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PartitionRect)) return false;
        PartitionRect that = (PartitionRect) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode in hashCode.
        if (Double.compare(this.left, that.left) != 0) return false;
        if (Double.compare(this.top, that.top) != 0) return false;
        if (Double.compare(this.right, that.right) != 0) return false;
        if (Double.compare(this.bottom, that.bottom) != 0) return false;
        return true;
    }

    public final double getTop() {
        return this.top;
    }

    @Override
    public int hashCode() {
        // Combines the four edges in the same order that equals checks them.
        int result = Double.hashCode(this.left);
        result = 31 * result + Double.hashCode(this.top);
        result = 31 * result + Double.hashCode(this.right);
        result = 31 * result + Double.hashCode(this.bottom);
        return result;
    }

    @Override
    public String toString() {
        return "GifPartitionRect(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }
}
