/*
 * Immutable final outcome of a MIME scan: the list of mismatch records, the scanned, total and
 * skipped counters, and a coverage value. The main constructor rejects a null list or coverage.
 * The extra constructor taking a mask and DefaultConstructorMarker fills in coverage when the
 * caller leaves it out. Equality and hashing include the mismatch list, so two results with the
 * same counts but different findings are distinct.
 */
package app.gif.editor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * 图片媒体类型扫描的完整结果。
 *
 * @property mismatches 已识别为类型或扩展名不一致的条目。
 * @property scannedCount 本轮扫描的候选数。
 * @property totalCount 本轮候选总数。
 * @property skippedCount 被跳过的候选数。
 * @property coverage 本轮候选的完整程度。
 */
public final class GifImageMimeScanResult {
  public final List mismatches;
  public final int scannedCount;
  public final int totalCount;
  public final int skippedCount;
  public final MismatchCoverage coverage;

  public GifImageMimeScanResult(List mismatches, int scannedCount, int totalCount, int skippedCount, MismatchCoverage coverage) {
    Intrinsics.checkNotNullParameter(mismatches, "mismatches");
    Intrinsics.checkNotNullParameter(coverage, "coverage");
    this.mismatches = mismatches;
    this.scannedCount = scannedCount;
    this.totalCount = totalCount;
    this.skippedCount = skippedCount;
    this.coverage = coverage;
  }

  /**
   * Mask bit 16 marks the fifth parameter, coverage, as omitted and substitutes
   * MismatchCoverage.Full. This constructor reads no other bit, so the first four arguments are
   * always taken as passed.
   */
  public GifImageMimeScanResult(List mismatches, int scannedCount, int totalCount, int skippedCount, MismatchCoverage coverage, int mask, DefaultConstructorMarker marker) {
    this(mismatches, scannedCount, totalCount, skippedCount, (mask & 16) != 0 ? MismatchCoverage.Full : coverage);
  }

  public final MismatchCoverage getCoverage() {
    return this.coverage;
  }

  public final List getMismatches() {
    return this.mismatches;
  }

  public final int getScannedCount() {
    return this.scannedCount;
  }

  public final int getSkippedCount() {
    return this.skippedCount;
  }

  public final int getTotalCount() {
    return this.totalCount;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
        return true;
    }
    if (!(obj instanceof GifImageMimeScanResult)) {
        return false;
    }
    GifImageMimeScanResult other = (GifImageMimeScanResult) obj;
    // The mismatch list is compared with the list's own equals, so for standard lists the order of
    // entries matters.
    if (!Intrinsics.areEqual(this.mismatches, other.mismatches)) {
        return false;
    }
    if (this.scannedCount != other.scannedCount) {
        return false;
    }
    if (this.totalCount != other.totalCount) {
        return false;
    }
    if (this.skippedCount != other.skippedCount) {
        return false;
    }
    if (this.coverage != other.coverage) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the list first and coverage last, matching the order used by equals.
    return (((((((this.mismatches.hashCode() * 31) + Integer.hashCode(this.scannedCount)) * 31) + Integer.hashCode(this.totalCount)) * 31) + Integer.hashCode(this.skippedCount)) * 31) + this.coverage.hashCode();
  }

  @Override
  public String toString() {
    List mismatches = this.mismatches;
    int scannedCount = this.scannedCount;
    int totalCount = this.totalCount;
    int skippedCount = this.skippedCount;
    MismatchCoverage coverage = this.coverage;
    return "GifImageMimeScanResult(mismatches=" + mismatches + ", scannedCount=" + scannedCount + ", totalCount=" + totalCount + ", skippedCount=" + skippedCount + ", coverage=" + coverage + ")";
  }
}
