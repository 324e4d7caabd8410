/*
 * Holds the parameters for one GIF compression encode: a source path, an output directory, a byte
 * budget and a target Size2. Only the two paths and targetSize are null-checked.
 */
package app.image;

import kotlin.jvm.internal.Intrinsics;

public final class GifCompressionEncodeRequest {
    public final String inputPath;
    public final String outputDirectory;
    /**
     * Stored as given; zero or negative budgets are not rejected here.
     */
    public final long targetBytes;
    public final Size2 targetSize;

    public GifCompressionEncodeRequest(String inputPath, String outputDirectory, long targetBytes, Size2 targetSize) {
        Intrinsics.checkNotNullParameter(inputPath, "inputPath");
        Intrinsics.checkNotNullParameter(outputDirectory, "outputDirectory");
        Intrinsics.checkNotNullParameter(targetSize, "targetSize");
        this.inputPath = inputPath;
        this.outputDirectory = outputDirectory;
        this.targetBytes = targetBytes;
        this.targetSize = targetSize;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GifCompressionEncodeRequest)) {
            return false;
        }
        GifCompressionEncodeRequest gifCompressionEncodeRequest = (GifCompressionEncodeRequest) other;
        // All four fields take part, with targetSize compared through its own equals.
        if (!Intrinsics.areEqual(this.inputPath, gifCompressionEncodeRequest.inputPath) || !Intrinsics.areEqual(this.outputDirectory, gifCompressionEncodeRequest.outputDirectory) || this.targetBytes != gifCompressionEncodeRequest.targetBytes || !Intrinsics.areEqual(this.targetSize, gifCompressionEncodeRequest.targetSize)) {
            return false;
        }
        return true;
    }

    public final String getInputPath() {
        return this.inputPath;
    }

    public final String getOutputDirectory() {
        return this.outputDirectory;
    }

    public final long getTargetBytes() {
        return this.targetBytes;
    }

    public final Size2 getTargetSize() {
        return this.targetSize;
    }

    public int hashCode() {
        // Uses the same four fields as equals, folded with factor 31, so equal requests hash
        // alike.
        return (((((this.inputPath.hashCode() * 31) + this.outputDirectory.hashCode()) * 31) + Long.hashCode(this.targetBytes)) * 31) + this.targetSize.hashCode();
    }

    public String toString() {
        return "GifCompressionEncodeRequest(inputPath=" + this.inputPath + ", outputDirectory=" + this.outputDirectory + ", targetBytes=" + this.targetBytes + ", targetSize=" + this.targetSize + ")";
    }
}
