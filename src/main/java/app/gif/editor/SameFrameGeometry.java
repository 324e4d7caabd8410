/*
 * Holds one same-frame layout (canvas size, container rect, gap, cell rects and per-cell media
 * placements) and can rescale all of it to another canvas size. The static scale helpers map a
 * coordinate from this geometry's width or height to a target size by proportion and rounding, and
 * scaleRect builds on them. resize runs every cell and the container through scaleRect, scales the
 * gap by the shorter edge, and recomputes each placement from its absolute edges. Placements are
 * matched to cells by list position, and every scale divides by width or height. Equality and
 * hashing cover all six fields.
 */
package app.gif.editor;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

import com.drarinex.fire.taltavio.editor.GifSameFrameRect;

import java.util.ArrayList;
import java.util.List;

public final class SameFrameGeometry {
    /**
     * Width and height are the reference space that every scale helper divides by when mapping to
     * a target size.
     */
    public final int width;

    public final List<GifSameFrameRect> cells;
    public final int height;

    /**
     * Scaled together with the cells in resize and otherwise stored as given.
     */
    public final GifSameFrameRect containers;
    public final int gap;

    /**
     * Media placement for each cell at the same index; offsets are relative to that cell's origin,
     * as resize shows.
     */
    public final List<MediaFramingGeometry> placements;

    public SameFrameGeometry(int width, int height, GifSameFrameRect containers, int gap, List<GifSameFrameRect> cells, List<MediaFramingGeometry> placements) {
        Intrinsics.checkNotNullParameter(containers, "containers");
        Intrinsics.checkNotNullParameter(cells, "cells");
        Intrinsics.checkNotNullParameter(placements, "placements");
        this.width = width;
        this.height = height;
        this.containers = containers;
        this.gap = gap;
        this.cells = cells;
        this.placements = placements;
    }

    /**
     * Proportional mapping with nearest rounding; for example, value 250 with width 1000 and
     * target 400 gives 100. The long variant is used for placement edges.
     */
    public static final long scaleX(int targetWidth, SameFrameGeometry geometry, long value) {
        return MathKt.roundToLong((double) value * targetWidth / geometry.width);
    }

    public static final long scaleY(int targetHeight, SameFrameGeometry geometry, long value) {
        return MathKt.roundToLong((double) value * targetHeight / geometry.height);
    }

    // Scales a rect to the target size, keeping at least one pixel per side.
    public static final GifSameFrameRect scaleRect(int targetWidth, SameFrameGeometry geometry, int targetHeight, GifSameFrameRect rect) {
        // Both edges are scaled and then subtracted, so rects that share an edge still meet after
        // rounding. For example, with ratio 0.4, x 0 and width 1 give a right edge of round(0.4) =
        // 0, and the width of 0 is raised to 1.
        return new GifSameFrameRect(
                scaleXInt(targetWidth, geometry, rect.getX()),
                scaleYInt(targetHeight, geometry, rect.getY()),
                RangesKt.coerceAtLeast(scaleXInt(targetWidth, geometry, rect.getX() + rect.getWidth()) - scaleXInt(targetWidth, geometry, rect.getX()), 1),
                RangesKt.coerceAtLeast(scaleYInt(targetHeight, geometry, rect.getY() + rect.getHeight()) - scaleYInt(targetHeight, geometry, rect.getY()), 1));
    }

    public static final int scaleXInt(int targetWidth, SameFrameGeometry geometry, int value) {
        return MathKt.roundToInt((double) value * targetWidth / geometry.width);
    }

    public static final int scaleYInt(int targetHeight, SameFrameGeometry geometry, int value) {
        return MathKt.roundToInt((double) value * targetHeight / geometry.height);
    }

    public final SameFrameGeometry copy(int width, int height, GifSameFrameRect containers, int gap, List<GifSameFrameRect> cells, List<MediaFramingGeometry> placements) {
        Intrinsics.checkNotNullParameter(containers, "containers");
        Intrinsics.checkNotNullParameter(cells, "cells");
        Intrinsics.checkNotNullParameter(placements, "placements");
        return new SameFrameGeometry(width, height, containers, gap, cells, placements);
    }

