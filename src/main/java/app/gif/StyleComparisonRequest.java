/*
 * Value holder for comparing a source image with a result image. It holds the two input paths, an
 * output path, the sourceSha256 and resultSha256 strings, and the pixel width and height of each
 * image. It performs no file access. Its only check is that the five strings are non-null.
 * Equality, hashing and the string form cover all nine fields.
 */
package app.gif;

import kotlin.jvm.internal.Intrinsics;

public final class StyleComparisonRequest {
    public final String outputPath;
    public final int resultHeight;
    public final String resultPath;
    public final String resultSha256;
    public final int resultWidth;
    public final int sourceHeight;
    /**
     * Paths are plain strings; nothing here checks that they exist, are distinct, or that
     * outputPath differs from either input.
     */
    public final String sourcePath;
    public final String sourceSha256;
    public final int sourceWidth;

    /**
     * The five strings must be non-null but may be empty; the four dimensions are stored with no
     * range check, so zero or negative sizes are accepted.
     */
    public StyleComparisonRequest(String sourcePath, String resultPath, String outputPath, String sourceSha256, String resultSha256, int sourceWidth, int sourceHeight, int resultWidth, int resultHeight) {
        Intrinsics.checkNotNullParameter(sourcePath, "sourcePath");
        Intrinsics.checkNotNullParameter(resultPath, "resultPath");
        Intrinsics.checkNotNullParameter(outputPath, "outputPath");
        Intrinsics.checkNotNullParameter(sourceSha256, "sourceSha256");
        Intrinsics.checkNotNullParameter(resultSha256, "resultSha256");
        this.sourcePath = sourcePath;
        this.resultPath = resultPath;
        this.outputPath = outputPath;
        this.sourceSha256 = sourceSha256;
        this.resultSha256 = resultSha256;
        this.sourceWidth = sourceWidth;
        this.sourceHeight = sourceHeight;
        this.resultWidth = resultWidth;
        this.resultHeight = resultHeight;
    }

    public final String getOutputPath() {
        return this.outputPath;
    }

    public final int getResultHeight() {
        return this.resultHeight;
    }

    public final String getResultPath() {
        return this.resultPath;
    }

    public final String getResultSha256() {
        return this.resultSha256;
    }

    public final int getResultWidth() {
        return this.resultWidth;
    }

    public final int getSourceHeight() {
        return this.sourceHeight;
    }

    public final String getSourcePath() {
        return this.sourcePath;
    }

    public final String getSourceSha256() {
        return this.sourceSha256;
    }

    public final int getSourceWidth() {
        return this.sourceWidth;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StyleComparisonRequest)) {
            return false;
        }
        StyleComparisonRequest styleComparisonRequest = (StyleComparisonRequest) other;
        // Strings are compared by content and dimensions by value; all nine must match, so the
        // same paths paired with a different sourceSha256 or resultSha256 make the requests
        // unequal.
        if (!Intrinsics.areEqual(this.sourcePath, styleComparisonRequest.sourcePath) || !Intrinsics.areEqual(this.resultPath, styleComparisonRequest.resultPath) || !Intrinsics.areEqual(this.outputPath, styleComparisonRequest.outputPath) || !Intrinsics.areEqual(this.sourceSha256, styleComparisonRequest.sourceSha256) || !Intrinsics.areEqual(this.resultSha256, styleComparisonRequest.resultSha256) || this.sourceWidth != styleComparisonRequest.sourceWidth || this.sourceHeight != styleComparisonRequest.sourceHeight || this.resultWidth != styleComparisonRequest.resultWidth || this.resultHeight != styleComparisonRequest.resultHeight) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds all nine fields in constructor order with multiplier 31; Integer.hashCode of an
        // int is the int itself.
        return (((((((((((((((this.sourcePath.hashCode() * 31) + this.resultPath.hashCode()) * 31) + this.outputPath.hashCode()) * 31) + this.sourceSha256.hashCode()) * 31) + this.resultSha256.hashCode()) * 31) + Integer.hashCode(this.sourceWidth)) * 31) + Integer.hashCode(this.sourceHeight)) * 31) + Integer.hashCode(this.resultWidth)) * 31) + Integer.hashCode(this.resultHeight);
    }

    public String toString() {
        String sourcePath = this.sourcePath;
        String resultPath = this.resultPath;
        String outputPath = this.outputPath;
        String sourceSha256 = this.sourceSha256;
        String resultSha256 = this.resultSha256;
        int sourceWidth = this.sourceWidth;
        int sourceHeight = this.sourceHeight;
        int resultWidth = this.resultWidth;
        int resultHeight = this.resultHeight;
        // The string form includes every path and both sha256 strings in full, so any log line
        // built from it carries the complete file paths.
        return "StyleComparisonRequest(sourcePath=" + sourcePath + ", resultPath=" + resultPath + ", outputPath=" + outputPath + ", sourceSha256=" + sourceSha256 + ", resultSha256=" + resultSha256 + ", sourceWidth=" + sourceWidth + ", sourceHeight=" + sourceHeight + ", resultWidth=" + resultWidth + ", resultHeight=" + resultHeight + ")";
    }
}
