/*
 * Holds the choices for one split: template id, row and column counts, fit mode, aspect, crop
 * position, still-image format, tile numbering direction, audio, and video cover options.
 * createPreview looks up its template with these settings and reads the fit, aspect, positions,
 * reverse, mute, cover options and image format. Every field is final. copy builds a changed
 * instance, while copy$default and the mask constructor fill in omitted arguments. equals,
 * hashCode and toString cover all twelve fields.
 */
package app.media.split;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MediaSplitSettings {
    public final AspectRatio aspect;
    public final int columns;
    /**
     * Requested cover time in milliseconds, where null means 0. createPreview uses it only for
     * video with videoCovers set, clamped into the duration.
     */
    public final Long coverTimeMs;
    public final FitMode fit;
    /**
     * Percent of the spare width that lies left of a crop. createPreview clamps it to 0..100, so 0
     * is the left edge and 50 is centred.
     */
    public final int horizontalPosition;
    public final ImageFormat imageFormat;
    public final boolean mute;
    /**
     * When set, createPreview numbers tiles from the region count down to 1 instead of up from 1.
     */
    public final boolean reverse;
    public final int rows;
    public final String templateId;
    /**
     * Percent of the spare height that lies above a crop, clamped the same way, so 0 is the top
     * edge.
     */
    public final int verticalPosition;
    public final boolean videoCovers;

    public MediaSplitSettings(
        String templateId,
        int rows,
        int columns,
        FitMode fit,
        AspectRatio aspect,
        int horizontalPosition,
        int verticalPosition,
        ImageFormat imageFormat,
        boolean reverse,
        boolean mute,
        boolean videoCovers,
        Long coverTimeMs
    ) {
        // The four object arguments must not be null, and each failure names its parameter.
        // Numbers and positions are stored unchecked.
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        Intrinsics.checkNotNullParameter(fit, "fit");
        Intrinsics.checkNotNullParameter(aspect, "aspect");
        Intrinsics.checkNotNullParameter(imageFormat, "imageFormat");
        this.templateId = templateId;
        this.rows = rows;
        this.columns = columns;
        this.fit = fit;
        this.aspect = aspect;
        this.horizontalPosition = horizontalPosition;
        this.verticalPosition = verticalPosition;
        this.imageFormat = imageFormat;
        this.reverse = reverse;
        this.mute = mute;
        this.videoCovers = videoCovers;
        this.coverTimeMs = coverTimeMs;
    }

    /**
     * Each set bit in mask keeps this instance's current value in place of the argument, from bit
     * 1 for templateId to bit 2048 for coverTimeMs, in parameter order. marker is not read.
     * Example: mask 8 | 256 keeps fit and reverse and takes the other ten values from the
     * arguments.
     */
    public static MediaSplitSettings copy$default(
        MediaSplitSettings mediaSplitSettings,
        String templateId,
        int rows,
        int columns,
        FitMode fit,
        AspectRatio aspect,
        int horizontalPosition,
        int verticalPosition,
        ImageFormat imageFormat,
        boolean reverse,
        boolean mute,
        boolean videoCovers,
        Long coverTimeMs,
        int mask,
        Object marker
    ) {
        return mediaSplitSettings.copy(
            (mask & 1) != 0 ? mediaSplitSettings.templateId : templateId,
            (mask & 2) != 0 ? mediaSplitSettings.rows : rows,
            (mask & 4) != 0 ? mediaSplitSettings.columns : columns,
            (mask & 8) != 0 ? mediaSplitSettings.fit : fit,
            (mask & 16) != 0 ? mediaSplitSettings.aspect : aspect,
            (mask & 32) != 0 ? mediaSplitSettings.horizontalPosition : horizontalPosition,
            (mask & 64) != 0 ? mediaSplitSettings.verticalPosition : verticalPosition,
            (mask & 128) != 0 ? mediaSplitSettings.imageFormat : imageFormat,
            (mask & 256) != 0 ? mediaSplitSettings.reverse : reverse,
            (mask & 512) != 0 ? mediaSplitSettings.mute : mute,
            (mask & 1024) != 0 ? mediaSplitSettings.videoCovers : videoCovers,
            (mask & 2048) != 0 ? mediaSplitSettings.coverTimeMs : coverTimeMs
        );
    }

    /**
     * Repeats the constructor's null checks before building the new instance.
     */
    public final MediaSplitSettings copy(
        String templateId,
        int rows,
        int columns,
        FitMode fit,
        AspectRatio aspect,
        int horizontalPosition,
        int verticalPosition,
        ImageFormat imageFormat,
        boolean reverse,
        boolean mute,
        boolean videoCovers,
        Long coverTimeMs
    ) {
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        Intrinsics.checkNotNullParameter(fit, "fit");
        Intrinsics.checkNotNullParameter(aspect, "aspect");
        Intrinsics.checkNotNullParameter(imageFormat, "imageFormat");
        return new MediaSplitSettings(
            templateId,
            rows,
            columns,
            fit,
            aspect,
            horizontalPosition,
            verticalPosition,
            imageFormat,
            reverse,
            mute,
            videoCovers,
            coverTimeMs
        );
    }

    public final AspectRatio getAspect() {
        return this.aspect;
    }

    public final int getColumns() {
        return this.columns;
    }

    public final Long getCoverTimeMs() {
        return this.coverTimeMs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaSplitSettings)) {
            return false;
        }
        // fit, aspect and imageFormat are compared by reference. coverTimeMs is compared
        // null-safely, so null equals only null.
        MediaSplitSettings mediaSplitSettings = (MediaSplitSettings) other;
        if (!Intrinsics.areEqual(this.templateId, mediaSplitSettings.templateId)) {
            return false;
        }
        if (this.rows != mediaSplitSettings.rows) {
            return false;
        }
        if (this.columns != mediaSplitSettings.columns) {
            return false;
        }
        if (this.fit != mediaSplitSettings.fit) {
            return false;
        }
        if (this.aspect != mediaSplitSettings.aspect) {
            return false;
        }
        if (this.horizontalPosition != mediaSplitSettings.horizontalPosition) {
            return false;
        }
        if (this.verticalPosition != mediaSplitSettings.verticalPosition) {
            return false;
        }
        if (this.imageFormat != mediaSplitSettings.imageFormat) {
            return false;
        }
        if (this.reverse != mediaSplitSettings.reverse) {
            return false;
        }
        if (this.mute != mediaSplitSettings.mute) {
            return false;
        }
        if (this.videoCovers != mediaSplitSettings.videoCovers) {
            return false;
        }
        return Intrinsics.areEqual(this.coverTimeMs, mediaSplitSettings.coverTimeMs);
    }

    public final FitMode getFit() {
        return this.fit;
    }

    public final int getHorizontalPosition() {
        return this.horizontalPosition;
    }

    public final ImageFormat getImageFormat() {
        return this.imageFormat;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the factor 31. A null coverTimeMs adds 0.
        int result = ((((((((((((((((((((this.templateId.hashCode() * 31)
            + Integer.hashCode(this.rows)) * 31)
            + Integer.hashCode(this.columns)) * 31)
            + this.fit.hashCode()) * 31)
            + this.aspect.hashCode()) * 31)
            + Integer.hashCode(this.horizontalPosition)) * 31)
            + Integer.hashCode(this.verticalPosition)) * 31)
            + this.imageFormat.hashCode()) * 31)
            + Boolean.hashCode(this.reverse)) * 31)
            + Boolean.hashCode(this.mute)) * 31)
            + Boolean.hashCode(this.videoCovers)) * 31;
        Long cover = this.coverTimeMs;
        return result + (cover == null ? 0 : cover.hashCode());
    }

    public final boolean getMute() {
        return this.mute;
    }

    public final boolean getReverse() {
        return this.reverse;
    }

    public final int getRows() {
        return this.rows;
    }

    public final String getTemplateId() {
        return this.templateId;
    }

    public final int getVerticalPosition() {
        return this.verticalPosition;
    }

    public final boolean getVideoCovers() {
        return this.videoCovers;
    }

    @Override
    public String toString() {
        return "MediaSplitSettings(templateId=" + this.templateId + ", rows=" + this.rows + ", columns=" + this.columns + ", fit=" + this.fit + ", aspect=" + this.aspect + ", horizontalPosition=" + this.horizontalPosition + ", verticalPosition=" + this.verticalPosition + ", imageFormat=" + this.imageFormat + ", reverse=" + this.reverse + ", mute=" + this.mute + ", videoCovers=" + this.videoCovers + ", coverTimeMs=" + this.coverTimeMs + ")";
    }

    /**
     * Fills omitted arguments with defaults: each set mask bit, in the same bit order as
     * copy$default, picks the default over the argument, and marker is not read. With all twelve
     * bits set (mask 4095), the result is grid_3_3, 3 rows, 3 columns, Complete fit, Square
     * aspect, positions 50 and 50, Png, all three flags false, and a null cover time.
     */
    public MediaSplitSettings(
        String templateId,
        int rows,
        int columns,
        FitMode fit,
        AspectRatio aspect,
        int horizontalPosition,
        int verticalPosition,
        ImageFormat imageFormat,
        boolean reverse,
        boolean mute,
        boolean videoCovers,
        Long coverTimeMs,
        int mask,
        DefaultConstructorMarker marker
    ) {
        this(
            (mask & 1) != 0 ? "grid_3_3" : templateId,
            (mask & 2) != 0 ? 3 : rows,
            (mask & 4) != 0 ? 3 : columns,
            (mask & 8) != 0 ? FitMode.Complete : fit,
            (mask & 16) != 0 ? AspectRatio.Square : aspect,
            (mask & 32) != 0 ? 50 : horizontalPosition,
            (mask & 64) != 0 ? 50 : verticalPosition,
            (mask & 128) != 0 ? ImageFormat.Png : imageFormat,
            (mask & 256) != 0 ? false : reverse,
            (mask & 512) != 0 ? false : mute,
            (mask & 1024) != 0 ? false : videoCovers,
            (mask & 2048) != 0 ? null : coverTimeMs
        );
    }
}
