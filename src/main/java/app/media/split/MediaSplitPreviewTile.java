/*
 * Pairs a split tile with its box on the preview canvas. getX and getY find where the tile's
 * source content sits inside that box.
 */
package app.media.split;

import kotlin.jvm.internal.Intrinsics;

/** Places a split tile inside its preview box. */
public final class MediaSplitPreviewTile {
    public final SourceCrop bounds;
    public final MediaSplitTile tile;

    public MediaSplitPreviewTile(MediaSplitTile mediaSplitTile, SourceCrop bounds) {
        Intrinsics.checkNotNullParameter(mediaSplitTile, "tile");
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        this.tile = mediaSplitTile;
        this.bounds = bounds;
    }

    public final SourceCrop getBounds() {
        return this.bounds;
    }

    /**
     * The box has the tile's output size and the source rect is centred in it, so x is the box x
     * plus half the padding, floored. Example: output width 120 and rect width 100 put the content
     * 10 pixels in.
     */
    public final int getX() {
        return this.bounds.getX() + ((this.tile.getWidth() - this.tile.getRect().getWidth()) / 2);
    }

    /**
     * Applies the same centring on the vertical axis, using output height against rect height.
     */
    public final int getY() {
        return this.bounds.getY() + ((this.tile.getHeight() - this.tile.getRect().getHeight()) / 2);
    }

    public final MediaSplitTile getTile() {
        return this.tile;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaSplitPreviewTile)) {
            return false;
        }
        MediaSplitPreviewTile mediaSplitPreviewTile = (MediaSplitPreviewTile) other;
        if (!Intrinsics.areEqual(this.tile, mediaSplitPreviewTile.tile)) {
            return false;
        }
        return Intrinsics.areEqual(this.bounds, mediaSplitPreviewTile.bounds);
    }

    /**
     * Hashes the same two fields that equals compares: the tile and its bounds.
     */
    @Override
    public int hashCode() {
        return (this.tile.hashCode() * 31) + this.bounds.hashCode();
    }

    @Override
    public String toString() {
        return "MediaSplitPreviewTile(tile=" + this.tile + ", bounds=" + this.bounds + ")";
    }
}
