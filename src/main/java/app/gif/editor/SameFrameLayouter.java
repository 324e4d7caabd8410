/*
 * Derives a SameFrameGeometry for a project, either from an explicit plan or by sizing a canvas
 * around the project's media. computeGeometry lays the cells out on a canvas whose long edge is
 * one million units and repeats buildGeometry until the gap it derives stops changing.
 * buildGeometry places each instance's media in its cell through computePlacement, takes the
 * bounding box of the visible media and adds a margin around it. computeGeometryForPlan then uses
 * the plan, resizes that automatic geometry to output pixels, or builds a fixed-aspect canvas.
 * Throughout, instances and planned cells are matched by list position.
 */
package app.gif.editor;


import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import com.drarinex.fire.taltavio.editor.GifMediaFit;
import com.drarinex.fire.taltavio.editor.GifSameFrameInstance;
import com.drarinex.fire.taltavio.editor.GifSameFrameMedia;
import com.drarinex.fire.taltavio.editor.GifSameFramePlan;
import com.drarinex.fire.taltavio.editor.GifSameFrameProject;
import com.drarinex.fire.taltavio.editor.GifSameFrameRect;
import com.drarinex.fire.taltavio.editor.GifSameFrameSupportKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class SameFrameLayouter {

    /**
     * Returns the geometry in the large normalized units; computeGeometryForPlan later resizes it
     * to output pixels.
     */
    public static final SameFrameGeometry computeGeometry(GifSameFrameProject project) {
        Intrinsics.checkNotNullParameter(project, "<this>");
        final GifSameFrameProject plainProject = GifSameFrameProject.copy$default(
                project,
                null,
                0L,
                null,
                null,
                0.0d,
                false,
                false,
                0,
                0.0d,
                0.0d,
                0,
                false,
                null,
                false,
                null,
                null,
                0.0d,
                130303,
                null);
        final double aspectRatio = GifSameFrameSupportKt.computeAspectRatio(plainProject);
        // The long edge is fixed at 1000000 and the short edge follows the aspect; for example,
        // aspect 0.5 gives 500000 by 1000000 and aspect 2 gives 1000000 by 500000.
        final int targetWidth = aspectRatio >= 1.0d
                ? 1000000
                : RangesKt.coerceAtLeast(MathKt.roundToInt(1000000 * aspectRatio), 1);
        final int targetHeight = aspectRatio >= 1.0d
                ? RangesKt.coerceAtLeast(MathKt.roundToInt(1000000 / aspectRatio), 1)
                : 1000000;
        // The first pass uses no gap, because the gap depends on the size that the build produces.
        SameFrameGeometry geometry = buildGeometry(plainProject, targetWidth, targetHeight, project, 0);
        int previousGap = 0;
        // Rebuild until the gap derived from the resulting size settles.
        for (int i = 0; i < 32; i++) {
            // The gap is the project's gap ratio times the shorter edge of the built geometry
            // (content plus margin), not of the target; for example, 0.02 times 800000 gives
            // 16000.
            int gapPixels = MathKt.roundToInt(project.getGapRatio() * Math.min(geometry.getWidth(), geometry.getHeight()));
            // A change of at most 1 counts as settled. A ratio that yields 0 or 1 on the first
            // pass therefore keeps the gapless build. After 32 rebuilds the last one is returned
            // as it is.
            if (Math.abs(gapPixels - previousGap) <= 1) {
                return geometry;
            }
            geometry = buildGeometry(plainProject, targetWidth, targetHeight, project, gapPixels);
            previousGap = gapPixels;
        }
        return geometry;
    }

    /**
     * Cells are planned from normalizedProject in normalizedWidth by normalizedHeight space, while
     * the instances and the margin ratio are read from geometrySourceProject.
     */
    public static final SameFrameGeometry buildGeometry(GifSameFrameProject normalizedProject, int normalizedWidth, int normalizedHeight, GifSameFrameProject geometrySourceProject, int gapPixels) {
        List<GifSameFrameRect> cells = GifSameFrameLayoutKt.planRects(normalizedProject, normalizedWidth, normalizedHeight, gapPixels, 0);
        Iterable instances = geometrySourceProject.getInstances();
        List<MediaFramingGeometry> placements = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(instances, 10));
        int index = 0;
        for (Object item : instances) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // More instances than planned cells throws IndexOutOfBoundsException.
            placements.add(computePlacement((GifSameFrameInstance) item, cells.get(index)));
            index = nextIndex;
        }

        // Visible part of each media inside its cell.
        List<GifSameFrameRect> contentRects = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cells, 10));
        int cellIndex = 0;
        for (GifSameFrameRect cell : cells) {
            int nextIndex = cellIndex + 1;
            if (cellIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Fewer instances than cells also throws here, so the two counts must match.
            MediaFramingGeometry placement = placements.get(cellIndex);
            // The visible rect is the media placement clipped to its cell. For example, cell x 100
            // and width 200 with offset -50 and media width 300 give left 100 and right 100 +
            // min(200, 250) = 300.
            int left = cell.getX() + ((int) Math.max(0L, placement.getOffsetX()));
            int top = cell.getY() + ((int) Math.max(0L, placement.getOffsetY()));
            int right = cell.getX() + ((int) Math.min(cell.getWidth(), placement.getOffsetX() + placement.getWidth()));
            int bottom = cell.getY() + ((int) Math.min(cell.getHeight(), placement.getOffsetY() + placement.getHeight()));
            contentRects.add(new GifSameFrameRect(left, top, right - left, bottom - top));
            cellIndex = nextIndex;
        }

        // The four scans find the bounding box of all visible media; with no cells the first scan
        // throws NoSuchElementException.
        Iterator<GifSameFrameRect> leftIterator = contentRects.iterator();
        if (!leftIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        int minX = leftIterator.next().getX();
        while (leftIterator.hasNext()) {
            int x = leftIterator.next().getX();
            if (minX > x) {
                minX = x;
            }
        }
        Iterator<GifSameFrameRect> topIterator = contentRects.iterator();
        if (!topIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        int minY = topIterator.next().getY();
        while (topIterator.hasNext()) {
            int y = topIterator.next().getY();
            if (minY > y) {
                minY = y;
            }
        }
        Iterator<GifSameFrameRect> rightIterator = contentRects.iterator();
        if (!rightIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        GifSameFrameRect firstRight = rightIterator.next();
        int maxRight = firstRight.getX() + firstRight.getWidth();
        while (rightIterator.hasNext()) {
            GifSameFrameRect rect = rightIterator.next();
            int right = rect.getWidth() + rect.getX();
            if (maxRight < right) {
                maxRight = right;
            }
        }
        int contentWidth = maxRight - minX;
        Iterator<GifSameFrameRect> bottomIterator = contentRects.iterator();
        if (!bottomIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        GifSameFrameRect firstBottom = bottomIterator.next();
        int maxBottom = firstBottom.getY() + firstBottom.getHeight();
        while (bottomIterator.hasNext()) {
            GifSameFrameRect rect = bottomIterator.next();
            int bottom = rect.getHeight() + rect.getY();
            if (maxBottom < bottom) {
                maxBottom = bottom;
            }
        }
        int contentHeight = maxBottom - minY;
        // Picks margin m with m / (c + 2m) = r, so the margin is fraction r of the final shorter
        // edge. For example, content 1000 and r 0.1 give 100 / 0.8 = 125, and 125 / 1250 = 0.1.
        int margin = MathKt.roundToInt(Math.min(contentWidth, contentHeight) * geometrySourceProject.getMarginRatio() / (1 - (2 * geometrySourceProject.getMarginRatio())));
        // Moves the content box's top-left corner to (margin, margin), so the final canvas starts
        // at zero.
        int offsetX = margin - minX;
        int offsetY = margin - minY;
        // The same doubled margin is added to both dimensions.
        int dx = margin * 2;
        int finalWidth = contentWidth + dx;
        int finalHeight = contentHeight + dx;
        // The container is offset like the cells but keeps the planning size rather than the
        // content size.
        GifSameFrameRect containers = new GifSameFrameRect(offsetX, offsetY, normalizedWidth, normalizedHeight);
        List<GifSameFrameRect> shiftedCells = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cells, 10));
        for (GifSameFrameRect cell : cells) {
            // Only the cells move; placements stay relative to their cells, so they need no shift.
            shiftedCells.add(GifSameFrameRect.copy$default(cell, cell.getX() + offsetX, cell.getY() + offsetY, 0, 0, 12, null));
        }
        return new SameFrameGeometry(finalWidth, finalHeight, containers, gapPixels, shiftedCells, placements);
    }

    /**
     * Keeps both edges within 0..max, and the far edge never falls below the near one, so the size
     * is never negative. For example, x -10 with width 50 and maxX 30 gives left 0 and width 30.
     */
    public static final GifSameFrameRect clampRect(GifSameFrameRect rect, int maxX, int maxY) {
        Intrinsics.checkNotNullParameter(rect, "<this>");
        int left = RangesKt.coerceIn(rect.getX(), 0, maxX);
        int top = RangesKt.coerceIn(rect.getY(), 0, maxY);
        return new GifSameFrameRect(
                left,
                top,
                RangesKt.coerceIn(rect.getX() + rect.getWidth(), left, maxX) - left,
                RangesKt.coerceIn(rect.getY() + rect.getHeight(), top, maxY) - top);
    }

    /**
     * Returns the smaller of the corner ratio times the shorter canvas edge and half the cell's
     * shorter side. For example, ratio 0.05 on 1000 by 800 gives 40, a 60 by 100 cell gives 30,
     * and the result is 30.
     */
    public static final double computeMaxGap(GifSameFrameProject normalizedProject, GifSameFrameRect cell, int normalizedWidth, int normalizedHeight) {
        Intrinsics.checkNotNullParameter(normalizedProject, "<this>");
        Intrinsics.checkNotNullParameter(cell, "cell");
        return Math.min(
                normalizedProject.getCornerRatio() * Math.min(normalizedWidth, normalizedHeight),
                Math.min(cell.getWidth(), cell.getHeight()) / 2.0d);
    }

    /**
     * A non-null plan is used as given. Otherwise the output size is chosen, from a custom width
     * or from source resolution, and then either the automatic geometry is resized or a
     * fixed-aspect layout is built.
     */
    public static final SameFrameGeometry computeGeometryForPlan(GifSameFrameProject project, GifSameFramePlan plan) {
        Intrinsics.checkNotNullParameter(project, "<this>");
        if (plan != null) {
            GifSameFrameRect bounds = plan.getContainerBounds();
            // Cells are planned in the container's own space and then shifted by the container's
            // origin into canvas space.
            List<GifSameFrameRect> localCells = GifSameFrameLayoutKt.planRects(project, bounds.getWidth(), bounds.getHeight(), plan.getGapPixels(), 0);

            List<GifSameFrameRect> cells = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localCells, 10));
            for (GifSameFrameRect cell : localCells) {
                cells.add(GifSameFrameRect.copy$default(cell, cell.getX() + bounds.getX(), cell.getY() + bounds.getY(), 0, 0, 12, null));
            }
            int width = plan.getWidth();
            int height = plan.getHeight();
            int gap = plan.getGapPixels();

            Iterable instances = project.getInstances();
            List<MediaFramingGeometry> placements = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(instances, 10));
            int index = 0;
            for (Object item : instances) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                placements.add(computePlacement((GifSameFrameInstance) item, cells.get(index)));
                index = nextIndex;
            }
            return new SameFrameGeometry(width, height, bounds, gap, cells, placements);
        }
        // The automatic geometry is computed only when the canvas aspect is automatic, and then
        // its shape sets the aspect.
        SameFrameGeometry autoGeometry = project.isCanvasAspectAutomatic() ? computeGeometry(project) : null;

        double aspectRatio = autoGeometry != null
                ? autoGeometry.aspectRatio()
                : project.getCanvasAspect();
        Pair canvasSize;
        // The height follows the custom width and aspect; for example, 1200 at aspect 1.5 gives
        // 800. The width must be 1 to 4000 and the height 1 to 65535, or IllegalArgumentException
        // is thrown.
        if (project.getOutput().getCustomWidth() != null) {
            int targetHeight = RangesKt.coerceAtLeast(MathKt.roundToInt(project.getOutput().getCustomWidth().intValue() / aspectRatio), 1);
            if (!new IntRange(1, 4000).contains(project.getOutput().getCustomWidth()) || 1 > targetHeight || targetHeight >= 65536) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            canvasSize = TuplesKt.to(project.getOutput().getCustomWidth(), targetHeight);
        } else {
            // The layout space is the automatic geometry's own size when present, otherwise a
            // canvas whose long edge is 10000.
            int layoutWidth;
            int layoutHeight = 10000;
            if (autoGeometry != null) {
                layoutWidth = autoGeometry.getWidth();
            } else if (aspectRatio >= 1.0d) {
                layoutWidth = 10000;
            } else {
                layoutWidth = RangesKt.coerceAtLeast(MathKt.roundToInt(10000 * aspectRatio), 1);
            }

            if (autoGeometry != null) {
                layoutHeight = autoGeometry.getHeight();
            } else if (aspectRatio >= 1.0d) {
                layoutHeight = RangesKt.coerceAtLeast(MathKt.roundToInt(10000 / aspectRatio), 1);
            }

            // These cells are used only to measure how much source resolution each instance needs.
            List<GifSameFrameRect> autoCells = autoGeometry != null
                    ? autoGeometry.getCells()
                    : GifSameFrameLayoutKt.planRects$default(project, layoutWidth, layoutHeight, 0, 0, 24, null);

            // Source pixels needed per layout pixel, for each instance.
            Iterable instances = project.getInstances();
            Collection<Double> inputScales = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(instances, 10));
            int index = 0;
            for (Object item : instances) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                GifSameFrameInstance instance = (GifSameFrameInstance) item;
                GifSameFrameMedia media = instance.getMedia();
                // Missing media is measured as 100 by 100, the same as in computePlacement.
                if (media == null) {
                    media = new GifSameFrameMedia(100, 100, null, null, 0L, 28, null);
                }
                GifSameFrameMedia effectiveMedia = media;
                // An odd number of quarter turns swaps the source dimensions.
                boolean turned = instance.getTransform().getQuarterTurns() % 2 != 0;
                int sourceWidth = turned ? effectiveMedia.getHeight() : effectiveMedia.getWidth();
                int sourceHeight = turned ? effectiveMedia.getWidth() : effectiveMedia.getHeight();
                GifSameFrameRect cell = autoCells.get(index);
                // Cover takes the larger ratio so the media fills the cell, and other fits take
                // the smaller. For example, 2000 by 1000 media fitted into a 500 by 500 cell gives
                // 0.25, so 4 source pixels per layout pixel.
                double scale = instance.getTransform().getFit() == GifMediaFit.Cover
                        ? Math.max((double) cell.getWidth() / sourceWidth, (double) cell.getHeight() / sourceHeight)
                        : Math.min((double) cell.getWidth() / sourceWidth, (double) cell.getHeight() / sourceHeight);
                inputScales.add(1 / scale);
                index = nextIndex;
            }
            // The most demanding instance wins, so no media is shown below its native resolution
            // within the cap. With no instances the factor is 1.
            Double selectedScale = CollectionsKt.maxOrNull(inputScales);
            double pixelsPerInput = selectedScale != null ? selectedScale.doubleValue() : 1.0d;
            // Example: layout long edge 10000 times 0.2 gives 2000, capped at the output's 4000px
            // limit and kept at least 1.
            int requiredLongEdge = RangesKt.coerceAtLeast((int) Math.min(4000, Math.max(layoutWidth, layoutHeight) * pixelsPerInput), 1);
            // The short edge is derived from the required long edge through the aspect and is kept
            // at least 1.
            if (aspectRatio >= 1.0d) {
                canvasSize = TuplesKt.to(requiredLongEdge, RangesKt.coerceAtLeast(MathKt.roundToInt(requiredLongEdge / aspectRatio), 1));
            } else {
                canvasSize = TuplesKt.to(RangesKt.coerceAtLeast(MathKt.roundToInt(requiredLongEdge * aspectRatio), 1), requiredLongEdge);
            }
        }
        if (autoGeometry != null) {
            // resize scales the cells, container, gap and placements together into the chosen
            // pixel size.
            return autoGeometry.resize(((Number) canvasSize.getFirst()).intValue(), ((Number) canvasSize.getSecond()).intValue());
        }
        int canvasWidth = ((Number) canvasSize.component1()).intValue();
        int canvasHeight = ((Number) canvasSize.component2()).intValue();
        // Fixed-aspect path: the margin and the gap are both ratios of the shorter canvas edge,
        // and the container is the canvas inset by the margin on every side.
        int margin = MathKt.roundToInt(project.getMarginRatio() * Math.min(canvasWidth, canvasHeight));
        List<GifSameFrameRect> cells = GifSameFrameLayoutKt.planRects$default(project, canvasWidth, canvasHeight, 0, 0, 24, null);
        int doubleMargin = margin * 2;
        GifSameFrameRect containers = new GifSameFrameRect(margin, margin, canvasWidth - doubleMargin, canvasHeight - doubleMargin);
        int gap = MathKt.roundToInt(project.getGapRatio() * Math.min(canvasWidth, canvasHeight));
        Iterable instances = project.getInstances();
        List<MediaFramingGeometry> placements = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(instances, 10));
        int index = 0;
        for (Object item : instances) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            placements.add(computePlacement((GifSameFrameInstance) item, cells.get(index)));
            index = nextIndex;
        }
        return new SameFrameGeometry(canvasWidth, canvasHeight, containers, gap, cells, placements);
    }

    /**
     * When bit 1 of mask is set, plan is replaced by null, which selects the automatic or
     * fixed-aspect path.
     */
    public static SameFrameGeometry computeGeometryForPlanDefaults(GifSameFrameProject project, GifSameFramePlan plan, int mask, Object marker) {
        if ((mask & 1) != 0) {
            plan = null;
        }
        return computeGeometryForPlan(project, plan);
    }

    /**
     * Missing media is treated as 100 by 100. FramingUtils gets the transform, the media size and
     * the cell size, and the result is used as relative to the cell's origin.
     */
    public static final MediaFramingGeometry computePlacement(GifSameFrameInstance instance, GifSameFrameRect cell) {
        Intrinsics.checkNotNullParameter(instance, "instance");
        Intrinsics.checkNotNullParameter(cell, "cell");

        GifSameFrameMedia asset = instance.getMedia();
        if (asset == null) {
            asset = new GifSameFrameMedia(100, 100, null, null, 0L, 28, null);
        }
        return FramingUtils.computePlacement(instance.getTransform(), asset.getWidth(), asset.getHeight(), cell.getWidth(), cell.getHeight());
    }
}
