/*
 * Holds the pixel result of a framing calculation: media size, top-left offset inside the target,
 * quarter turns and flips. Sizes and offsets are longs, so out-of-range values can be caught
 * before narrowing. toPlacement converts to GifMediaPlacement only after checking that every long
 * fits in int. equals and hashCode both use all seven fields, so instances compare and hash by
 * value.
 */
package app.gif.editor;

import com.drarinex.fire.taltavio.editor.GifMediaPlacement;

public final class MediaFramingGeometry {

    /**
     * Width and height are at least 1 when produced by computePlacement. Offsets go negative when
     * the media overhangs the target's left or top edge.
     */
    public final long width;
    public final long height;
    public final long offsetX;
    public final long offsetY;
    /**
     * Holds 0 to 3 when built by computePlacement, but the constructor does not check it.
     */
    public final int quarterTurns;
    public final boolean flipHorizontal;
    public final boolean flipVertical;

    public MediaFramingGeometry(long width, long height, long offsetX, long offsetY, int quarterTurns,
                                 boolean flipHorizontal, boolean flipVertical) {
        this.width = width;
        this.height = height;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.quarterTurns = quarterTurns;
        this.flipHorizontal = flipHorizontal;
        this.flipVertical = flipVertical;
    }

    /**
     * A set mask bit keeps the receiver's value and a clear bit takes the argument, from bit 1 for
     * width up to bit 64 for flipVertical. For example, mask 12 keeps both offsets and replaces
     * the size.
     */
    public static MediaFramingGeometry copyWithDefaults(MediaFramingGeometry receiver, long width, long height, long offsetX, long offsetY, int quarterTurns, boolean flipHorizontal, boolean flipVertical, int mask, Object o) {
        return receiver.copy((mask & 1) != 0 ? receiver.width : width, (mask & 2) != 0 ? receiver.height : height, (mask & 4) != 0 ? receiver.offsetX : offsetX, (mask & 8) != 0 ? receiver.offsetY : offsetY, (mask & 16) != 0 ? receiver.quarterTurns : quarterTurns, (mask & 32) != 0 ? receiver.flipHorizontal : flipHorizontal, (mask & 64) != 0 ? receiver.flipVertical : flipVertical);
    }

    public final MediaFramingGeometry copy(long width, long height, long offsetX, long offsetY, int quarterTurns, boolean flipHorizontal, boolean flipVertical) {
        return new MediaFramingGeometry(width, height, offsetX, offsetY, quarterTurns, flipHorizontal, flipVertical);
    }

    public final long getHeight() {
        return this.height;
    }

    public final long getWidth() {
        return this.width;
    }

    public final long getOffsetX() {
        return this.offsetX;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MediaFramingGeometry)) return false;
        MediaFramingGeometry that = (MediaFramingGeometry) other;
        if (this.width != that.width) return false;
        if (this.height != that.height) return false;
        if (this.offsetX != that.offsetX) return false;
        if (this.offsetY != that.offsetY) return false;
        if (this.quarterTurns != that.quarterTurns) return false;
        if (this.flipHorizontal != that.flipHorizontal) return false;
        if (this.flipVertical != that.flipVertical) return false;
        return true;
    }

    public final long getOffsetY() {
        return this.offsetY;
    }

    /**
     * Width and height must lie between 1 and Integer.MAX_VALUE and both offsets within the int
     * range, otherwise IllegalArgumentException is thrown. Quarter turns and flips pass through
     * unchecked.
     */
    public final GifMediaPlacement toPlacement() {
        if (1 <= this.width && this.width < 2147483648L) {
            if (1 <= this.height && this.height < 2147483648L) {
                if (-2147483648L <= this.offsetX && this.offsetX < 2147483648L) {
                    if (-2147483648L <= this.offsetY && this.offsetY < 2147483648L) {
                        return new GifMediaPlacement((int) this.width, (int) this.height, (int) this.offsetX, (int) this.offsetY, this.quarterTurns, this.flipHorizontal, this.flipVertical);
                    }
                }
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    @Override
    public int hashCode() {
        // Combines, with multiplier 31, the same seven fields that equals compares, so equal
        // objects hash equally.
        int result = Long.hashCode(this.width);
        result = 31 * result + Long.hashCode(this.height);
        result = 31 * result + Long.hashCode(this.offsetX);
        result = 31 * result + Long.hashCode(this.offsetY);
        result = 31 * result + Integer.hashCode(this.quarterTurns);
        result = 31 * result + Boolean.hashCode(this.flipHorizontal);
        result = 31 * result + Boolean.hashCode(this.flipVertical);
        return result;
    }

    @Override
    public String toString() {
        // The label starts with GifMediaFramingGeometry and prints the offsets as x and y.
        return "GifMediaFramingGeometry(width=" + this.width + ", height=" + this.height + ", x=" + this.offsetX + ", y=" + this.offsetY + ", quarterTurns=" + this.quarterTurns + ", flipHorizontal=" + this.flipHorizontal + ", flipVertical=" + this.flipVertical + ")";
    }
}
