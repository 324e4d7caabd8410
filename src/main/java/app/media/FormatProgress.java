/*
 * Holds five counters for a format inspection pass: inspected, total, parsed content, unsupported
 * and failed. Nothing is validated, so negative counts or an inspected count above the total are
 * stored as given. equals and hashCode cover all five counts, and the default-argument constructor
 * can zero the last two.
 */
package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FormatProgress {
   public final int inspectedCount;
   public final int totalCount;
   /**
    * Has no getter here; it is read through the public field.
    */
   public final int parsedContentCount;
   public final int unsupportedCount;
   public final int failedCount;

   public FormatProgress(int inspectedCount, int totalCount, int parsedContentCount, int unsupportedCount, int failedCount) {
      super();
      this.inspectedCount = inspectedCount;
      this.totalCount = totalCount;
      this.parsedContentCount = parsedContentCount;
      this.unsupportedCount = unsupportedCount;
      this.failedCount = failedCount;
   }

   public int getFailedCount() {
      return this.failedCount;
   }

   public int getInspectedCount() {
      return this.inspectedCount;
   }

   public int getTotalCount() {
      return this.totalCount;
   }

   public int getUnsupportedCount() {
      return this.unsupportedCount;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FormatProgress)) {
         return false;
      } else {
         FormatProgress progress = (FormatProgress)other;
         if (this.inspectedCount != progress.inspectedCount) {
            return false;
         } else if (this.totalCount != progress.totalCount) {
            return false;
         } else if (this.parsedContentCount != progress.parsedContentCount) {
            return false;
         } else if (this.unsupportedCount != progress.unsupportedCount) {
            return false;
         } else {
            return this.failedCount == progress.failedCount;
         }
      }
   }

   @Override
   public int hashCode() {
      // Integer.hashCode returns the value itself, so the fold is a base-31 polynomial; for counts
      // (1, 2, 0, 0, 0) it runs 1, then (1*31 + 2)*31 = 1023, 31713, 983103, and returns 983103.
      int result = Integer.hashCode(this.inspectedCount);
      int next = Integer.hashCode(this.totalCount);
      result = (result * 31 + next) * 31;
      next = Integer.hashCode(this.parsedContentCount);
      result = (result + next) * 31;
      next = Integer.hashCode(this.unsupportedCount);
      result = (result + next) * 31;
      next = Integer.hashCode(this.failedCount);
      return result + next;
   }

   @Override
   public String toString() {
      int inspectedCount = this.inspectedCount;
      int totalCount = this.totalCount;
      int parsedContentCount = this.parsedContentCount;
      int unsupportedCount = this.unsupportedCount;
      int failedCount = this.failedCount;
      return "MediaLibraryFormatProgress(inspectedCount=" + inspectedCount + ", totalCount=" + totalCount + ", parsedContentCount=" + parsedContentCount + ", unsupportedCount=" + unsupportedCount + ", failedCount=" + failedCount + ")";
   }

   // Default-argument constructor: mask bits 8 and 16 set the unsupported and failed counts to 0.
   public FormatProgress(int inspectedCount, int totalCount, int parsedContentCount, int unsupportedCount, int failedCount, int mask, DefaultConstructorMarker marker) {
      // Bits 1, 2 and 4 are ignored, so the first three counts are always used; for example mask
      // 24 (8 + 16) yields zero unsupported and failed counts whatever was passed.
      this(inspectedCount, totalCount, parsedContentCount, (mask & 8) != 0 ? 0 : unsupportedCount, (mask & 16) != 0 ? 0 : failedCount);
   }
}
