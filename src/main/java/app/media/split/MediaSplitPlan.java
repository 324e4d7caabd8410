/*
 * Holds an immutable description of one split job: the source media with its size, kind and crop,
 * canvas size, the sourceX and sourceY values, the tiles to write, start and duration in
 * milliseconds, output extension, optional background colour and cover time, and frame timing
 * values. Every field is final and set once by the constructor, and copy returns a new instance
 * instead of changing this one. tileFileName and countOutputs derive output names and counts from
 * these fields. equals, hashCode and toString treat all nineteen fields together as the value.
 */
package app.media.split;

import app.media.MediaType;

import com.drarinex.fire.taltavio.editor.ObbeMexSupportKt;

import kotlin.text.StringsKt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Objects;

public final class MediaSplitPlan {
    @NonNull
    public final String sourcePath;
    public final int sourceWidth;
    public final int sourceHeight;
    @NonNull
    public final MediaType sourceKind;
    @NonNull
    public final SourceCrop sourceCrop;
    public final int canvasWidth;
    public final int canvasHeight;
    public final int sourceX;
    public final int sourceY;
    @NonNull
    public final List<MediaSplitTile> tiles;
    public final long startMs;
    public final long durationMs;
    @NonNull
    public final String extension;
    @Nullable
    public final Integer backgroundRgb;
    public final boolean mute;
    /**
     * Null means no cover time; any non-null value doubles the result of countOutputs.
     */
    @Nullable
    public final Long coverTimeMs;
    @NonNull
    public final java.util.List<Long> frameDurationsMs;
    public final int firstFrame;
    public final int totalPlays;

    public MediaSplitPlan(@NonNull String sourcePath,
                          int sourceWidth,
                          int sourceHeight,
                          @NonNull MediaType sourceKind,
                          @NonNull SourceCrop sourceCrop,
                          int canvasWidth,
                          int canvasHeight,
                          int sourceX,
                          int sourceY,
                          @NonNull List<MediaSplitTile> tiles,
                          long startMs,
                          long durationMs,
                          @NonNull String extension,
                          @Nullable Integer backgroundRgb,
                          boolean mute,
                          @Nullable Long coverTimeMs,
                          @NonNull java.util.List<Long> frameDurationsMs,
                          int firstFrame,
                          int totalPlays) {
        // Each argument is stored as given, with no validation and no defensive copy, so the tiles
        // and frameDurationsMs lists stay shared with the caller and later changes to them show
        // through this plan, its equals and its hashCode.
        this.sourcePath = sourcePath;
        this.sourceWidth = sourceWidth;
        this.sourceHeight = sourceHeight;
        this.sourceKind = sourceKind;
        this.sourceCrop = sourceCrop;
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
        this.sourceX = sourceX;
        this.sourceY = sourceY;
        this.tiles = tiles;
        this.startMs = startMs;
        this.durationMs = durationMs;
        this.extension = extension;
        this.backgroundRgb = backgroundRgb;
        this.mute = mute;
        this.coverTimeMs = coverTimeMs;
        this.frameDurationsMs = frameDurationsMs;
        this.firstFrame = firstFrame;
        this.totalPlays = totalPlays;
    }

    /**
     * Every field must be passed, even unchanged ones, and the result is a new plan while this one
     * stays as it is; lists are passed by reference, so a copy shares them unless new lists are
     * given.
     */
    @NonNull
    public MediaSplitPlan copy(@NonNull String sourcePath,
                               int sourceWidth,
                               int sourceHeight,
                               @NonNull MediaType sourceKind,
                               @NonNull SourceCrop sourceCrop,
                               int canvasWidth,
                               int canvasHeight,
                               int sourceX,
                               int sourceY,
                               @NonNull List<MediaSplitTile> tiles,
                               long startMs,
                               long durationMs,
                               @NonNull String extension,
                               @Nullable Integer backgroundRgb,
                               boolean mute,
                               @Nullable Long coverTimeMs,
                               @NonNull java.util.List<Long> frameDurationsMs,
                               int firstFrame,
                               int totalPlays) {
        return new MediaSplitPlan(sourcePath, sourceWidth, sourceHeight, sourceKind, sourceCrop, canvasWidth,
                canvasHeight, sourceX, sourceY, tiles, startMs, durationMs, extension, backgroundRgb, mute,
                coverTimeMs, frameDurationsMs, firstFrame, totalPlays);
    }

    @NonNull
    public String tileFileName(@NonNull String prefix, @NonNull MediaSplitTile tile, boolean poster) {
        // padStart only pads up to two characters: order 3 gives "03", while 12 stays "12" and 123
        // stays "123", so three-digit values get no extra padding.
        String order = StringsKt.padStart(String.valueOf(tile.getOrder()), 2, '0');
        String position = StringsKt.padStart(String.valueOf(tile.getPosition()), 2, '0');
        String posterSuffix = poster ? "_poster" : "";
        String coverSuffix = tile.isCover() ? "_cover" : "";
        // Example: order 3, position 7 on a cover tile gives "03_p07_cover", and with poster true
        // the text passed on becomes "03_p07_cover_poster".
        String suffix = order + "_p" + position + coverSuffix;
        // Poster images take png whatever the plan's extension is; the prefix, the suffix, the "_"
        // argument and a null last argument are handed to buildOutputFileName, which forms the
        // returned name.
        return ObbeMexSupportKt.buildOutputFileName(prefix, suffix + posterSuffix, "_",
                poster ? "png" : extension, null);
    }