    public final double aspectRatio() {
        return this.width / (double) this.height;
    }

    public final List<GifSameFrameRect> getCells() {
        return this.cells;
    }

    public final GifSameFrameRect getContainers() {
        return this.containers;
    }

    public final int getGap() {
        return this.gap;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SameFrameGeometry)) {
            return false;
        }
        SameFrameGeometry other = (SameFrameGeometry) obj;
        if (this.width != other.width) {
            return false;
        }
        if (this.height != other.height) {
            return false;
        }
        if (!Intrinsics.areEqual(this.containers, other.containers)) {
            return false;
        }
        if (this.gap != other.gap) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cells, other.cells)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.placements, other.placements)) {
            return false;
        }
        return true;
    }

    public final int getHeight() {
        return this.height;
    }

    public final List<MediaFramingGeometry> getPlacements() {
        return this.placements;
    }

    public final int getWidth() {
        return this.width;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order that equals compares them, using the usual 31
        // multiplier.
        return ((((((((Integer.hashCode(this.width) * 31) + Integer.hashCode(this.height)) * 31) + this.containers.hashCode()) * 31) + Integer.hashCode(this.gap)) * 31) + this.cells.hashCode()) * 31 + this.placements.hashCode();
    }

    /**
     * Returns a new geometry in width by height units. Cells are scaled first, because each new
     * placement offset is measured from its scaled cell.
     */
    public final SameFrameGeometry resize(int width, int height) {
        ArrayList<GifSameFrameRect> normalizedCells = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.cells, 10));
        for (GifSameFrameRect cell : this.cells) {
            normalizedCells.add(scaleRect(width, this, height, cell));
        }
        GifSameFrameRect normalizedContainers = scaleRect(width, this, height, this.containers);
        // The gap scales with the shorter canvas edge.
        int normalizedGap = MathKt.roundToInt((double) this.gap * Math.min(width, height) / Math.min(this.width, this.height));

        ArrayList<MediaFramingGeometry> normalizedPlacements = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.placements, 10));
        int index = 0;
        for (MediaFramingGeometry placement : this.placements) {
            int nextIndex = index + 1;
            // Guards the running index against wrapping negative.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Pairing is by position, so more placements than cells throws
            // IndexOutOfBoundsException here.
            GifSameFrameRect originalRect = this.cells.get(index);

            // Scales the placement's absolute near edge (cell origin plus offset) rather than the
            // offset alone, so it lands consistently with the separately rounded cell.
            long absoluteX = scaleX(width, this, originalRect.getX() + placement.getOffsetX());
            long absoluteY = scaleY(height, this, originalRect.getY() + placement.getOffsetY());
            // Expresses the scaled edge again relative to the scaled cell origin. The offset can
            // be negative when the media starts before the cell.
            long newOffsetX = absoluteX - normalizedCells.get(index).getX();
            long newOffsetY = absoluteY - normalizedCells.get(index).getY();
            // The size is the scaled far edge minus the scaled near edge, kept at least 1; the
            // remaining fields come through copyWithDefaults.
            normalizedPlacements.add(MediaFramingGeometry.copyWithDefaults(placement, RangesKt.coerceAtLeast(scaleX(width, this, originalRect.getX() + placement.getOffsetX() + placement.getWidth()) - absoluteX, 1L), RangesKt.coerceAtLeast(scaleY(height, this, originalRect.getY() + placement.getOffsetY() + placement.getHeight()) - absoluteY, 1L), newOffsetX, newOffsetY, 0, false, false, 112, null));
            index = nextIndex;
        }
        return copy(width, height, normalizedContainers, normalizedGap, normalizedCells, normalizedPlacements);
    }

    @Override
    public String toString() {
        return "GifSameFrameGeometry(width=" + this.width + ", height=" + this.height + ", containers=" + this.containers + ", gap=" + this.gap + ", cells=" + this.cells + ", placements=" + this.placements + ')';
    }
}
