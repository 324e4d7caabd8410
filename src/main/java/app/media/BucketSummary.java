/*
 * Describes one bucket of assets by id, name, asset count, latest timestamp and cover URI, with
 * value-based equality over all five fields. Only the three strings are checked for null; the
 * count and the timestamp are stored without validation.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class BucketSummary {
   public final String bucketId;
   public final String bucketName;
   public final int assetCount;
   /**
    * Has no getter here; callers read the public field directly.
    */
   public final long latestTimestamp;
   public final String coverUri;

   /**
    * A negative assetCount or timestamp is accepted as given; only null strings are rejected,
    * before any field is set.
    */
   public BucketSummary(String bucketId, String bucketName, int assetCount, long latestTimestamp, String coverUri) {
      Intrinsics.checkNotNullParameter(bucketId, "bucketId");
      Intrinsics.checkNotNullParameter(bucketName, "bucketName");
      Intrinsics.checkNotNullParameter(coverUri, "coverUri");
      this.bucketId = bucketId;
      this.bucketName = bucketName;
      this.assetCount = assetCount;
      this.latestTimestamp = latestTimestamp;
      this.coverUri = coverUri;
   }

   public final int getAssetCount() {
      return this.assetCount;
   }

   public final String getBucketId() {
      return this.bucketId;
   }

   public final String getBucketName() {
      return this.bucketName;
   }

   public final String getCoverUri() {
      return this.coverUri;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BucketSummary)) {
         return false;
      } else {
         BucketSummary summary = (BucketSummary)other;
         if (!Intrinsics.areEqual(this.bucketId, summary.bucketId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bucketName, summary.bucketName)) {
            return false;
         } else if (this.assetCount != summary.assetCount) {
            return false;
         } else if (this.latestTimestamp != summary.latestTimestamp) {
            return false;
         } else {
            return Intrinsics.areEqual(this.coverUri, summary.coverUri);
         }
      }
   }

   @Override
   public int hashCode() {
      int result = this.bucketId.hashCode();
      result = result * 31 + this.bucketName.hashCode();
      result = (result * 31 + Integer.hashCode(this.assetCount)) * 31;
      int timestampHash = Long.hashCode(this.latestTimestamp);
      return (result + timestampHash) * 31 + this.coverUri.hashCode();
   }

   @Override
   public String toString() {
      String bucketId = this.bucketId;
      String bucketName = this.bucketName;
      int assetCount = this.assetCount;
      long latestTimestamp = this.latestTimestamp;
      String coverUri = this.coverUri;
      return "MediaBucketSummary(bucketId=" + bucketId + ", bucketName=" + bucketName + ", assetCount=" + assetCount + ", latestTimestamp=" + latestTimestamp + ", coverUri=" + coverUri + ")";
   }
}
