/*
 * Holds one share request as an immutable value: an id, an origin, a title and message, the items
 * to share and an optional web page. Equality, hashing and toString cover all six fields, and copy
 * builds a new request with chosen fields replaced.
 */
package app.share;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ShareRequest {
   public final String requestId;
   public final String origin;
   public final String title;
   public final String message;
   /**
    * The list reference passed in is stored as is. equals and hashCode rely on the list's own
    * order-sensitive equality.
    */
   public final List<ShareItem> items;
   public final ShareWebPage webPage;

   public ShareRequest(String requestId, String origin, String title, String message, List<ShareItem> items, ShareWebPage webPage) {
      Intrinsics.checkNotNullParameter(requestId, "requestId");
      Intrinsics.checkNotNullParameter(origin, "origin");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(items, "items");
      this.requestId = requestId;
      this.origin = origin;
      this.title = title;
      this.message = message;
      this.items = items;
      this.webPage = webPage;
   }

   // Synthetic: fills in default arguments selected by the mask bits.
   public ShareRequest(String requestId, String origin, String title, String message, List items, ShareWebPage webPage, int mask, DefaultConstructorMarker marker) {
      // requestId and origin have no defaults, so mask values 1 and 2 are ignored here. 4 gives an
      // empty title, 8 an empty message, 16 an empty item list and 32 a null web page.
      this(requestId, origin, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ? "" : message, (mask & 16) != 0 ? CollectionsKt.emptyList() : items,
            (mask & 32) != 0 ? null : webPage);
   }

   public final String getRequestId() {
      return this.requestId;
   }

   public final String getOrigin() {
      return this.origin;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getMessage() {
      return this.message;
   }

   public final List<ShareItem> getItems() {
      return this.items;
   }

   public final ShareWebPage getWebPage() {
      return this.webPage;
   }

   public final ShareRequest copy(String requestId, String origin, String title, String message, List items, ShareWebPage webPage) {
      Intrinsics.checkNotNullParameter(requestId, "requestId");
      Intrinsics.checkNotNullParameter(origin, "origin");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(items, "items");
      return new ShareRequest(requestId, origin, title, message, items, webPage);
   }

   // Synthetic: copies fields not selected by the mask bits from the source request.
   public static ShareRequest copy$default(ShareRequest request, String requestId, String origin, String title, String message, List items, ShareWebPage webPage, int mask, Object marker) {
      // Each set mask bit keeps that field from the source request. With mask 59 (every bit except
      // 4), only the title passed in is used. The result still goes through copy's null checks.
      if ((mask & 1) != 0) {
         requestId = request.requestId;
      }

      if ((mask & 2) != 0) {
         origin = request.origin;
      }

      if ((mask & 4) != 0) {
         title = request.title;
      }

      if ((mask & 8) != 0) {
         message = request.message;
      }

      if ((mask & 16) != 0) {
         items = request.items;
      }

      if ((mask & 32) != 0) {
         webPage = request.webPage;
      }

      return request.copy(requestId, origin, title, message, items, webPage);
   }

   public String toString() {
      return "ShareRequest(requestId=" + this.requestId + ", origin=" + this.origin + ", title=" + this.title + ", message=" + this.message + ", items=" + this.items + ", webPage=" + this.webPage + ")";
   }

   public int hashCode() {
      int result = this.requestId.hashCode();
      result = result * 31 + this.origin.hashCode();
      result = result * 31 + this.title.hashCode();
      result = result * 31 + this.message.hashCode();
      result = result * 31 + this.items.hashCode();
      // A null web page contributes 0, matching equals, which treats two null web pages as equal.
      result = result * 31 + (this.webPage == null ? 0 : this.webPage.hashCode());
      return result;
   }

   public boolean equals(Object other) {
      // Identical references go straight to true. Otherwise fields are compared in declaration
      // order and the first difference returns false.
      if(this != other) {
         if(!(other instanceof ShareRequest)) {
            return false;
         }

         ShareRequest otherRequest = (ShareRequest)other;
         if(!Intrinsics.areEqual(this.requestId, otherRequest.requestId)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.origin, otherRequest.origin)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.title, otherRequest.title)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.message, otherRequest.message)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.items, otherRequest.items)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.webPage, otherRequest.webPage)) {
            return false;
         }
      }

      return true;
   }
}
