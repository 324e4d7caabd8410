/*
 * Immutable pairing of a numeric id with a crop rectangle that marks one watermark area. The rect
 * is checked for null on construction and in the instance copy, and equality compares the id first
 * and then defers to the rect's own equals.
 */
package app.gif.editor;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GifWatermarkRegion {
    public final long id;
    @NotNull
    public final GifCropPixelRect rect;

    public GifWatermarkRegion(long id, GifCropPixelRect rect) {
        Intrinsics.checkNotNullParameter(rect, "rect");
        this.id = id;
        this.rect = rect;
    }

    /**
     * Bitmask-driven copy: bit 1 keeps self.id in place of the id argument, and bit 2 keeps
     * self.rect in place of rect; the last parameter is ignored. With mask 2, copy(r, 7, x, 2,
     * null) yields id 7 with r's rect, and mask 3 yields a region equal to r.
     */
    public static GifWatermarkRegion copy(GifWatermarkRegion self, long id, GifCropPixelRect rect, int mask, Object unused) {
        long newId;
        GifCropPixelRect newRect;
        if ((mask & 1) != 0) {
            newId = self.id;
        } else {
            newId = id;
        }

        if ((mask & 2) != 0) {
            newRect = self.rect;
        } else {
            newRect = rect;
        }

        return self.copy(newId, newRect);
    }

    /**
     * Always builds a new instance rather than returning this, even when both arguments match the
     * current values.
     */
    public final GifWatermarkRegion copy(long id, GifCropPixelRect rect) {
        Intrinsics.checkNotNullParameter(rect, "rect");
        return new GifWatermarkRegion(id, rect);
    }

    public final long getId() {
        return this.id;
    }

    @NotNull
    public final GifCropPixelRect getRect() {
        return this.rect;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GifWatermarkRegion)) {
            return false;
        } else {
            GifWatermarkRegion that = (GifWatermarkRegion) other;
            if (this.id != that.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.rect, that.rect)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(this.id) * 31) + this.rect.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        long id = this.id;
        GifCropPixelRect rect = this.rect;
        return "GifWatermarkRegion(id=" + id + ", rect=" + rect + ")";
    }
}