    // Two outputs per tile when a cover time is set.
    public int countOutputs() {
        // Example: 4 tiles give 4 outputs when coverTimeMs is null and 8 when it is set; an empty
        // tile list gives 0 either way.
        return tiles.size() * (coverTimeMs == null ? 1 : 2);
    }

    /**
     * Plain accessors for the public final fields; they return the stored references, the lists
     * included.
     */
    @NonNull
    public String getSourcePath() { return sourcePath; }
    public int getSourceWidth() { return sourceWidth; }
    public int getSourceHeight() { return sourceHeight; }
    @NonNull
    public MediaType getSourceKind() { return sourceKind; }
    @NonNull
    public SourceCrop getSourceCrop() { return sourceCrop; }
    public int getCanvasWidth() { return canvasWidth; }
    public int getCanvasHeight() { return canvasHeight; }
    public int getSourceX() { return sourceX; }
    public int getSourceY() { return sourceY; }
    @NonNull
    public List<MediaSplitTile> getTiles() { return tiles; }
    public long getStartMs() { return startMs; }
    public long getDurationMs() { return durationMs; }
    @NonNull
    public String getExtension() { return extension; }
    @Nullable
    public Integer getBackgroundRgb() { return backgroundRgb; }
    public boolean isMute() { return mute; }
    @Nullable
    public Long getCoverTimeMs() { return coverTimeMs; }
    @NonNull
    public java.util.List<Long> getFrameDurationsMs() { return frameDurationsMs; }
    public int getFirstFrame() { return firstFrame; }
    public int getTotalPlays() { return totalPlays; }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaSplitPlan)) {
            return false;
        }
        MediaSplitPlan other = (MediaSplitPlan) o;
        // Object and nullable fields go through Objects.equals, so two null backgroundRgb or
        // coverTimeMs values match; sourceKind is compared by reference, and the lists match when
        // their elements are equal in the same order.
        return Objects.equals(sourcePath, other.sourcePath)
                && sourceWidth == other.sourceWidth
                && sourceHeight == other.sourceHeight
                && sourceKind == other.sourceKind
                && Objects.equals(sourceCrop, other.sourceCrop)
                && canvasWidth == other.canvasWidth
                && canvasHeight == other.canvasHeight
                && sourceX == other.sourceX
                && sourceY == other.sourceY
                && Objects.equals(tiles, other.tiles)
                && startMs == other.startMs
                && durationMs == other.durationMs
                && Objects.equals(extension, other.extension)
                && Objects.equals(backgroundRgb, other.backgroundRgb)
                && mute == other.mute
                && Objects.equals(coverTimeMs, other.coverTimeMs)
                && Objects.equals(frameDurationsMs, other.frameDurationsMs)
                && firstFrame == other.firstFrame
                && totalPlays == other.totalPlays;
    }

    @Override
    public int hashCode() {
        // Folds the same nineteen fields as equals, in declaration order, with multiplier 31, so
        // equal plans hash alike; non-null fields are dereferenced directly and throw
        // NullPointerException if a null got in, while the two nullable boxed fields add 0 when
        // null.
        int result = sourcePath.hashCode();
        result = 31 * result + Integer.hashCode(sourceWidth);
        result = 31 * result + Integer.hashCode(sourceHeight);
        result = 31 * result + sourceKind.hashCode();
        result = 31 * result + sourceCrop.hashCode();
        result = 31 * result + Integer.hashCode(canvasWidth);
        result = 31 * result + Integer.hashCode(canvasHeight);
        result = 31 * result + Integer.hashCode(sourceX);
        result = 31 * result + Integer.hashCode(sourceY);
        result = 31 * result + tiles.hashCode();
        result = 31 * result + Long.hashCode(startMs);
        result = 31 * result + Long.hashCode(durationMs);
        result = 31 * result + extension.hashCode();
        result = 31 * result + (backgroundRgb == null ? 0 : backgroundRgb.hashCode());
        result = 31 * result + Boolean.hashCode(mute);
        result = 31 * result + (coverTimeMs == null ? 0 : coverTimeMs.hashCode());
        result = 31 * result + frameDurationsMs.hashCode();
        result = 31 * result + Integer.hashCode(firstFrame);
        result = 31 * result + Integer.hashCode(totalPlays);
        return result;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; tiles and sourceCrop print through their own
        // toString.
        return "MediaSplitPlan(sourcePath=" + sourcePath + ", sourceWidth=" + sourceWidth + ", sourceHeight="
                + sourceHeight + ", sourceKind=" + sourceKind + ", sourceCrop=" + sourceCrop + ", canvasWidth="
                + canvasWidth + ", canvasHeight=" + canvasHeight + ", sourceX=" + sourceX + ", sourceY=" + sourceY
                + ", tiles=" + tiles + ", startMs=" + startMs + ", durationMs=" + durationMs + ", extension="
                + extension + ", backgroundRgb=" + backgroundRgb + ", mute=" + mute + ", coverTimeMs=" + coverTimeMs
                + ", frameDurationsMs=" + frameDurationsMs + ", firstFrame=" + firstFrame + ", totalPlays="
                + totalPlays + ")";
    }
}
