/*
 * Pairs one GIF source file with its estimated and maximum credit cost. It also carries an
 * optional media info and output contract as returned for it. equals and hashCode cover all five
 * fields, while matchesQuote compares the item against a usage entry on the cost and contract
 * only.
 */
package app.cloud.task;

import app.gif.editor.GifSourceFile;

import app.cloud.task2.CloudUsageEntry;

import app.media.ImageInfo;

import com.drarinex.fire.taltavio.cloud.CloudTaskOutputContract;

import kotlin.jvm.internal.Intrinsics;

public final class CloudTaskQuoteItem {
   /**
    * This is the most the task may charge for this source. CloudTaskQuote sums it to decide
    * whether the account can afford the batch.
    */
   public final long maximumCredits;
   /**
    * This may be null; a null contract equals another null in matchesQuote.
    */
   public final CloudTaskOutputContract outputContract;
   public final ImageInfo mediaInfo;
   public final GifSourceFile source;
   public final long estimatedCredits;

   public CloudTaskQuoteItem(GifSourceFile source, long estimatedCredits, long maximumCredits, ImageInfo mediaInfo, CloudTaskOutputContract outputContract) {
      Intrinsics.checkNotNullParameter(source, "source");
      this.source = source;
      this.estimatedCredits = estimatedCredits;
      this.maximumCredits = maximumCredits;
      this.mediaInfo = mediaInfo;
      this.outputContract = outputContract;
   }

   public final long getEstimatedCredits() {
      return this.estimatedCredits;
   }

   public final long getMaximumCredits() {
      return this.maximumCredits;
   }

   public final ImageInfo getMediaInfo() {
      return this.mediaInfo;
   }

   public final CloudTaskOutputContract getOutputContract() {
      return this.outputContract;
   }

   public final GifSourceFile getSource() {
      return this.source;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CloudTaskQuoteItem)) {
         return false;
      } else {
         CloudTaskQuoteItem item = (CloudTaskQuoteItem)other;
         if (!Intrinsics.areEqual(this.source, item.source)) {
            return false;
         } else if (this.estimatedCredits != item.estimatedCredits) {
            return false;
         } else if (this.maximumCredits != item.maximumCredits) {
            return false;
         } else if (!Intrinsics.areEqual(this.mediaInfo, item.mediaInfo)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.outputContract, item.outputContract);
         }
      }
   }

   /**
    * The source and media info are ignored here, so an entry matches when both credit figures and
    * the output contract agree. For example, estimated 5, maximum 8 and equal contracts match even
    * for another file.
    */
   public final boolean matchesQuote(CloudUsageEntry quote) {
      Intrinsics.checkNotNullParameter(quote, "quote");
      return this.estimatedCredits == quote.getEstimatedCredits() && this.maximumCredits == quote.getMaximumCredits() && Intrinsics.areEqual(this.outputContract, quote.getOutputContract());
   }

   @Override
   public int hashCode() {
      int sourceHash = this.source.hashCode();
      int estimatedHash = Long.hashCode(this.estimatedCredits);
      int maximumHash = Long.hashCode(this.maximumCredits);
      ImageInfo info = this.mediaInfo;
      int contractHash = 0;
      int infoHash;
      if (info == null) {
         infoHash = 0;
      } else {
         infoHash = info.hashCode();
      }

      CloudTaskOutputContract contract = this.outputContract;
      if (contract != null) {
         contractHash = contract.hashCode();
      }

      return (((sourceHash * 31 + estimatedHash) * 31 + maximumHash) * 31 + infoHash) * 31 + contractHash;
   }

   @Override
   public String toString() {
      GifSourceFile source = this.source;
      long estimatedCredits = this.estimatedCredits;
      long maximumCredits = this.maximumCredits;
      ImageInfo mediaInfo = this.mediaInfo;
      CloudTaskOutputContract outputContract = this.outputContract;
      StringBuilder builder = new StringBuilder("CloudTaskQuoteItem(source=");
      builder.append(source);
      builder.append(", estimatedCredits=");
      builder.append(estimatedCredits);
      builder.append(", maximumCredits=");
      builder.append(maximumCredits);
      builder.append(", mediaInfo=");
      builder.append(mediaInfo);
      builder.append(", outputContract=");
      builder.append(outputContract);
      builder.append(")");
      return builder.toString();
   }
}
