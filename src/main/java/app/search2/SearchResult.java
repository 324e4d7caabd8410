/*
 * Holds one ranked hit: a key, an item, an int tier, a double score, a list of title ranges and an
 * optional matched term. The masked constructor supplies fallbacks only for the last two fields.
 * copy$default rebuilds from an existing result, taking each field either from that result or from
 * the arguments, then passes through copy's null checks. equals and hashCode cover all six fields
 * and agree with each other, including on special double values.
 */
package app.search2;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.search.api.SearchItem;
import com.drarinex.fire.search.api.SearchKey;

import java.util.List;

/**
 * Value holder for one result. matchedTerm is the only reference field not passed to Intrinsics.checkNotNullParameter. tier
 * and score are primitives, so neither can be null.
 */
public final class SearchResult {
   public final SearchKey key;
   public final SearchItem item;
   public final int tier;
   public final double score;
   public final List titleRanges;
   public final String matchedTerm;

   /**
    * The checks run before any assignment, so a null key, item or titleRanges throws and no result
    * is returned.
    */
   public SearchResult(SearchKey key, SearchItem item, int tier, double score, List titleRanges, String matchedTerm) {
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(item, "item");
      Intrinsics.checkNotNullParameter(titleRanges, "titleRanges");
      this.key = key;
      this.item = item;
      this.tier = tier;
      this.score = score;
      this.titleRanges = titleRanges;
      this.matchedTerm = matchedTerm;
   }

   // Bits 16 and 32 of the mask select no title ranges and no matched term.
   public SearchResult(SearchKey key, SearchItem item, int tier, double score, List titleRanges, String matchedTerm, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
      // Bits 1 to 8 are unused here. Mask 48 gives an empty list and a null matchedTerm, while
      // mask 16 keeps matchedTerm as passed.
      this(key, item, tier, score, (mask & 16) != 0 ? CollectionsKt.emptyList() : titleRanges, (mask & 32) != 0 ? null : matchedTerm);
   }

   public final SearchResult copy(SearchKey key, SearchItem item, int tier, double score, List titleRanges, String matchedTerm) {
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(item, "item");
      Intrinsics.checkNotNullParameter(titleRanges, "titleRanges");
      return new SearchResult(key, item, tier, score, titleRanges, matchedTerm);
   }

   // Each set bit of the mask keeps the value of the source result for that argument.
   public static SearchResult copy$default(SearchResult result, SearchKey key, SearchItem item, int tier, double score, List titleRanges, String matchedTerm, int mask, Object marker) {
      // Bits 1, 2, 4, 8, 16 and 32 take key, item, tier, score, titleRanges and matchedTerm from
      // result. For example, mask 12 carries over tier and score and takes the other four fields
      // from the arguments.
      return result.copy((mask & 1) != 0 ? result.key : key, (mask & 2) != 0 ? result.item : item,
              (mask & 4) != 0 ? result.tier : tier, (mask & 8) != 0 ? result.score : score,
              (mask & 16) != 0 ? result.titleRanges : titleRanges, (mask & 32) != 0 ? result.matchedTerm : matchedTerm);
   }

   public final SearchKey getKey() {
      return this.key;
   }

   public final SearchItem getItem() {
      return this.item;
   }

   public final int getTier() {
      return this.tier;
   }

   public final double getScore() {
      return this.score;
   }

   public final List getTitleRanges() {
      return this.titleRanges;
   }

   public final String getMatchedTerm() {
      return this.matchedTerm;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SearchResult)) {
         return false;
      }
      SearchResult result = (SearchResult) other;
      if (!Intrinsics.areEqual(this.key, result.key)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.item, result.item)) {
         return false;
      }
      if (this.tier != result.tier) {
         return false;
      }
      // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which == would
      // not.
      if (Double.compare(this.score, result.score) != 0) {
         return false;
      }
      if (!Intrinsics.areEqual(this.titleRanges, result.titleRanges)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.matchedTerm, result.matchedTerm)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Double.hashCode uses the same canonical bits that Double.compare relies on for equality,
      // so scores that equals accepts hash alike.
      int result = ((((this.key.hashCode() * 31 + this.item.hashCode()) * 31 + Integer.hashCode(this.tier)) * 31
              + Double.hashCode(this.score)) * 31 + this.titleRanges.hashCode()) * 31;
      String matchedTerm = this.matchedTerm;
      return result + (matchedTerm == null ? 0 : matchedTerm.hashCode());
   }

   @Override
   public String toString() {
      return "SearchResult(key=" + this.key + ", item=" + this.item + ", tier=" + this.tier + ", score=" + this.score
              + ", titleRanges=" + this.titleRanges + ", matchedTerm=" + this.matchedTerm + ")";
   }
}
