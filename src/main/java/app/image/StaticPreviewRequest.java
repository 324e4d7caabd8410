package app.image;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
/**
 * Settings for rendering one still image. Only maxLongSide may be null.
 */
public final class StaticPreviewRequest {
    public final ImageFormat format;
    public final String inputPath;
    /**
     * Nullable. Its value is not checked here, so zero or negative values pass construction.
     */
    public final Integer maxLongSide;
    public final String outputPath;
    /**
     * Not range-checked; it defaults to 0 through mask bit 16.
     */
    public final long timestampMs;

    public StaticPreviewRequest(String inputPath, String outputPath, Integer maxLongSide, ImageFormat format, long timestampMs) {
        Intrinsics.checkNotNullParameter(inputPath, "inputPath");
        Intrinsics.checkNotNullParameter(outputPath, "outputPath");
        Intrinsics.checkNotNullParameter(format, "format");
        this.inputPath = inputPath;
        this.outputPath = outputPath;
        this.maxLongSide = maxLongSide;
        this.format = format;
        this.timestampMs = timestampMs;
    }

    /**
     * Mask bit 8 defaults format to Png, and bit 16 defaults the timestamp to 0. The paths and
     * maxLongSide have no default.
     */
    public StaticPreviewRequest(String inputPath, String outputPath, Integer maxLongSide, ImageFormat format, long timestampMs, int mask, DefaultConstructorMarker marker) {
        this(inputPath, outputPath, maxLongSide, (mask & 8) != 0 ? ImageFormat.Png : format, (mask & 16) != 0 ? 0L : timestampMs);
    }

    /**
     * Each set mask bit keeps the request's current value; each clear bit takes the argument. For
     * example, mask 29 (bits 1, 4, 8 and 16) keeps everything except outputPath. The marker is not
     * read.
     */
    public static StaticPreviewRequest copyWithDefaults(StaticPreviewRequest request, String inputPath, String outputPath, Integer maxLongSide, ImageFormat format, long timestampMs, int mask, Object marker) {
        return request.copy((mask & 1) != 0 ? request.inputPath : inputPath, (mask & 2) != 0 ? request.outputPath : outputPath, (mask & 4) != 0 ? request.maxLongSide : maxLongSide, (mask & 8) != 0 ? request.format : format, (mask & 16) != 0 ? request.timestampMs : timestampMs);
    }

    /**
     * Always returns a new instance and leaves this one unchanged.
     */
    public final StaticPreviewRequest copy(String inputPath, String outputPath, Integer maxLongSide, ImageFormat format, long timestampMs) {
        Intrinsics.checkNotNullParameter(inputPath, "inputPath");
        Intrinsics.checkNotNullParameter(outputPath, "outputPath");
        Intrinsics.checkNotNullParameter(format, "format");
        return new StaticPreviewRequest(inputPath, outputPath, maxLongSide, format, timestampMs);
    }

    public final ImageFormat getFormat() {
        return this.format;
    }

    public final String getInputPath() {
        return this.inputPath;
    }

    public final Integer getMaxLongSide() {
        return this.maxLongSide;
    }

    public final String getOutputPath() {
        return this.outputPath;
    }

    public final long getTimestampMs() {
        return this.timestampMs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StaticPreviewRequest)) {
            return false;
        }
        StaticPreviewRequest request = (StaticPreviewRequest) other;
        if (!Intrinsics.areEqual(this.inputPath, request.inputPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outputPath, request.outputPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxLongSide, request.maxLongSide)) {
            return false;
        }
        if (this.format != request.format) {
            return false;
        }
        return this.timestampMs == request.timestampMs;
    }

    @Override
    public int hashCode() {
        int result = ((this.inputPath.hashCode() * 31) + this.outputPath.hashCode()) * 31;
        Integer maxLongSide = this.maxLongSide;
        // A null maxLongSide contributes 0.
        return ((((result + (maxLongSide == null ? 0 : maxLongSide.hashCode())) * 31) + this.format.hashCode()) * 31) + Long.hashCode(this.timestampMs);
    }

    @Override
    public String toString() {
        String inputPath = this.inputPath;
        String outputPath = this.outputPath;
        Integer maxLongSide = this.maxLongSide;
        ImageFormat format = this.format;
        long timestampMs = this.timestampMs;
        return "StaticPreviewRequest(inputPath=" + inputPath + ", outputPath=" + outputPath + ", maxLongSide=" + maxLongSide + ", format=" + format + ", timestampMs=" + timestampMs + ")";
    }
}
