/*
 * Turns one media source and its split settings into a MediaSplitPlan. createPreview first
 * validates the source and looks up the template. It then derives the canvas from the fit mode,
 * either cropping the source or padding around it to the template's aspect. Next it converts each
 * template region from fractions to a pixel rect on that canvas and ranks the regions: covers
 * first, then top to bottom, then left to right. Last, it attaches timing data: duration, frame
 * segments for animated images, cover time for video, and the output extension. For video,
 * roundUpToMultiple and the even mode of toClampedPixels keep sizes even. Failed checks throw
 * IllegalArgumentException.
 */
package app.media.split;

import app.gif.editor.GifFrameSegment;

import app.media.AnimationTiming;
import app.media.ImageInfo;
import app.media.MediaType;

import com.drarinex.fire.taltavio.editor.EditorUtils;
import com.drarinex.fire.media.MediaAnimationFormat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public abstract class MediaSplitPreviewFactory {
    /** Computes the shared source/output geometry for one concrete media source and split setup. */
    public static final MediaSplitPlan createPreview(
        String sourcePath,
        ImageInfo info,
        MediaSplitSettings settings,
        Integer backgroundRgb
    ) {
        Intrinsics.checkNotNullParameter(sourcePath, "sourcePath");
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(settings, "settings");

        boolean animationSupported;
        boolean hasTimeline;
        boolean fitsAspect;
        // Sizes must be positive because the ratio arithmetic below divides by the source width
        // and height.
        if (info.getWidth() <= 0 || info.getHeight() <= 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!SetsKt.setOf(MediaType.Image, MediaType.AnimatedImage, MediaType.Video).contains(info.getMediaType())) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // An animated image is accepted only in the format that MediaAnimationFormat reports as
        // splittable, and a missing format is refused. Stills and videos pass this check.
        if (info.getMediaType() == MediaType.AnimatedImage) {
            String format = info.getFormat();
            String splittable = MediaAnimationFormat.Companion.getSplittable();
            animationSupported = format != null && MediaAnimationFormat.isSame(format, splittable);
        } else {
            animationSupported = true;
        }
        if (!animationSupported) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }

        SplitTemplate template = SplitTemplateRegistry.INSTANCE.findTemplate(settings);
        boolean isVideo = info.getMediaType() == MediaType.Video;
        if (isVideo || info.getMediaType() == MediaType.AnimatedImage) {
            hasTimeline = true;
        } else {
            hasTimeline = false;
        }
        Double rawGridRatio = settings.getAspect().getRatio();
        // Complete fit ignores the aspect setting. gridRatio and tileRatio stay null, so the
        // canvas is the unchanged source.
        if (settings.getFit() != FitMode.Complete) {
            fitsAspect = true;
        } else {
            fitsAspect = false;
        }
        Double gridRatio = fitsAspect ? rawGridRatio : null;
        Double tileRatio = gridRatio;
        // tileRatio becomes the aspect of the whole canvas: the cell aspect times columns over
        // rows. For example, 1.0 with 3 columns and 2 rows gives 1.5. A template without columns
        // gives null, so there is no crop or pad. Columns without rows throws.
        if (tileRatio != null) {
            double ratio = tileRatio.doubleValue();
            Number columns = template.getColumns();
            Double scaledRatio = columns != null ? Double.valueOf(ratio * ((double) columns.intValue())) : null;
            if (scaledRatio != null) {
                double scaled = scaledRatio.doubleValue();
                Number rows = template.getRows();
                if (rows == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                tileRatio = Double.valueOf(scaled / rows.doubleValue());
            } else {
                tileRatio = null;
            }
        }

        int canvasWidth = info.getWidth();
        int canvasHeight = info.getHeight();
        SourceCrop sourceCrop = new SourceCrop(0, 0, canvasWidth, canvasHeight);
        // Crop keeps the side that already fits and shortens the other to the ratio, to at least 1
        // pixel. Example: 1920x1080 at ratio 1.0 is wider, so the width becomes 1080. The position
        // percentages, clamped to 0..100, place the crop in the 840 spare pixels: 50 gives x 420.
        if (tileRatio != null && settings.getFit() == FitMode.Crop) {
            double ratio = tileRatio;
            if (((double) canvasWidth) / canvasHeight > tileRatio) {
                canvasWidth = RangesKt.coerceAtLeast(MathKt.roundToInt(canvasHeight * tileRatio), 1);
            } else {
                canvasHeight = RangesKt.coerceAtLeast(MathKt.roundToInt(((double) canvasWidth) / ratio), 1);
            }
            sourceCrop = new SourceCrop(
                ((info.getWidth() - canvasWidth) * RangesKt.coerceIn(settings.getHorizontalPosition(), 0, 100)) / 100,
                ((info.getHeight() - canvasHeight) * RangesKt.coerceIn(settings.getVerticalPosition(), 0, 100)) / 100,
                canvasWidth,
                canvasHeight
            );
        } else if (tileRatio != null && settings.getFit() == FitMode.Pad) {
            // Pad grows the short side instead, rounding up, and leaves sourceCrop as the full
            // source. Example: 1000x500 at ratio 1.0 is not narrower, so the width stays 1000 and
            // the height becomes 1000.
            int paddedWidth = (int) Math.ceil(((double) canvasWidth) / canvasHeight < tileRatio ? canvasHeight * tileRatio : canvasWidth);
            int paddedHeight = (int) Math.ceil(((double) canvasWidth) / canvasHeight < tileRatio ? canvasHeight : canvasWidth / tileRatio);
            canvasWidth = paddedWidth;
            canvasHeight = paddedHeight;
        }
        // Video canvases are rounded up to a multiple of twice the column count and twice the row
        // count, using 2 when the template has none. Example: 1081 with 3 columns becomes 1086,
        // and 1086/3 = 362 is even.
        if (isVideo) {
            Integer columns2 = template.getColumns();
            canvasWidth = roundUpToMultiple(canvasWidth, (columns2 != null ? columns2.intValue() : 1) * 2);
            Integer rows2 = template.getRows();
            canvasHeight = roundUpToMultiple(canvasHeight, (rows2 != null ? rows2.intValue() : 1) * 2);
        }
        // These are the offsets that centre sourceCrop on the canvas. They are 0 for a still under
        // Complete or Crop fit, and positive after Pad or video rounding. Floor division leaves an
        // odd spare pixel on the far side.
        int width = (canvasWidth - sourceCrop.getWidth()) / 2;
        int height = (canvasHeight - sourceCrop.getHeight()) / 2;
        // Cover regions come first, then regions by top edge, then by left edge.
        Comparator regionOrder = new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                int firstIndex = ((Number) first).intValue();
                SplitRegion splitRegion = (SplitRegion) template.getRegions().get(firstIndex);
                Integer firstRank = splitRegion.isCover() ? 0 : 1;
                int secondIndex = ((Number) second).intValue();
                Integer secondRank = ((SplitRegion) template.getRegions().get(secondIndex)).isCover() ? 0 : 1;
                return ComparisonsKt.compareValues(firstRank, secondRank);
            }
        };
        Comparator compareTop = new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                int result = regionOrder.compare(first, second);
                if (result != 0) {
                    return result;
                }
                int firstIndex = ((Number) first).intValue();
                Double firstTop = ((SplitRegion) template.getRegions().get(firstIndex)).getTop();
                int secondIndex = ((Number) second).intValue();
                return ComparisonsKt.compareValues(firstTop, ((SplitRegion) template.getRegions().get(secondIndex)).getTop());
            }
        };
        // The sort orders region indices, not regions, and withIndex then pairs each index with
        // its place in that order. compareValues treats a null top or left as smaller than any
        // number.
        Iterable<IndexedValue<Integer>> indexedOrder = CollectionsKt.withIndex(CollectionsKt.sortedWith(CollectionsKt.getIndices(template.getRegions()),
            new Comparator() {
                @Override
                public final int compare(Object first, Object second) {
                    int result = compareTop.compare(first, second);
                    if (result != 0) {
                        return result;
                    }
                    int firstIndex = ((Number) first).intValue();
                    Double firstLeft = ((SplitRegion) template.getRegions().get(firstIndex)).getLeft();
                    int secondIndex = ((Number) second).intValue();
                    return ComparisonsKt.compareValues(firstLeft, ((SplitRegion) template.getRegions().get(secondIndex)).getLeft());
                }
            }
        ));
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(indexedOrder, 10)), 16);
        // orderMap takes a region index to its 1-based rank. Example: regions A (top 0.5, left 0),
        // B (top 0, left 0.5) and cover C, listed in that order, sort as C, B, A, giving {2:1,
        // 1:2, 0:3}.
        Map<Integer, Integer> orderMap = new LinkedHashMap<>(capacity);
        for (IndexedValue<Integer> indexed : indexedOrder) {
            Pair<Integer, Integer> entry = TuplesKt.to(indexed.getValue(), indexed.getIndex() + 1);
            orderMap.put(entry.getFirst(), entry.getSecond());
        }
        Collection tilesCollection = new ArrayList(CollectionsKt.collectionSizeOrDefault(template.getRegions(), 10));
        int index = 0;
        for (Object obj : template.getRegions()) {
            int nextIndex = index + 1;
            // Guards against the running index wrapping past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            SplitRegion splitRegion = (SplitRegion) obj;
            // Region fractions are taken of the canvas, not the source, so Pad margins fall inside
            // regions. Width and height come from separately clamped edges, so a region whose
            // edges round to the same pixel fails the check below.
            int regionLeft = toClampedPixels(isVideo, splitRegion.getLeft(), canvasWidth);
            int regionTop = toClampedPixels(isVideo, splitRegion.getTop(), canvasHeight);
            SourceCrop regionCrop = new SourceCrop(regionLeft, regionTop, toClampedPixels(isVideo, splitRegion.getRight(), canvasWidth) - regionLeft, toClampedPixels(isVideo, splitRegion.getBottom(), canvasHeight) - regionTop);
            if (!(regionCrop.getWidth() > 0 && regionCrop.getHeight() > 0)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            int tileWidth = regionCrop.getWidth();
            int tileHeight = regionCrop.getHeight();
            // Only templates without rows pad each tile on its own to gridRatio, by the same rule
            // as Pad fit above. regionCrop keeps the unpadded rect.
            if (gridRatio != null && template.getRows() == null) {
                int paddedTileWidth = (int) Math.ceil(((double) tileWidth) / tileHeight < gridRatio ? tileHeight * gridRatio : tileWidth);
                int paddedTileHeight = (int) Math.ceil(((double) tileWidth) / tileHeight < gridRatio ? tileHeight : tileWidth / gridRatio);
                tileWidth = paddedTileWidth;
                tileHeight = paddedTileHeight;
            }
            // Video tiles are rounded up to even sizes, so 361 becomes 362.
            if (isVideo) {
                tileWidth = roundUpToMultiple(tileWidth, 2);
                tileHeight = roundUpToMultiple(tileHeight, 2);
            }
            // The first argument is the tile's rank from orderMap. The second counts 1..n in
            // region order, or n..1 when reverse is set, where n is the region count, so index 0
            // gets n.
            Object tile = new MediaSplitTile(
                ((Number) MapsKt.getValue(orderMap, index)).intValue(),
                settings.getReverse() ? template.getRegions().size() - index : nextIndex,
                splitRegion.isCover(),
                regionCrop,
                tileWidth,
                tileHeight
            );
            tilesCollection.add(tile);
            index = nextIndex;
        }
        // sortedWith is stable, so tiles with equal getOrder values keep region order.
        List<MediaSplitTile> sortedTiles = CollectionsKt.sortedWith(tilesCollection, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                return ComparisonsKt.compareValues(((MediaSplitTile) first).getOrder(), ((MediaSplitTile) second).getOrder());
            }
        });
        // Stills get duration 0. A video or animated image must report a positive duration, which
        // also keeps the cover-time clamp range below non-empty.
        long durationMs = hasTimeline ? info.getDurationMs() : 0L;
        if (!(!hasTimeline || durationMs > 0)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        AnimationTiming animationTiming = info.getAnimationTiming();
        List<Long> frameDurationsMs = animationTiming != null ? animationTiming.getFrameDurationsMs() : null;
        List<Long> frameDurations = frameDurationsMs == null ? CollectionsKt.emptyList() : frameDurationsMs;
        // Only animated images get frame segments, built from the per-frame durations, which are
        // empty when timing is absent. An animated image that yields no segments falls through to
        // the throw at the end.
        List<GifFrameSegment> animationSegments = info.getMediaType() == MediaType.AnimatedImage ? EditorUtils.toFrameSegments(frameDurations) : CollectionsKt.emptyList();
        if ((info.getMediaType() == MediaType.AnimatedImage && animationSegments.isEmpty()) ? false : true) {
            int sourceWidth = info.getWidth();
            int sourceHeight = info.getHeight();
            MediaType mediaType = info.getMediaType();
            String extension = isVideo ? "mp4" : info.getMediaType() == MediaType.AnimatedImage ? "gif" : settings.getImageFormat().getExtension();
            boolean mute = settings.getMute();
            Long requestedCoverMs = settings.getCoverTimeMs();
            // A cover time exists only for video with video covers on. The request, 0 when unset,
            // is clamped into the duration, so 9000 with a 5000 ms duration becomes 4999.
            Long coverTimeMs = (!isVideo || !settings.getVideoCovers())
                ? null
                : Long.valueOf(
                    RangesKt.coerceIn(
                        requestedCoverMs != null ? requestedCoverMs.longValue() : 0L,
                        0L,
                        durationMs - 1
                    )
                );
            ArrayList durations = new ArrayList(CollectionsKt.collectionSizeOrDefault(animationSegments, 10));
            Iterator iterator = animationSegments.iterator();
            while (iterator.hasNext()) {
                durations.add(((GifFrameSegment) iterator.next()).getDurationMs());
            }
            // The first segment's source index is passed on, or 0 when there are no segments, as
            // for stills and video.
            GifFrameSegment firstSegment = (GifFrameSegment) CollectionsKt.firstOrNull(animationSegments);
            int sourceIndex = firstSegment != null ? firstSegment.getSourceIndex() : 0;
            AnimationTiming animationTiming2 = info.getAnimationTiming();
            // width and height here are the centring offsets computed above, not sizes. Missing
            // animation timing gives an iteration count of 1.
            return new MediaSplitPlan(
                sourcePath,
                sourceWidth,
                sourceHeight,
                mediaType,
                sourceCrop,
                canvasWidth,
                canvasHeight,
                width,
                height,
                sortedTiles,
                0L,
                durationMs,
                extension,
                backgroundRgb,
                mute,
                coverTimeMs,
                durations,
                sourceIndex,
                animationTiming2 != null ? animationTiming2.getIterationCount() : 1
            );
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    /**
     * Rounds up by integer division, so multiple must be positive. Example: 1081 and 6 give
     * 1086/6*6 = 1086, while 1080 stays 1080.
     */
    public static final int roundUpToMultiple(int value, int multiple) {
        return ((value + multiple) - 1) / multiple * multiple;
    }

    // With even set, the result is snapped to an even pixel position.
    public static final int toClampedPixels(boolean even, double fraction, int size) {
        double scaled;
        if (even) {
            scaled = ((double) size) * fraction;
            scaled /= 2;
        } else {
            scaled = ((double) size) * fraction;
        }
        // In even mode the halved value is rounded half up and then doubled: 1081 at 0.5 gives
        // 270.25, rounded to 270, so 540. The clamp can still give an odd result at the far edge:
        // 1081 at 1.0 rounds to 541, doubles to 1082 and clamps to 1081.
        int pixels = MathKt.roundToInt(scaled);
        if (even) {
            pixels *= 2;
        }
        return RangesKt.coerceIn(pixels, 0, size);
    }
}
