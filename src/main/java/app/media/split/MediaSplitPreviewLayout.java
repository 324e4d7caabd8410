/*
 * Holds what createLayout returns: the total canvas width and height and the positioned preview
 * tiles, compared and hashed by value.
 */
package app.media.split;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** Final arranged tile boxes inside the output canvas. */
public final class MediaSplitPreviewLayout {
    public final int height;
    public final List<MediaSplitPreviewTile> tiles;
    public final int width;

    public MediaSplitPreviewLayout(int width, int height, List<MediaSplitPreviewTile> tiles) {
        // A null tile list is refused. The list is stored as given.
        Intrinsics.checkNotNullParameter(tiles, "tiles");
        this.width = width;
        this.height = height;
        this.tiles = tiles;
    }

    public final int getHeight() {
        return this.height;
    }

    public final List<MediaSplitPreviewTile> getTiles() {
        return this.tiles;
    }

    public final int getWidth() {
        return this.width;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaSplitPreviewLayout)) {
            return false;
        }
        MediaSplitPreviewLayout mediaSplitPreviewLayout = (MediaSplitPreviewLayout) other;
        if (this.width != mediaSplitPreviewLayout.width) {
            return false;
        }
        if (this.height != mediaSplitPreviewLayout.height) {
            return false;
        }
        // List equality compares elements in order, so two layouts with the same tiles in a
        // different order are not equal.
        return Intrinsics.areEqual(this.tiles, mediaSplitPreviewLayout.tiles);
    }

    @Override
    public int hashCode() {
        // Folds width, height and tiles with the factor 31, covering the same three fields that
        // equals compares.
        return (((Integer.hashCode(this.width) * 31) + Integer.hashCode(this.height)) * 31)
            + this.tiles.hashCode();
    }

    @Override
    public String toString() {
        return "MediaSplitPreviewLayout(width=" + this.width + ", height=" + this.height + ", tiles=" + this.tiles + ")";
    }
}
