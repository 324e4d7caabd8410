/*
 * An immutable record of a job ready to run: source path and probed info, final and working output
 * paths, output file name, trim window, frame rate, output size and attempt number. Equality,
 * hashing and text form cover all eleven fields.
 */
package app.gif;

import app.media.ImageInfo;
import kotlin.jvm.internal.Intrinsics;

public final class TaltaVioPreparedJob {
    /**
     * Part of equality, so two otherwise identical attempts compare unequal.
     */
    public final int attemptNumber;
    public final String finalOutputPath;
    public final String outputFileName;
    public final int outputFps;
    public final int outputHeightPx;
    public final String outputPath;
    public final int outputWidthPx;
    /**
     * The only nullable field. It hashes as 0 when absent.
     */
    public final ImageInfo sourceInfo;
    public final String sourcePath;
    /**
     * Trim values are milliseconds. The constructor does not check that they are non-negative.
     */
    public final long trimDurationMs;
    public final long trimStartMs;

    /**
     * Only the four strings are null-checked. The numbers are stored as given, including 0 or
     * negative values.
     */
    public TaltaVioPreparedJob(String sourcePath, String finalOutputPath, String outputPath, String outputFileName, long trimStartMs, long trimDurationMs, int outputFps, int outputWidthPx, int outputHeightPx, int attemptNumber, ImageInfo imageInfo) {
        Intrinsics.checkNotNullParameter(sourcePath, "sourcePath");
        Intrinsics.checkNotNullParameter(finalOutputPath, "finalOutputPath");
        Intrinsics.checkNotNullParameter(outputPath, "outputPath");
        Intrinsics.checkNotNullParameter(outputFileName, "outputFileName");
        this.sourcePath = sourcePath;
        this.finalOutputPath = finalOutputPath;
        this.outputPath = outputPath;
        this.outputFileName = outputFileName;
        this.trimStartMs = trimStartMs;
        this.trimDurationMs = trimDurationMs;
        this.outputFps = outputFps;
        this.outputWidthPx = outputWidthPx;
        this.outputHeightPx = outputHeightPx;
        this.attemptNumber = attemptNumber;
        this.sourceInfo = imageInfo;
    }

    /**
     * finalOutputPath, outputFps and attemptNumber have no getter and are read through their
     * public fields.
     */
    public final String getOutputFileName() {
        return this.outputFileName;
    }

    public final int getOutputHeightPx() {
        return this.outputHeightPx;
    }

    public final String getOutputPath() {
        return this.outputPath;
    }

    public final int getOutputWidthPx() {
        return this.outputWidthPx;
    }

    public final ImageInfo getSourceInfo() {
        return this.sourceInfo;
    }

    public final String getSourcePath() {
        return this.sourcePath;
    }

    public final long getTrimDurationMs() {
        return this.trimDurationMs;
    }

    public final long getTrimStartMs() {
        return this.trimStartMs;
    }

    /**
     * Checks fields in constructor order and returns false at the first mismatch. The nullable
     * sourceInfo is compared through areEqual, so two nulls count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaltaVioPreparedJob)) {
            return false;
        }
        TaltaVioPreparedJob taltaVioPreparedJob = (TaltaVioPreparedJob) obj;
        if (!Intrinsics.areEqual(this.sourcePath, taltaVioPreparedJob.sourcePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.finalOutputPath, taltaVioPreparedJob.finalOutputPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outputPath, taltaVioPreparedJob.outputPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outputFileName, taltaVioPreparedJob.outputFileName)) {
            return false;
        }
        if (this.trimStartMs != taltaVioPreparedJob.trimStartMs) {
            return false;
        }
        if (this.trimDurationMs != taltaVioPreparedJob.trimDurationMs) {
            return false;
        }
        if (this.outputFps != taltaVioPreparedJob.outputFps) {
            return false;
        }
        if (this.outputWidthPx != taltaVioPreparedJob.outputWidthPx) {
            return false;
        }
        if (this.outputHeightPx != taltaVioPreparedJob.outputHeightPx) {
            return false;
        }
        if (this.attemptNumber != taltaVioPreparedJob.attemptNumber) {
            return false;
        }
        if (Intrinsics.areEqual(this.sourceInfo, taltaVioPreparedJob.sourceInfo)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold in constructor order. Long.hashCode mixes the high and low halves
        // of each trim value.
        int result = ((((((((((((((((((this.sourcePath.hashCode() * 31) + this.finalOutputPath.hashCode()) * 31) + this.outputPath.hashCode()) * 31) + this.outputFileName.hashCode()) * 31) + Long.hashCode(this.trimStartMs)) * 31) + Long.hashCode(this.trimDurationMs)) * 31) + Integer.hashCode(this.outputFps)) * 31) + Integer.hashCode(this.outputWidthPx)) * 31) + Integer.hashCode(this.outputHeightPx)) * 31) + Integer.hashCode(this.attemptNumber)) * 31;
        ImageInfo imageInfo = this.sourceInfo;
        return result + (imageInfo == null ? 0 : imageInfo.hashCode());
    }

    @Override
    public String toString() {
        // Lists every field, including both output paths and the full source info.
        return "TaltaVioPreparedJob(sourcePath=" + this.sourcePath + ", finalOutputPath=" + this.finalOutputPath + ", outputPath=" + this.outputPath + ", outputFileName=" + this.outputFileName + ", trimStartMs=" + this.trimStartMs + ", trimDurationMs=" + this.trimDurationMs + ", outputFps=" + this.outputFps + ", outputWidthPx=" + this.outputWidthPx + ", outputHeightPx=" + this.outputHeightPx + ", attemptNumber=" + this.attemptNumber + ", sourceInfo=" + this.sourceInfo + ')';
    }
}
