/*
 * Bundles a search key, an item and an attribution id into the request that
 * SearchOpenHandler.handle receives. equals compares the three fields by value and hashCode folds
 * them with multiplier 31. Two requests built from equal parts therefore behave the same as map or
 * set keys.
 */
package app.search2;

import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.search.api.SearchItem;
import com.drarinex.fire.search.api.SearchKey;

/**
 * Unlike SearchFeedback, all three fields here go through Intrinsics.checkNotNullParameter in the constructor, attributionId
 * included.
 */
public final class SearchOpenRequest {
   public final SearchKey key;
   public final SearchItem item;
   public final String attributionId;

   public SearchOpenRequest(SearchKey key, SearchItem item, String attributionId) {
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(item, "item");
      Intrinsics.checkNotNullParameter(attributionId, "attributionId");
      this.key = key;
      this.item = item;
      this.attributionId = attributionId;
   }

   public final SearchKey getKey() {
      return this.key;
   }

   public final SearchItem getItem() {
      return this.item;
   }

   public final String getAttributionId() {
      return this.attributionId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SearchOpenRequest)) {
         return false;
      }
      SearchOpenRequest request = (SearchOpenRequest) other;
      if (!Intrinsics.areEqual(this.key, request.key)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.item, request.item)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.attributionId, request.attributionId)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // No field can be null after construction, so each hash is taken directly with no null
      // branch, unlike attributionId in SearchFeedback.
      return (this.key.hashCode() * 31 + this.item.hashCode()) * 31 + this.attributionId.hashCode();
   }

   @Override
   public String toString() {
      return "SearchOpenRequest(key=" + this.key + ", item=" + this.item + ", attributionId=" + this.attributionId + ")";
   }
}
