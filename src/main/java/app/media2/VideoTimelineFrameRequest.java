package app.media2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable request naming one input path, a list of output paths and a maximum dimension in
 * pixels. The constructor accepts any values; VideoTimelineSupport.findRequestError is where they
 * are checked.
 */
public final class VideoTimelineFrameRequest {
  public final String getInputPath() {
    return inputPath;
  }
  public final List<String> getOutputPaths() {
    return outputPaths;
  }
  public final int getMaxDimensionPx() {
    return maxDimensionPx;
  }
  public final String inputPath;
  public final List<String> outputPaths;
  public final int maxDimensionPx;
  public VideoTimelineFrameRequest(String inputPath, List<String> outputPaths, int maxDimensionPx) {
    this.inputPath = inputPath;
    // The list is stored as given, not copied, so later changes by the caller show up in equals
    // and hashCode.
    this.outputPaths = outputPaths;
    this.maxDimensionPx = maxDimensionPx;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof VideoTimelineFrameRequest)) return false;
    VideoTimelineFrameRequest that = (VideoTimelineFrameRequest) other;
    if (!Intrinsics.areEqual(inputPath, that.inputPath)) return false;
    // List equality depends on order, so the same paths in another order make a different request.
    if (!Intrinsics.areEqual(outputPaths, that.outputPaths)) return false;
    if (maxDimensionPx != that.maxDimensionPx) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // hashCode calls hashCode on inputPath and outputPaths directly and so needs both non-null,
    // whereas equals compares them null-safely through Intrinsics.areEqual.
    int result = inputPath.hashCode();
    result = 31 * result + outputPaths.hashCode();
    result = 31 * result + Integer.hashCode(maxDimensionPx);
    return result;
  }

  @Override
  public String toString() {
    return "MmVideoTimelineFrameRequest(inputPath=" + inputPath + ", outputPaths=" + outputPaths + ", maxDimensionPx=" + maxDimensionPx + ")";
  }
}
