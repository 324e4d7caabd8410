/*
 * Immutable value holding three maximum output widths in pixels, from which a caller picks a
 * single cap depending on whether VIP access is unlocked. All three widths take part in equality,
 * hashing and the text form, even though selection uses only two of them.
 */
package app.gif.editor;

import org.jetbrains.annotations.NotNull;

public final class GifOutputWidthLimits {
    public final int toolMaxWidthPx;
    public final int freeMaxWidthPx;
    public final int vipMaxWidthPx;

    public GifOutputWidthLimits(int toolMaxWidthPx, int freeMaxWidthPx, int vipMaxWidthPx) {
        this.toolMaxWidthPx = toolMaxWidthPx;
        this.freeMaxWidthPx = freeMaxWidthPx;
        this.vipMaxWidthPx = vipMaxWidthPx;
    }

    public final int getFreeMaxWidthPx() {
        return this.freeMaxWidthPx;
    }

    public final int getVipMaxWidthPx() {
        return this.vipMaxWidthPx;
    }

    /**
     * Returns vipMaxWidthPx when vipUnlocked is true and freeMaxWidthPx otherwise; toolMaxWidthPx
     * is never consulted here. With limits (1080, 480, 720), false gives 480 and true gives 720.
     */
    public final int selectMaxWidthPx(boolean vipUnlocked) {
        return vipUnlocked ? this.vipMaxWidthPx : this.freeMaxWidthPx;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GifOutputWidthLimits)) {
            return false;
        } else {
            GifOutputWidthLimits that = (GifOutputWidthLimits) other;
            if (this.toolMaxWidthPx != that.toolMaxWidthPx) {
                return false;
            } else if (this.freeMaxWidthPx != that.freeMaxWidthPx) {
                return false;
            } else if (this.vipMaxWidthPx != that.vipMaxWidthPx) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Same multiplier-31 fold as the other value types, taken in field order tool, free, vip,
        // so swapping two widths changes the hash.
        return (((Integer.hashCode(this.toolMaxWidthPx) * 31)
                + Integer.hashCode(this.freeMaxWidthPx)) * 31)
                + Integer.hashCode(this.vipMaxWidthPx);
    }

    @Override
    @NotNull
    public String toString() {
        int toolMaxWidthPx = this.toolMaxWidthPx;
        int freeMaxWidthPx = this.freeMaxWidthPx;
        int vipMaxWidthPx = this.vipMaxWidthPx;
        return "GifOutputWidthLimits(toolMaxWidthPx=" + toolMaxWidthPx + ", freeMaxWidthPx=" + freeMaxWidthPx + ", vipMaxWidthPx=" + vipMaxWidthPx + ")";
    }
}
