package app.gif.editor;

import app.media.MediaType;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.taltavio.stickers.StickerSheetSource;
import com.drarinex.fire.taltavio.style.StyleComparisonSource;
import com.drarinex.fire.media.MediaAnimationSummary;

/**
 * Immutable result of a toolbox run. Only path is required; every other field is optional metadata
 * that may be null, false or 0.
 */
public final class TaltaVioOutput {
    public final MediaAnimationSummary animation;
    public final String contentType;
    public final String displayName;
    public final long durationMs;
    public final int heightPx;
    public final boolean isLivePhoto;
    public final MediaType mediaKind;
    public final String mediaUri;
    public final String path;
    public final long sizeBytes;
    public final StickerSheetSource stickerSheet;
    public final StyleComparisonSource styleComparison;
    public final int widthPx;

    /**
     * path is the only argument checked for null. The rest are stored as given, with no check that
     * sizes, durations or dimensions are positive.
     */
    public TaltaVioOutput(String path, String displayName, MediaType mediaKind, boolean isLivePhoto, long sizeBytes, long durationMs, int widthPx, int heightPx, String mediaUri, String contentType, MediaAnimationSummary animationSummary, StyleComparisonSource comparison, StickerSheetSource stickerSheet) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
        this.displayName = displayName;
        this.mediaKind = mediaKind;
        this.isLivePhoto = isLivePhoto;
        this.sizeBytes = sizeBytes;
        this.durationMs = durationMs;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.mediaUri = mediaUri;
        this.contentType = contentType;
        this.animation = animationSummary;
        this.styleComparison = comparison;
        this.stickerSheet = stickerSheet;
    }

    /**
     * Mask bits follow parameter order, one bit per field from path (1) to stickerSheet (4096). A
     * set bit keeps this instance's value. Mask 193 (1 + 64 + 128) keeps path, widthPx and
     * heightPx and takes everything else from the arguments.
     */
    public static TaltaVioOutput copy$default(TaltaVioOutput taltaVioOutput, String path, String displayName, MediaType mediaType, boolean isLivePhoto, long sizeBytes, long durationMs, int widthPx, int heightPx, String mediaUri, String contentType, MediaAnimationSummary mediaAnimationSummary, StyleComparisonSource styleComparisonSource, StickerSheetSource stickerSheetSource, int mask, Object obj) {
        return taltaVioOutput.copy((mask & 1) != 0 ? taltaVioOutput.path : path, (mask & 2) != 0 ? taltaVioOutput.displayName : displayName, (mask & 4) != 0 ? taltaVioOutput.mediaKind : mediaType, (mask & 8) != 0 ? taltaVioOutput.isLivePhoto : isLivePhoto, (mask & 16) != 0 ? taltaVioOutput.sizeBytes : sizeBytes, (mask & 32) != 0 ? taltaVioOutput.durationMs : durationMs, (mask & 64) != 0 ? taltaVioOutput.widthPx : widthPx, (mask & 128) != 0 ? taltaVioOutput.heightPx : heightPx, (mask & 256) != 0 ? taltaVioOutput.mediaUri : mediaUri, (mask & 512) != 0 ? taltaVioOutput.contentType : contentType, (mask & 1024) != 0 ? taltaVioOutput.animation : mediaAnimationSummary, (mask & 2048) != 0 ? taltaVioOutput.styleComparison : styleComparisonSource, (mask & 4096) != 0 ? taltaVioOutput.stickerSheet : stickerSheetSource);
    }

    /**
     * path is checked again before construction, so a null path throws before any object is built.
     */
    public final TaltaVioOutput copy(String path, String displayName, MediaType mediaKind, boolean isLivePhoto, long sizeBytes, long durationMs, int widthPx, int heightPx, String mediaUri, String contentType, MediaAnimationSummary animationSummary, StyleComparisonSource comparison, StickerSheetSource stickerSheet) {
        Intrinsics.checkNotNullParameter(path, "path");
        return new TaltaVioOutput(path, displayName, mediaKind, isLivePhoto, sizeBytes, durationMs, widthPx, heightPx, mediaUri, contentType, animationSummary, comparison, stickerSheet);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaltaVioOutput)) {
            return false;
        }
        TaltaVioOutput taltaVioOutput = (TaltaVioOutput) other;
        // All thirteen fields take part, including the nested animation, comparison and sticker
        // sheet objects. Two outputs for the same path with different metadata are therefore not
        // equal.
        return Intrinsics.areEqual(this.path, taltaVioOutput.path) && Intrinsics.areEqual(this.displayName, taltaVioOutput.displayName) && this.mediaKind == taltaVioOutput.mediaKind && this.isLivePhoto == taltaVioOutput.isLivePhoto && this.sizeBytes == taltaVioOutput.sizeBytes && this.durationMs == taltaVioOutput.durationMs && this.widthPx == taltaVioOutput.widthPx && this.heightPx == taltaVioOutput.heightPx && Intrinsics.areEqual(this.mediaUri, taltaVioOutput.mediaUri) && Intrinsics.areEqual(this.contentType, taltaVioOutput.contentType) && Intrinsics.areEqual(this.animation, taltaVioOutput.animation) && Intrinsics.areEqual(this.styleComparison, taltaVioOutput.styleComparison) && Intrinsics.areEqual(this.stickerSheet, taltaVioOutput.stickerSheet);
    }

    public final MediaAnimationSummary getAnimation() {
        return this.animation;
    }

    public final String getContentType() {
        return this.contentType;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final long getDurationMs() {
        return this.durationMs;
    }

    public final int getHeightPx() {
        return this.heightPx;
    }

    public final MediaType getMediaKind() {
        return this.mediaKind;
    }

    public final String getMediaUri() {
        return this.mediaUri;
    }

    public final String getPath() {
        return this.path;
    }

    public final long getSizeBytes() {
        return this.sizeBytes;
    }

    public final StickerSheetSource getStickerSheet() {
        return this.stickerSheet;
    }

    public final StyleComparisonSource getStyleComparison() {
        return this.styleComparison;
    }

    public final int getWidthPx() {
        return this.widthPx;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with factor 31. Each nullable field adds 0 when
        // null, which keeps hashCode consistent with equals.
        int hashCode = this.path.hashCode() * 31;
        String displayName = this.displayName;
        int hashCode2 = (hashCode + (displayName == null ? 0 : displayName.hashCode())) * 31;
        MediaType mediaType = this.mediaKind;
        int hashCode3 = (((((hashCode2 + (mediaType == null ? 0 : mediaType.hashCode())) * 31) + Boolean.hashCode(this.isLivePhoto)) * 31) + Long.hashCode(this.sizeBytes)) * 31;
        int hashCode4 = ((((hashCode3 + Long.hashCode(this.durationMs)) * 31 + Integer.hashCode(this.widthPx)) * 31 + Integer.hashCode(this.heightPx)) * 31 + (this.mediaUri == null ? 0 : this.mediaUri.hashCode())) * 31;
        String contentType = this.contentType;
        int hashCode5 = (hashCode4 + (contentType == null ? 0 : contentType.hashCode())) * 31;
        MediaAnimationSummary animationSummary = this.animation;
        int hashCode6 = (hashCode5 + (animationSummary == null ? 0 : animationSummary.hashCode())) * 31;
        StyleComparisonSource comparisonSource = this.styleComparison;
        int hashCode7 = (hashCode6 + (comparisonSource == null ? 0 : comparisonSource.hashCode())) * 31;
        StickerSheetSource stickerSheetSource = this.stickerSheet;
        return hashCode7 + (stickerSheetSource == null ? 0 : stickerSheetSource.hashCode());
    }

    public final boolean isLivePhoto() {
        return this.isLivePhoto;
    }

    @Override
    public String toString() {
        String path = this.path;
        String displayName = this.displayName;
        MediaType mediaType = this.mediaKind;
        boolean isLivePhoto = this.isLivePhoto;
        long sizeBytes = this.sizeBytes;
        long durationMs = this.durationMs;
        int widthPx = this.widthPx;
        int heightPx = this.heightPx;
        String mediaUri = this.mediaUri;
        String contentType = this.contentType;
        MediaAnimationSummary animationSummary = this.animation;
        StyleComparisonSource comparisonSource = this.styleComparison;
        StickerSheetSource stickerSheetSource = this.stickerSheet;
        return "TaltaVioProducedOutput(path=" + path + ", displayName=" + displayName + ", mediaKind=" + mediaType + ", isLivePhoto=" + isLivePhoto + ", sizeBytes=" + sizeBytes + ", durationMs=" + durationMs + ", widthPx=" + widthPx + ", heightPx=" + heightPx + ", mediaUri=" + mediaUri + ", contentType=" + contentType + ", animation=" + animationSummary + ", styleComparison=" + comparisonSource + ", stickerSheet=" + stickerSheetSource + ")";
    }

    /**
     * path has no default and is always taken as passed. Every other set bit replaces its argument
     * with null, false or 0, so a defaulted 0 width or duration cannot be told apart from a passed
     * 0.
     */
    public TaltaVioOutput(String path, String displayName, MediaType mediaType, boolean isLivePhoto, long sizeBytes, long durationMs, int widthPx, int heightPx, String mediaUri, String contentType, MediaAnimationSummary mediaAnimationSummary, StyleComparisonSource styleComparisonSource, StickerSheetSource stickerSheetSource, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(path, (mask & 2) != 0 ? null : displayName, (mask & 4) != 0 ? null : mediaType, (mask & 8) != 0 ? false : isLivePhoto, (mask & 16) != 0 ? 0L : sizeBytes, (mask & 32) != 0 ? 0L : durationMs, (mask & 64) != 0 ? 0 : widthPx, (mask & 128) != 0 ? 0 : heightPx, (mask & 256) != 0 ? null : mediaUri, (mask & 512) != 0 ? null : contentType, (mask & 1024) != 0 ? null : mediaAnimationSummary, (mask & 2048) != 0 ? null : styleComparisonSource, (mask & 4096) != 0 ? null : stickerSheetSource);
    }
}
