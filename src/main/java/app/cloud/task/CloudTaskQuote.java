/*
 * Holds a credit quote for a batch of GIF source files on one account and derives the figures the
 * pay flow needs. The item estimates and maximums are summed. Required credits are the larger of
 * the summed maximums and the minimum balance, and the shortfall is what the available credits
 * lack from that. matches tells whether the quote still fits a new request: same style id and
 * version, same account, and the same source identities in the same order. quoteId takes no part
 * in equals, hashCode or toString, so quotes differing only in id compare equal.
 */
package app.cloud.task;

import app.gif.editor.GifSourceFile;

import com.drarinex.fire.taltavio.stickers.AiStickerStyle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class CloudTaskQuote {
   public final String accountNo;
   public final AiStickerStyle stickerStyle;
   public final long availableCredits;
   /**
    * The elements are CloudTaskQuoteItem, one per quoted source; the totals and matches cast to
    * that type.
    */
   public final List items;
   public final long expiresAtMillis;
   public final long minimumBalanceCredits;
   /** The service's id of this quote ("" when the service gave none); the editor is told it (QuoteSession). */
   public final String quoteId;

   /**
    * This constructor is for callers without a service quote id; it delegates with an empty id.
    */
   public CloudTaskQuote(String accountNo, List items, long availableCredits, long minimumBalanceCredits, long expiresAtMillis, AiStickerStyle stickerStyle) {
      this(accountNo, items, availableCredits, minimumBalanceCredits, expiresAtMillis, stickerStyle, "");
   }

   public CloudTaskQuote(String accountNo, List items, long availableCredits, long minimumBalanceCredits, long expiresAtMillis, AiStickerStyle stickerStyle, String quoteId) {
      this.quoteId = quoteId;
      Intrinsics.checkNotNullParameter(accountNo, "accountNo");
      Intrinsics.checkNotNullParameter(items, "items");
      this.accountNo = accountNo;
      this.items = items;
      this.availableCredits = availableCredits;
      this.minimumBalanceCredits = minimumBalanceCredits;
      this.expiresAtMillis = expiresAtMillis;
      this.stickerStyle = stickerStyle;
   }

   public final String getQuoteId() {
      return this.quoteId;
   }

   public final String getAccountNo() {
      return this.accountNo;
   }

   public final long getAvailableCredits() {
      return this.availableCredits;
   }

   /**
    * This sums the per-item estimates and returns 0 when there are no items.
    */
   public final long getTotalEstimatedCredits() {
      Iterator iterator = this.items.iterator();

      long total;
      for(total = 0L; iterator.hasNext(); total += ((CloudTaskQuoteItem)iterator.next()).getEstimatedCredits()) {
      }

      return total;
   }

   public final long getExpiresAtMillis() {
      return this.expiresAtMillis;
   }

   public final List getItems() {
      return this.items;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CloudTaskQuote)) {
         return false;
      } else {
         CloudTaskQuote quote = (CloudTaskQuote)other;
         if (!Intrinsics.areEqual(this.accountNo, quote.accountNo)) {
            return false;
         } else if (!Intrinsics.areEqual(this.items, quote.items)) {
            return false;
         } else if (this.availableCredits != quote.availableCredits) {
            return false;
         } else if (this.minimumBalanceCredits != quote.minimumBalanceCredits) {
            return false;
         } else if (this.expiresAtMillis != quote.expiresAtMillis) {
            return false;
         } else {
            return Intrinsics.areEqual(this.stickerStyle, quote.stickerStyle);
         }
      }
   }

   /**
    * The worst-case total, summed from each item's maximum, is the figure used to decide
    * affordability.
    */
   public final long getTotalMaximumCredits() {
      Iterator iterator = this.items.iterator();

      long total;
      for(total = 0L; iterator.hasNext(); total += ((CloudTaskQuoteItem)iterator.next()).getMaximumCredits()) {
      }

      return total;
   }

   /**
    * The minimum balance acts as a floor. For example, items with maximums 30 and 20 give 50, and
    * a minimum balance of 80 makes 80 required.
    */
   public final long getRequiredCredits() {
      return Math.max(this.getTotalMaximumCredits(), this.minimumBalanceCredits);
   }

   public final long getShortfallCredits() {
      // The result is floored at zero so a surplus never shows as a negative shortfall. For
      // example, required 80 with 60 available gives 20, and with 100 available gives 0.
      return RangesKt.coerceAtLeast(this.getRequiredCredits() - this.availableCredits, 0L);
   }

   @Override
   public int hashCode() {
      int accountHash = this.accountNo.hashCode();
      int itemsHash = this.items.hashCode();
      int availableHash = Long.hashCode(this.availableCredits);
      int minimumHash = Long.hashCode(this.minimumBalanceCredits);
      int expiresHash = Long.hashCode(this.expiresAtMillis);
      AiStickerStyle style = this.stickerStyle;
      int styleHash;
      if (style == null) {
         styleHash = 0;
      } else {
         styleHash = style.hashCode();
      }

      return ((((accountHash * 31 + itemsHash) * 31 + availableHash) * 31 + minimumHash) * 31 + expiresHash) * 31 + styleHash;
   }

   public final AiStickerStyle getStickerStyle() {
      return this.stickerStyle;
   }

   /**
    * The check uses the same required figure as the shortfall, so this is true exactly when
    * getShortfallCredits is 0.
    */
   public final boolean hasSufficientCredits() {
      return this.availableCredits >= this.getRequiredCredits();
   }

   public final boolean matches(String account, List sources, AiStickerStyle style) {
      Intrinsics.checkNotNullParameter(account, "account");
      Intrinsics.checkNotNullParameter(sources, "sources");
      String ownValue;
      // A null style on either side compares as a null id and version, so two requests without a
      // style match each other.
      if (this.stickerStyle != null) {
         ownValue = this.stickerStyle.getStyleId();
      } else {
         ownValue = null;
      }

      String otherValue;
      if (style != null) {
         otherValue = style.getStyleId();
      } else {
         otherValue = null;
      }

      if (Intrinsics.areEqual(ownValue, otherValue)) {
         if (this.stickerStyle != null) {
            ownValue = this.stickerStyle.getStyleVersion();
         } else {
            ownValue = null;
         }

         if (style != null) {
            otherValue = style.getStyleVersion();
         } else {
            otherValue = null;
         }

         if (Intrinsics.areEqual(ownValue, otherValue) && Intrinsics.areEqual(this.accountNo, account)) {
            Iterable quotedItems = this.items;
            // Both lists are reduced to path, size and version identities, so sources that differ
            // only in other fields still match. The comparison is order-sensitive, and a different
            // source count fails.
            Collection quotedSources = new ArrayList(CollectionsKt.collectionSizeOrDefault(quotedItems, 10));
            Iterator itemIterator = quotedItems.iterator();

            while(itemIterator.hasNext()) {
               quotedSources.add(CloudTaskQuoteMappingKt.toSourceIdentity(((CloudTaskQuoteItem)itemIterator.next()).getSource()));
            }

            Collection requestedSources = new ArrayList(CollectionsKt.collectionSizeOrDefault(sources, 10));
            Iterator sourceIterator = sources.iterator();

            while(sourceIterator.hasNext()) {
               requestedSources.add(CloudTaskQuoteMappingKt.toSourceIdentity((GifSourceFile)sourceIterator.next()));
            }

            if (Intrinsics.areEqual(quotedSources, requestedSources)) {
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public String toString() {
      String accountNo = this.accountNo;
      List items = this.items;
      long availableCredits = this.availableCredits;
      long minimumBalanceCredits = this.minimumBalanceCredits;
      long expiresAtMillis = this.expiresAtMillis;
      AiStickerStyle stickerStyle = this.stickerStyle;
      StringBuilder builder = new StringBuilder("CloudTaskQuote(accountNo=");
      builder.append(accountNo);
      builder.append(", items=");
      builder.append(items);
      builder.append(", availableCredits=");
      builder.append(availableCredits);
      builder.append(", minimumBalanceCredits=");
      builder.append(minimumBalanceCredits);
      builder.append(", expiresAtMillis=");
      builder.append(expiresAtMillis);
      builder.append(", stickerStyle=");
      builder.append(stickerStyle);
      builder.append(")");
      return builder.toString();
   }
}
