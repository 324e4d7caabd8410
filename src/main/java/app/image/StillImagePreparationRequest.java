/*
 * Immutable set of inputs and limits for preparing one still image: input and output paths, caps
 * on pixels, working bytes and output bytes, the content format and an optional long-side cap.
 * Beyond accessors and value equality, it derives a pixel budget from its three caps.
 * StillImageSupport.validateRequest checks these values and that budget.
 */
package app.image;

import app.media.MediaContentFormat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StillImagePreparationRequest {
    public final String inputPath;
    public final String outputPath;
    public final long maxPixels;
    public final long maxWorkingBytes;
    public final long maxOutputBytes;
    public final MediaContentFormat contentFormat;
    /**
     * Null means no long-side cap; bit 64 in the default-argument constructor selects null.
     */
    public final Integer maxLongSidePx;

    public StillImagePreparationRequest(String inputPath, String outputPath, long maxPixels, long maxWorkingBytes, long maxOutputBytes, MediaContentFormat contentFormat, Integer maxLongSidePx) {
        Intrinsics.checkNotNullParameter(inputPath, "inputPath");
        Intrinsics.checkNotNullParameter(outputPath, "outputPath");
        Intrinsics.checkNotNullParameter(contentFormat, "contentFormat");
        this.inputPath = inputPath;
        this.outputPath = outputPath;
        this.maxPixels = maxPixels;
        this.maxWorkingBytes = maxWorkingBytes;
        this.maxOutputBytes = maxOutputBytes;
        this.contentFormat = contentFormat;
        this.maxLongSidePx = maxLongSidePx;
    }

    public StillImagePreparationRequest(String inputPath, String outputPath, long maxPixels, long maxWorkingBytes, long maxOutputBytes, MediaContentFormat contentFormat, Integer maxLongSidePx, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(inputPath, outputPath, maxPixels, maxWorkingBytes, maxOutputBytes, contentFormat, (mask & 64) != 0 ? null : maxLongSidePx);
    }

    public final MediaContentFormat getContentFormat() {
        return this.contentFormat;
    }

    public final String getInputPath() {
        return this.inputPath;
    }

    public final Integer getMaxLongSidePx() {
        return this.maxLongSidePx;
    }

    public final long getMaxOutputBytes() {
        return this.maxOutputBytes;
    }

    public final long getMaxPixels() {
        return this.maxPixels;
    }

    public final long getMaxWorkingBytes() {
        return this.maxWorkingBytes;
    }

    public final String getOutputPath() {
        return this.outputPath;
    }

    /**
     * Same as pixelBudget(24). It never throws, since 24 passes the minimum check.
     */
    public final long defaultPixelBudget() {
        return pixelBudget(24);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StillImagePreparationRequest)) {
            return false;
        }
        StillImagePreparationRequest stillImagePreparationRequest = (StillImagePreparationRequest) other;
        return Intrinsics.areEqual(this.inputPath, stillImagePreparationRequest.inputPath) && Intrinsics.areEqual(this.outputPath, stillImagePreparationRequest.outputPath) && this.maxPixels == stillImagePreparationRequest.maxPixels && this.maxWorkingBytes == stillImagePreparationRequest.maxWorkingBytes && this.maxOutputBytes == stillImagePreparationRequest.maxOutputBytes && Intrinsics.areEqual(this.contentFormat, stillImagePreparationRequest.contentFormat) && Intrinsics.areEqual(this.maxLongSidePx, stillImagePreparationRequest.maxLongSidePx);
    }

    /**
     * Takes the smallest of three values: maxPixels, maxWorkingBytes divided by the bytes per
     * pixel, and maxOutputBytes divided by 8. Integer division rounds down. For example, caps of
     * 10,000,000, 200,000,000 and 40,000,000 with 24 bytes per pixel give 10,000,000, 8,333,333
     * and 5,000,000, so the budget is 5,000,000. A small positive cap can still give zero:
     * maxOutputBytes 7 gives 7 / 8 = 0, which validateRequest reports as pixel_budget.
     */
    public final long pixelBudget(int workingBytesPerPixel) {
        if (workingBytesPerPixel < 4) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return Math.min(this.maxPixels, Math.min(this.maxWorkingBytes / ((long) workingBytesPerPixel), this.maxOutputBytes / 8));
    }

    public int hashCode() {
        // Folds the fields in constructor order with a multiplier of 31; a null maxLongSidePx adds
        // 0.
        int hashCode = ((((((((((this.inputPath.hashCode() * 31) + this.outputPath.hashCode()) * 31) + Long.hashCode(this.maxPixels)) * 31) + Long.hashCode(this.maxWorkingBytes)) * 31) + Long.hashCode(this.maxOutputBytes)) * 31) + this.contentFormat.hashCode()) * 31;
        Integer num = this.maxLongSidePx;
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    public String toString() {
        return "StillImagePreparationRequest(inputPath=" + this.inputPath + ", outputPath=" + this.outputPath + ", maxPixels=" + this.maxPixels + ", maxWorkingBytes=" + this.maxWorkingBytes + ", maxOutputBytes=" + this.maxOutputBytes + ", contentFormat=" + this.contentFormat + ", maxLongSidePx=" + this.maxLongSidePx + ')';
    }
}
