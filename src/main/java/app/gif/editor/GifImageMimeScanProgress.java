/*
 * Immutable snapshot of a running MIME scan that holds three counters. copy builds a new instance.
 * copy$default lets a caller replace only some of the counters, with one mask bit per argument
 * keeping its current value. Equality and hashing use all three counters.
 */
package app.gif.editor;

/**
 * 图片媒体类型扫描运行中的进度快照。
 *
 * @property scannedCount 已处理的候选数。
 * @property totalCount 本轮扫描的候选总数。
 * @property skippedCount 已跳过的候选数。
 */
public final class GifImageMimeScanProgress {
  public final int scannedCount;
  public final int totalCount;
  public final int skippedCount;

  /**
   * No relation between the counts is enforced, so scannedCount may exceed totalCount if a caller
   * passes such values.
   */
  public GifImageMimeScanProgress(int scannedCount, int totalCount, int skippedCount) {
    this.scannedCount = scannedCount;
    this.totalCount = totalCount;
    this.skippedCount = skippedCount;
  }

  /**
   * Bit 1 keeps scannedCount, bit 2 keeps totalCount and bit 4 keeps skippedCount. For example,
   * mask 6 with scannedCount 12 gives (12, old total, old skipped), so only the scanned count
   * advances.
   */
  public static GifImageMimeScanProgress copy$default(GifImageMimeScanProgress progress, int scannedCount, int totalCount, int skippedCount, int mask, Object unused) {
    if ((mask & 1) != 0) {
        scannedCount = progress.scannedCount;
    }
    if ((mask & 2) != 0) {
        totalCount = progress.totalCount;
    }
    if ((mask & 4) != 0) {
        skippedCount = progress.skippedCount;
    }
    return progress.copy(scannedCount, totalCount, skippedCount);
  }

  public final GifImageMimeScanProgress copy(int scannedCount, int totalCount, int skippedCount) {
      return new GifImageMimeScanProgress(scannedCount, totalCount, skippedCount);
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
    if (!(obj instanceof GifImageMimeScanProgress)) {
        return false;
    }
    GifImageMimeScanProgress other = (GifImageMimeScanProgress) obj;
    if (this.scannedCount != other.scannedCount) {
        return false;
    }
    if (this.totalCount != other.totalCount) {
        return false;
    }
    if (this.skippedCount != other.skippedCount) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the counters in equals order with the 31 multiplier, so equal snapshots hash alike.
    return (((Integer.hashCode(this.scannedCount) * 31) + Integer.hashCode(this.totalCount)) * 31) + Integer.hashCode(this.skippedCount);
  }

  @Override
  public String toString() {
    int scannedCount = this.scannedCount;
    int totalCount = this.totalCount;
    int skippedCount = this.skippedCount;
    return "GifImageMimeScanProgress(scannedCount=" + scannedCount + ", totalCount=" + totalCount + ", skippedCount=" + skippedCount + ")";
  }
}
