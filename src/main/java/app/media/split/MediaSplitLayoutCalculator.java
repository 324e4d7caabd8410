/*
 * Lays split tiles out on one output canvas for preview. measureTracks maps the source edges of
 * the tiles on one axis to output positions, widening each gap so that every tile's output size
 * fits between its own start and end edges. createLayout calls it once per axis for the non-cover
 * tiles. It then puts the cover tiles in a row at the left, centred vertically, and places each
 * grid tile to their right, centred in the span its two edges received. trackStart and trackExtent
 * read a tile's source start and end edge on either axis from its rect.
 */
package app.media.split;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class MediaSplitLayoutCalculator {
    // Maps each track edge to its position once every track is wide enough for the tiles ending at it.
    public static final Map<Integer, Integer> measureTracks(List<MediaSplitTile> tiles, boolean horizontal) {
        // The origin is always an edge, so output positions count from 0 even when no tile starts
        // there.
        Integer zero = 0;
        List<Integer> edges = CollectionsKt.listOf(zero);
        ArrayList<Integer> tileEdges = new ArrayList<>();
        for (MediaSplitTile mediaSplitTile : tiles) {
            CollectionsKt.addAll(tileEdges, CollectionsKt.listOf(trackStart(horizontal, mediaSplitTile), trackExtent(horizontal, mediaSplitTile)));
        }
        // Adjacent tiles share edges, and distinct collapses each shared edge to one entry. The
        // ascending order means a pair's start edge already has a position before that pair is
        // measured.
        List<Integer> sortedEdges = CollectionsKt.sorted(CollectionsKt.distinct(CollectionsKt.plus(edges, tileEdges)));
        Map<Integer, Integer> tracks = MapsKt.mutableMapOf(TuplesKt.to(zero, zero));
        // Example: tile A has source x 0, width 100 and output width 120; tile B has x 100, width
        // 100 and output width 100. The edges are 0, 100 and 200. Pair (0,100) gives max(100,
        // 0+120) = 120, and pair (100,200) gives max(120+100, 120+100) = 220, so the result is
        // {0:0, 100:120, 200:220}.
        for (Pair<Integer, Integer> pair : CollectionsKt.zipWithNext(sortedEdges)) {
            int start = pair.component1().intValue();
            int end = pair.component2().intValue();
            Integer endKey = end;
            // Without a wider tile, the gap keeps its source size, shifted by whatever the start
            // edge has already grown.
            int packed = ((Number) MapsKt.getValue(tracks, start)).intValue() + end - start;
            ArrayList<MediaSplitTile> endingTiles = new ArrayList<>();
            for (MediaSplitTile mediaSplitTile : tiles) {
                // Only tiles that end at this edge can push it. A tile spanning several gaps is
                // checked once, at its last edge, against the position of its own start.
                if (trackExtent(horizontal, mediaSplitTile) == end) {
                    endingTiles.add(mediaSplitTile);
                }
            }
            Iterator<MediaSplitTile> endingIterator = endingTiles.iterator();
            Integer furthest;
            if (!endingIterator.hasNext()) {
                furthest = null;
            } else {
                MediaSplitTile firstTile = endingIterator.next();
                // The reach uses the tile's output size, not its rect size, so a tile padded
                // beyond its source area pushes its end edge further out.
                furthest = ((Number) MapsKt.getValue(tracks, trackStart(horizontal, firstTile))).intValue() + (horizontal ? firstTile.getWidth() : firstTile.getHeight());
                while (endingIterator.hasNext()) {
                    MediaSplitTile nextTile = endingIterator.next();
                    Integer reach = ((Number) MapsKt.getValue(tracks, trackStart(horizontal, nextTile))).intValue() + (horizontal ? nextTile.getWidth() : nextTile.getHeight());
                    if (furthest.compareTo(reach) < 0) {
                        furthest = reach;
                    }
                }
            }
            // When no tile ends here, furthest is null and the packed gap alone decides.
            tracks.put(endKey, Math.max(packed, furthest != null ? furthest.intValue() : 0));
        }
        // The keys are exactly the sorted edges, so createLayout can look up any tile's start or
        // end edge.
        return tracks;
    }

    /** Places all tiles on a shared output canvas without changing their split order. */
    public static final MediaSplitPreviewLayout createLayout(
        MediaSplitPlan mediaSplitPlan,
        Integer tileIndex
    ) {
        Intrinsics.checkNotNullParameter(mediaSplitPlan, "<this>");
        // A non-null index previews that tile alone: the canvas is the tile's output size and its
        // box sits at the origin. List.get throws IndexOutOfBoundsException for an index outside
        // the plan's tiles.
        if (tileIndex != null) {
            MediaSplitTile mediaSplitTile = (MediaSplitTile) mediaSplitPlan.getTiles().get(tileIndex);
            return new MediaSplitPreviewLayout(
                mediaSplitTile.getWidth(),
                mediaSplitTile.getHeight(),
                CollectionsKt.listOf(
                    new MediaSplitPreviewTile(
                        mediaSplitTile,
                        new SourceCrop(0, 0, mediaSplitTile.getWidth(), mediaSplitTile.getHeight())
                    )
                )
            );
        }

        Iterable iterable = mediaSplitPlan.getTiles();
        Collection nonCoverCollection = new ArrayList();
        for (Object obj : iterable) {
            if (!((MediaSplitTile) obj).isCover()) {
                nonCoverCollection.add(obj);
            }
        }
        List<MediaSplitTile> nonCoverTiles = (List<MediaSplitTile>) nonCoverCollection;
        // Covers are left out of track measuring, so they never widen the grid's tracks.
        Map<Integer, Integer> widthMap = measureTracks(nonCoverTiles, true);
        Map<Integer, Integer> heightMap = measureTracks(nonCoverTiles, false);
        // Both maps always hold the 0 entry, so the largest value is the grid's full output size
        // on that axis, never below 0.
        Integer widestTrack = (Integer) CollectionsKt.maxOrNull(widthMap.values());
        int gridWidth = widestTrack != null ? widestTrack.intValue() : 0;
        Integer tallestTrack = (Integer) CollectionsKt.maxOrNull(heightMap.values());
        int gridHeight = tallestTrack != null ? tallestTrack.intValue() : 0;
        Iterable iterable2 = mediaSplitPlan.getTiles();
        Collection coverCollection = new ArrayList();
        for (Object obj2 : iterable2) {
            if (((MediaSplitTile) obj2).isCover()) {
                coverCollection.add(obj2);
            }
        }
        List<MediaSplitTile> coverTiles = (List<MediaSplitTile>) coverCollection;
        Iterator coverIterator = coverTiles.iterator();
        // Covers sit side by side, so the sum of their output widths is the x where the grid
        // starts.
        int coverWidth = 0;
        while (coverIterator.hasNext()) {
            coverWidth += ((MediaSplitTile) coverIterator.next()).getWidth();
        }
        Iterator heightIterator = coverTiles.iterator();
        Integer tallestCover = null;
        if (heightIterator.hasNext()) {
            tallestCover = ((MediaSplitTile) heightIterator.next()).getHeight();
            while (heightIterator.hasNext()) {
                Integer coverHeight = ((MediaSplitTile) heightIterator.next()).getHeight();
                if (tallestCover.compareTo(coverHeight) < 0) {
                    tallestCover = coverHeight;
                }
            }
        }
        // With no covers, tallestCover stays null and the grid height alone sets the canvas
        // height.
        int layoutHeight = Math.max(gridHeight, tallestCover != null ? tallestCover.intValue() : 0);

        Collection tilesCollection = new ArrayList(CollectionsKt.collectionSizeOrDefault(coverTiles, 10));
        int canvasWidth = 0;
        // A cover's x is the total width of the covers placed before it. Its y centres it with
        // floor division, so a 100-tall cover on a 101-tall canvas gets y 0.
        for (MediaSplitTile tile : coverTiles) {
            Object previewTile = new MediaSplitPreviewTile(
                tile,
                new SourceCrop(canvasWidth, (layoutHeight - tile.getHeight()) / 2, tile.getWidth(), tile.getHeight())
            );
            canvasWidth += tile.getWidth();
            tilesCollection.add(previewTile);
        }
        Collection gridTiles = new ArrayList(CollectionsKt.collectionSizeOrDefault(nonCoverTiles, 10));
        // Each grid tile is centred in the output span between its start and end edge positions,
        // moved right past the covers, and moved down by half the spare height when a cover is
        // taller than the grid. In the example above, tile A gets x = coverWidth + 0 + (120 - 0 -
        // 120)/2 = coverWidth.
        for (MediaSplitTile gridTile : nonCoverTiles) {
            SourceCrop rect = gridTile.getRect();
            int startX = ((Number) MapsKt.getValue(widthMap, rect.getX())).intValue();
            int startY = ((Number) MapsKt.getValue(heightMap, rect.getY())).intValue();
            gridTiles.add(new MediaSplitPreviewTile(
                gridTile,
                new SourceCrop(
                    coverWidth + startX + (((Number) MapsKt.getValue(widthMap, rect.getX() + rect.getWidth())).intValue() - startX - gridTile.getWidth()) / 2,
                    (layoutHeight - gridHeight) / 2 + startY + ((((Number) MapsKt.getValue(heightMap, rect.getY() + rect.getHeight())).intValue() - startY) - gridTile.getHeight()) / 2,
                    gridTile.getWidth(),
                    gridTile.getHeight()
                )
            ));
        }
        // In the result, covers come first, then the grid tiles in plan order.
        return new MediaSplitPreviewLayout(
            coverWidth + gridWidth,
            layoutHeight,
            CollectionsKt.plus(tilesCollection, gridTiles)
        );
    }

    /**
     * The end edge is exclusive: it is the start plus the rect's width or height.
     */
    public static final int trackExtent(boolean horizontal, MediaSplitTile mediaSplitTile) {
        return trackStart(horizontal, mediaSplitTile) + (horizontal ? mediaSplitTile.getRect().getWidth() : mediaSplitTile.getRect().getHeight());
    }

    public static final int trackStart(boolean horizontal, MediaSplitTile mediaSplitTile) {
        return horizontal ? mediaSplitTile.getRect().getX() : mediaSplitTile.getRect().getY();
    }

}
