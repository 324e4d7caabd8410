package app.media2;

import app.media.MediaContentFormat;

import G4.r_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import V4.Intrinsics;

import java.util.List;

/**
 * Settings for one still image compression. Nothing is checked here; every value is stored as
 * passed.
 */
public final class StillImageCompressionRequest {
  public final String getInputPath() {
    return inputPath;
  }
  public final String getOutputPath() {
    return outputPath;
  }
  /**
   * contentFormat is hashed without a null check, so it must not be null.
   */
  public final MediaContentFormat getContentFormat() {
    return contentFormat;
  }
  public final int getMaxLongSidePx() {
    return maxLongSidePx;
  }
  public final long getMaxOutputBytes() {
    return maxOutputBytes;
  }
  public final long getMaxWorkingBytes() {
    return maxWorkingBytes;
  }
  public final boolean isPreserveAlpha() {
    return preserveAlpha;
  }
  public final List<Integer> getJpegQualities() {
    return jpegQualities;
  }
  /**
   * Nullable. Null means there is no fallback size.
   */
  public final Integer getFallbackLongSidePx() {
    return fallbackLongSidePx;
  }
  public final String inputPath;
  public final String outputPath;
  public final MediaContentFormat contentFormat;
  public final int maxLongSidePx;
  public final long maxOutputBytes;
  public final long maxWorkingBytes;
  public final boolean preserveAlpha;
  public final List<Integer> jpegQualities;
  public final Integer fallbackLongSidePx;

  public StillImageCompressionRequest(String inputPath, String outputPath, MediaContentFormat contentFormat, int maxLongSidePx, long maxOutputBytes, long maxWorkingBytes, boolean preserveAlpha, List jpegQualities, Integer fallbackLongSidePx) {
    super();
    this.inputPath = inputPath;
    this.outputPath = outputPath;
    this.contentFormat = contentFormat;
    this.maxLongSidePx = maxLongSidePx;
    this.maxOutputBytes = maxOutputBytes;
    this.maxWorkingBytes = maxWorkingBytes;
    this.preserveAlpha = preserveAlpha;
    this.jpegQualities = jpegQualities;
    this.fallbackLongSidePx = fallbackLongSidePx;
  }

  // Parameters flagged in defaultsMask take their defaults: no alpha, qualities 3..16, no fallback size.
  public StillImageCompressionRequest(String inputPath, String outputPath, MediaContentFormat contentFormat, int maxLongSidePx, long maxOutputBytes, long maxWorkingBytes, boolean preserveAlpha, List jpegQualities, Integer fallbackLongSidePx, int defaultsMask, DefaultConstructorMarker marker) {
    this(inputPath, outputPath, contentFormat, maxLongSidePx, maxOutputBytes, maxWorkingBytes,
        (defaultsMask & 0x40) != 0 ? false : preserveAlpha,
        (defaultsMask & 0x80) != 0
            ? r_2.p(new Integer[]{Integer.valueOf(3), Integer.valueOf(6), Integer.valueOf(9),
                Integer.valueOf(12), Integer.valueOf(16)}) : jpegQualities,
        (defaultsMask & 0x100) != 0 ? null : fallbackLongSidePx);
  }


  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof StillImageCompressionRequest)) return false;
    StillImageCompressionRequest that = (StillImageCompressionRequest) other;
    if (!Intrinsics.d(inputPath, that.inputPath)) return false;
    if (!Intrinsics.d(outputPath, that.outputPath)) return false;
    if (!Intrinsics.d(contentFormat, that.contentFormat)) return false;
    if (maxLongSidePx != that.maxLongSidePx) return false;
    if (maxOutputBytes != that.maxOutputBytes) return false;
    if (maxWorkingBytes != that.maxWorkingBytes) return false;
    if (preserveAlpha != that.preserveAlpha) return false;
    if (!Intrinsics.d(jpegQualities, that.jpegQualities)) return false;
    if (!Intrinsics.d(fallbackLongSidePx, that.fallbackLongSidePx)) return false;
    return true;
  }

  /**
   * Throws NullPointerException when inputPath, outputPath, contentFormat or jpegQualities is
   * null. A null fallbackLongSidePx counts as 0.
   */
  @Override
  public int hashCode() {
    int result = inputPath.hashCode();
    result = 31 * result + outputPath.hashCode();
    result = 31 * result + contentFormat.hashCode();
    result = 31 * result + Integer.hashCode(maxLongSidePx);
    result = 31 * result + Long.hashCode(maxOutputBytes);
    result = 31 * result + Long.hashCode(maxWorkingBytes);
    result = 31 * result + Boolean.hashCode(preserveAlpha);
    result = 31 * result + jpegQualities.hashCode();
    result = 31 * result + (fallbackLongSidePx == null ? 0 : fallbackLongSidePx.hashCode());
    return result;
  }

  /**
   * Logs print this under the StillImageFileCompressionRequest label.
   */
  @Override
  public String toString() {
    return "StillImageFileCompressionRequest(inputPath=" + inputPath + ", outputPath=" + outputPath + ", contentFormat=" + contentFormat
        + ", maxLongSidePx=" + maxLongSidePx + ", maxOutputBytes=" + maxOutputBytes + ", maxWorkingBytes=" + maxWorkingBytes
        + ", preserveAlpha=" + preserveAlpha + ", jpegQualities=" + jpegQualities + ", fallbackLongSidePx=" + fallbackLongSidePx + ")";
  }
}
