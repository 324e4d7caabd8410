/*
 * Wraps one page of SearchResult items together with the offset of the following page, where null
 * means there is none. Every constructor ends in the full constructor, so the items null check
 * always runs.
 */
package app.search2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * nextOffset may be null. It is not passed to Intrinsics.checkNotNullParameter, and hashCode maps null to 0.
 */
public final class SearchResults {
   public final List<SearchResult> items;
   public final Integer nextOffset;

   public SearchResults(List<SearchResult> items, Integer nextOffset) {
      Intrinsics.checkNotNullParameter(items, "items");
      this.items = items;
      this.nextOffset = nextOffset;
   }

   /** One page with no next page. */
   public SearchResults(List<SearchResult> items) {
      this(items, null);
   }

   // Bit 2 of the mask selects no next offset.
   public SearchResults(List items, Integer nextOffset, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
      // Bit 1 is never read, so items always come from the argument. Mask 2 drops any offset
      // passed, which gives the same result as the one-argument constructor.
      this(items, (mask & 2) != 0 ? null : nextOffset);
   }

   public final List<SearchResult> getItems() {
      return this.items;
   }

   public final Integer getNextOffset() {
      return this.nextOffset;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SearchResults)) {
         return false;
      }
      SearchResults results = (SearchResults) other;
      if (!Intrinsics.areEqual(this.items, results.items)) {
         return false;
      }
      // Intrinsics.areEqual compares the Integer offsets by value and treats two nulls as equal,
      // so two last pages with matching items compare equal.
      if (!Intrinsics.areEqual(this.nextOffset, results.nextOffset)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      int result = this.items.hashCode() * 31;
      Integer nextOffset = this.nextOffset;
      return result + (nextOffset == null ? 0 : nextOffset.hashCode());
   }

   @Override
   public String toString() {
      return "SearchResults(items=" + this.items + ", nextOffset=" + this.nextOffset + ")";
   }
}
