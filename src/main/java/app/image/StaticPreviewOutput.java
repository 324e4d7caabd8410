/*
 * Holds a written static preview as its output path and image format, both required non-null, with
 * equals, hashCode and toString defined over the two.
 */
package app.image;

import kotlin.jvm.internal.Intrinsics;
public final class StaticPreviewOutput {
    public final ImageFormat format;
    public final String outputPath;

    public StaticPreviewOutput(String outputPath, ImageFormat format) {
        Intrinsics.checkNotNullParameter(outputPath, "outputPath");
        Intrinsics.checkNotNullParameter(format, "format");
        this.outputPath = outputPath;
        this.format = format;
    }

    public final ImageFormat getFormat() {
        return this.format;
    }

    public final String getOutputPath() {
        return this.outputPath;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StaticPreviewOutput)) {
            return false;
        }
        StaticPreviewOutput output = (StaticPreviewOutput) other;
        if (!Intrinsics.areEqual(this.outputPath, output.outputPath)) {
            return false;
        }
        // Compares the path by value and the format with ==.
        return this.format == output.format;
    }

    @Override
    public int hashCode() {
        // Combines the path hash and the format hash with the 31 multiplier; neither can be null
        // after construction, so there is no null branch.
        return (this.outputPath.hashCode() * 31) + this.format.hashCode();
    }

    @Override
    public String toString() {
        String outputPath = this.outputPath;
        ImageFormat format = this.format;
        return "StaticPreviewOutput(outputPath=" + outputPath + ", format=" + format + ")";
    }
}
