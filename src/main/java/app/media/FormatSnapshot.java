/*
 * Bundles a list of entries with inspected, total and failed counts for one view of library format
 * results. The list is kept as the same object that was passed in, untyped, and is compared and
 * hashed through its own equals and hashCode. The default-argument constructor derives missing
 * counts from the list size, and copy$default replaces only the unflagged values.
 */
package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FormatSnapshot {
   public final List entries;
   public final int inspectedCount;
   public final int totalCount;
   public final int failedCount;

   /**
    * Only the list is null-checked; the counts are not compared with each other or with the list
    * size.
    */
   public FormatSnapshot(List entries, int inspectedCount, int totalCount, int failedCount) {
      Intrinsics.checkNotNullParameter(entries, "entries");
      this.entries = entries;
      this.inspectedCount = inspectedCount;
      this.totalCount = totalCount;
      this.failedCount = failedCount;
   }

   public final List getEntries() {
      return this.entries;
   }

   public final int getFailedCount() {
      return this.failedCount;
   }

   public final int getInspectedCount() {
      return this.inspectedCount;
   }

   public final int getTotalCount() {
      return this.totalCount;
   }

   // Default-argument constructor: flagged counts fall back to the entry count, the failed count to 0.
   public FormatSnapshot(List entries, int inspectedCount, int totalCount, int failedCount, int mask, DefaultConstructorMarker marker) {
      // With 3 entries and mask 6 (2 + 4), inspected and total both become 3; mask 8 zeroes
      // failedCount; bit 1 is not consulted, so the list is always the one passed. With bit 2 or 4
      // set, a null list fails at entries.size() before the main constructor's null check runs.
      this(entries, (mask & 2) != 0 ? entries.size() : inspectedCount, (mask & 4) != 0 ? entries.size() : totalCount, (mask & 8) != 0 ? 0 : failedCount);
   }

   public final FormatSnapshot copy(List entries, int inspectedCount, int totalCount, int failedCount) {
      Intrinsics.checkNotNullParameter(entries, "entries");
      return new FormatSnapshot(entries, inspectedCount, totalCount, failedCount);
   }

   // Keeps the current value for every parameter flagged in mask.
   public static FormatSnapshot copy$default(FormatSnapshot snapshot, List entries, int inspectedCount, int totalCount, int failedCount, int mask, Object marker) {
      // For example mask 14 (2 + 4 + 8) keeps all three counts from snapshot and swaps in only the
      // new list.
      if ((mask & 1) != 0) {
         entries = snapshot.entries;
      }

      if ((mask & 2) != 0) {
         inspectedCount = snapshot.inspectedCount;
      }

      if ((mask & 4) != 0) {
         totalCount = snapshot.totalCount;
      }

      if ((mask & 8) != 0) {
         failedCount = snapshot.failedCount;
      }

      return snapshot.copy(entries, inspectedCount, totalCount, failedCount);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FormatSnapshot)) {
         return false;
      } else {
         FormatSnapshot snapshot = (FormatSnapshot)other;
         if (!Intrinsics.areEqual(this.entries, snapshot.entries)) {
            return false;
         } else if (this.inspectedCount != snapshot.inspectedCount) {
            return false;
         } else if (this.totalCount != snapshot.totalCount) {
            return false;
         } else {
            return this.failedCount == snapshot.failedCount;
         }
      }
   }

   @Override
   public int hashCode() {
      int result = this.entries.hashCode();
      result = (result * 31 + Integer.hashCode(this.inspectedCount)) * 31;
      int next = Integer.hashCode(this.totalCount);
      result = (result + next) * 31;
      next = Integer.hashCode(this.failedCount);
      return result + next;
   }

   @Override
   public String toString() {
      List entries = this.entries;
      int inspectedCount = this.inspectedCount;
      int totalCount = this.totalCount;
      int failedCount = this.failedCount;
      return "MediaLibraryFormatSnapshot(entries=" + entries + ", inspectedCount=" + inspectedCount + ", totalCount=" + totalCount + ", failedCount=" + failedCount + ")";
   }
}
