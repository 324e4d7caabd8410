/*
 * Carries one feedback record made of a SearchKey, an ErrorKind signal, an invocation id and an
 * attribution id. equals and hashCode cover all four fields.
 */
package app.search2;

import V4.t_2;

import com.drarinex.fire.search.api.SearchKey;

public final class SearchFeedback {
   public final SearchKey key;
   public final ErrorKind signal;
   public final String invocationId;
   public final String attributionId;

   /**
    * Key, signal and invocationId go through t_2.h before any field is set; attributionId does
    * not, and it is the only field stored unchecked.
    */
   public SearchFeedback(SearchKey key, ErrorKind signal, String invocationId, String attributionId) {
      t_2.h(key, "key");
      t_2.h(signal, "signal");
      t_2.h(invocationId, "invocationId");
      this.key = key;
      this.signal = signal;
      this.invocationId = invocationId;
      this.attributionId = attributionId;
   }

   public final SearchKey getKey() {
      return this.key;
   }

   public final ErrorKind getSignal() {
      return this.signal;
   }

   public final String getInvocationId() {
      return this.invocationId;
   }

   public final String getAttributionId() {
      return this.attributionId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SearchFeedback)) {
         return false;
      }
      SearchFeedback feedback = (SearchFeedback) other;
      if (!t_2.d(this.key, feedback.key)) {
         return false;
      }
      if (this.signal != feedback.signal) {
         return false;
      }
      if (!t_2.d(this.invocationId, feedback.invocationId)) {
         return false;
      }
      if (!t_2.d(this.attributionId, feedback.attributionId)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // The three checked fields fold with multiplier 31, then attributionId adds its hash or 0. A
      // null id and an id whose hash is 0 therefore give the same result.
      int result = ((this.key.hashCode() * 31 + this.signal.hashCode()) * 31 + this.invocationId.hashCode()) * 31;
      String attributionId = this.attributionId;
      return result + (attributionId == null ? 0 : attributionId.hashCode());
   }

   @Override
   public String toString() {
      return "SearchFeedback(key=" + this.key + ", signal=" + this.signal + ", invocationId=" + this.invocationId
              + ", attributionId=" + this.attributionId + ")";
   }
}
