/*
 * Immutable pixel crop rectangle inside a source image of known size, carrying the source's
 * rotation in degrees. The constructor enforces that the source is at least 2×2, that the crop is
 * at least 2×2 with a non-negative origin, and that its right and bottom edges stay within the
 * source. Both copy methods go through that constructor and therefore revalidate. equals and
 * hashCode cover all seven fields, including rotation.
 */
package app.gif.editor;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GifCropPixelRect {
    public final int heightPx;
    public final int sourceHeightPx;
    public final int sourceRotationDegrees;
    public final int sourceWidthPx;
    public final int widthPx;
    public final int xPx;
    public final int yPx;

    public GifCropPixelRect(int sourceWidthPx, int sourceHeightPx, int xPx, int yPx, int widthPx, int heightPx, int sourceRotationDegrees) {
        this.sourceWidthPx = sourceWidthPx;
        this.sourceHeightPx = sourceHeightPx;
        this.xPx = xPx;
        this.yPx = yPx;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.sourceRotationDegrees = sourceRotationDegrees;
        // Rotation is stored without any check, so every int value is accepted.
        if (sourceWidthPx < 2 || sourceHeightPx < 2) {
            throw new IllegalArgumentException("crop source dimensions must be at least 2px");
        }
        // Width and height must each be at least 2; e.g. a crop 1px wide is rejected here.
        if (xPx < 0 || yPx < 0 || widthPx < 2 || heightPx < 2) {
            throw new IllegalArgumentException("crop pixel rect must have non-negative origin and positive dimensions");
        }
        // The sums are computed in long so a large origin plus size cannot wrap past the int range
        // and slip through. An edge equal to the bound is allowed: with source width 100, x=60 and
        // width 40 pass, while width 41 fails.
        if ((long) xPx + widthPx <= sourceWidthPx && (long) yPx + heightPx <= sourceHeightPx) {
            return;
        }
        throw new IllegalArgumentException("crop pixel rect must stay inside its source bounds");
    }

    /**
     * Each mask bit keeps one field from the given instance: 1 source width, 2 source height, 4 x,
     * 8 y, 16 width, 32 height, 64 rotation. For example, mask 60 keeps the crop rectangle and
     * takes the new source size and rotation, and the result can throw if the crop no longer fits.
     */
    public static GifCropPixelRect copy$default(GifCropPixelRect gifCropPixelRect, int sourceWidthPx, int sourceHeightPx, int xPx, int yPx, int widthPx, int heightPx, int sourceRotationDegrees, int mask, Object obj) {
        if ((mask & 1) != 0) {
            sourceWidthPx = gifCropPixelRect.sourceWidthPx;
        }
        if ((mask & 2) != 0) {
            sourceHeightPx = gifCropPixelRect.sourceHeightPx;
        }
        if ((mask & 4) != 0) {
            xPx = gifCropPixelRect.xPx;
        }
        if ((mask & 8) != 0) {
            yPx = gifCropPixelRect.yPx;
        }
        if ((mask & 16) != 0) {
            widthPx = gifCropPixelRect.widthPx;
        }
        if ((mask & 32) != 0) {
            heightPx = gifCropPixelRect.heightPx;
        }
        if ((mask & 64) != 0) {
            sourceRotationDegrees = gifCropPixelRect.sourceRotationDegrees;
        }
        return gifCropPixelRect.copy(sourceWidthPx, sourceHeightPx, xPx, yPx, widthPx, heightPx, sourceRotationDegrees);
    }

    public final GifCropPixelRect copy(int sourceWidthPx, int sourceHeightPx, int xPx, int yPx, int widthPx, int heightPx, int sourceRotationDegrees) {
        return new GifCropPixelRect(sourceWidthPx, sourceHeightPx, xPx, yPx, widthPx, heightPx, sourceRotationDegrees);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GifCropPixelRect)) {
            return false;
        }
        GifCropPixelRect gifCropPixelRect = (GifCropPixelRect) other;
        return this.sourceWidthPx == gifCropPixelRect.sourceWidthPx && this.sourceHeightPx == gifCropPixelRect.sourceHeightPx && this.xPx == gifCropPixelRect.xPx && this.yPx == gifCropPixelRect.yPx && this.widthPx == gifCropPixelRect.widthPx && this.heightPx == gifCropPixelRect.heightPx && this.sourceRotationDegrees == gifCropPixelRect.sourceRotationDegrees;
    }

    /**
     * Exclusive bottom edge, e.g. y=10 and height 20 give 30, which the constructor has already
     * checked is within sourceHeightPx.
     */
    public final int getBottomPx() {
        return this.yPx + this.heightPx;
    }

    public final int getHeightPx() {
        return this.heightPx;
    }

    public final int getRightPx() {
        return this.xPx + this.widthPx;
    }

    public final int getSourceHeightPx() {
        return this.sourceHeightPx;
    }

    public final int getSourceRotationDegrees() {
        return this.sourceRotationDegrees;
    }

    public final int getSourceWidthPx() {
        return this.sourceWidthPx;
    }

    public final int getWidthPx() {
        return this.widthPx;
    }

    public final int getXPx() {
        return this.xPx;
    }

    public final int getYPx() {
        return this.yPx;
    }

    @Override
    public int hashCode() {
        // Combines the same seven fields that equals compares, each step multiplying by 31.
        return (((((((((((Integer.hashCode(this.sourceWidthPx) * 31) + Integer.hashCode(this.sourceHeightPx)) * 31) + Integer.hashCode(this.xPx)) * 31) + Integer.hashCode(this.yPx)) * 31) + Integer.hashCode(this.widthPx)) * 31) + Integer.hashCode(this.heightPx)) * 31) + Integer.hashCode(this.sourceRotationDegrees);
    }

    /**
     * True only when the crop covers the whole source; rotation plays no part.
     */
    public final boolean isFullSource() {
        return this.xPx == 0 && this.yPx == 0 && this.widthPx == this.sourceWidthPx && this.heightPx == this.sourceHeightPx;
    }

    /**
     * Compares source size only; the crop and rotation are ignored.
     */
    public final boolean matchesSource(int sourceWidth, int sourceHeight) {
        return this.sourceWidthPx == sourceWidth && this.sourceHeightPx == sourceHeight;
    }

    @Override
    public String toString() {
        int sourceWidthPx = this.sourceWidthPx;
        int sourceHeightPx = this.sourceHeightPx;
        int xPx = this.xPx;
        int yPx = this.yPx;
        int widthPx = this.widthPx;
        int heightPx = this.heightPx;
        int sourceRotationDegrees = this.sourceRotationDegrees;
        return "GifCropPixelRect(sourceWidthPx=" + sourceWidthPx + ", sourceHeightPx=" + sourceHeightPx + ", xPx=" + xPx + ", yPx=" + yPx + ", widthPx=" + widthPx + ", heightPx=" + heightPx + ", sourceRotationDegrees=" + sourceRotationDegrees + ")";
    }

    public GifCropPixelRect(int sourceWidthPx, int sourceHeightPx, int xPx, int yPx, int widthPx, int heightPx, int sourceRotationDegrees, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 64 replaces the given rotation with 0.
        this(sourceWidthPx, sourceHeightPx, xPx, yPx, widthPx, heightPx, (mask & 64) != 0 ? 0 : sourceRotationDegrees);
    }
}
