/*
 * Pairs the path a media transform wrote with optional information about that media; equality and
 * hashing cover both values.
 */
package app.image;

import kotlin.jvm.internal.Intrinsics;
public final class MediaTransformOutput {
    public final MediaTransformVideoInfo mediaInfo;
    public final String outputPath;

    /**
     * Only outputPath is null-checked; a null mediaInfo is allowed and stored as given.
     */
    public MediaTransformOutput(String outputPath, MediaTransformVideoInfo mediaInfo) {
        Intrinsics.checkNotNullParameter(outputPath, "outputPath");
        this.outputPath = outputPath;
        this.mediaInfo = mediaInfo;
    }

    public final MediaTransformVideoInfo getMediaInfo() {
        return this.mediaInfo;
    }

    public final String getOutputPath() {
        return this.outputPath;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaTransformOutput)) {
            return false;
        }
        MediaTransformOutput output = (MediaTransformOutput) other;
        if (!Intrinsics.areEqual(this.outputPath, output.outputPath)) {
            return false;
        }
        // Intrinsics.areEqual treats two null infos as equal, so outputs without media info match
        // on their path alone.
        if (!Intrinsics.areEqual(this.mediaInfo, output.mediaInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.outputPath.hashCode() * 31;
        MediaTransformVideoInfo mediaInfo = this.mediaInfo;
        // A null mediaInfo contributes 0, so the hash then depends only on the path.
        return result + (mediaInfo == null ? 0 : mediaInfo.hashCode());
    }

    @Override
    public String toString() {
        String outputPath = this.outputPath;
        MediaTransformVideoInfo info = this.mediaInfo;
        return "MediaTransformOutput(outputPath=" + outputPath + ", mediaInfo=" + info + ")";
    }
}
