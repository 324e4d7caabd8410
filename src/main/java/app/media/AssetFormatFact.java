/*
 * Records the outcome of inspecting one media asset's format as nine final fields, five of which
 * must be non-null at construction. Instances are replaced rather than changed: copy builds a
 * fresh object from nine arguments, and copy$default first fills the flagged arguments from an
 * existing fact, so callers change only the fields they name. equals, hashCode and toString all
 * cover the same nine fields in declaration order, which keeps equal facts hashing alike.
 */
package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.common.LivePhotoDetails;
import com.drarinex.fire.common.PhotoMediaKind;

public final class AssetFormatFact {
   public final String assetId;
   public final String declaredExtension;
   /**
    * May be null: neither the constructor nor copy checks it, and hashCode maps null to 0.
    */
   public final MediaContentFormat contentFormat;
   public final GifState status;
   public final String sourceVersion;
   public final long inspectedAtMillis;
   /**
    * May be null, and null is the value the default-argument constructor uses for mask bit 64;
    * equals compares it by reference.
    */
   public final PhotoMediaKind mediaKind;
   /**
    * Checked non-null; mask bit 128 in the default-argument constructor substitutes an empty
    * string.
    */
   public final String failureReason;
   public final LivePhotoDetails livePhotoDetails;

   /**
    * A null assetId, declaredExtension, status, sourceVersion or failureReason throws from the
    * checks below before any field is assigned; the other four arguments pass through unchecked.
    */
   public AssetFormatFact(String assetId, String declaredExtension, MediaContentFormat contentFormat, GifState status, String sourceVersion, long inspectedAtMillis, PhotoMediaKind mediaKind, String failureReason, LivePhotoDetails livePhotoDetails) {
      Intrinsics.checkNotNullParameter(assetId, "assetId");
      Intrinsics.checkNotNullParameter(declaredExtension, "declaredExtension");
      Intrinsics.checkNotNullParameter(status, "status");
      Intrinsics.checkNotNullParameter(sourceVersion, "sourceVersion");
      Intrinsics.checkNotNullParameter(failureReason, "failureReason");
      this.assetId = assetId;
      this.declaredExtension = declaredExtension;
      this.contentFormat = contentFormat;
      this.status = status;
      this.sourceVersion = sourceVersion;
      this.inspectedAtMillis = inspectedAtMillis;
      this.mediaKind = mediaKind;
      this.failureReason = failureReason;
      this.livePhotoDetails = livePhotoDetails;
   }

   public final String getAssetId() {
      return this.assetId;
   }

   public final MediaContentFormat getContentFormat() {
      return this.contentFormat;
   }

   public final String getDeclaredExtension() {
      return this.declaredExtension;
   }

   public final String getFailureReason() {
      return this.failureReason;
   }

   public final long getInspectedAtMillis() {
      return this.inspectedAtMillis;
   }

   public final LivePhotoDetails getLivePhotoDetails() {
      return this.livePhotoDetails;
   }

   public final PhotoMediaKind getMediaKind() {
      return this.mediaKind;
   }

   public final String getSourceVersion() {
      return this.sourceVersion;
   }

   public final GifState getStatus() {
      return this.status;
   }

   // Default-argument constructor: mask bits 64, 128 and 256 default the media kind, failure reason and details.
   public AssetFormatFact(String assetId, String declaredExtension, MediaContentFormat contentFormat, GifState status, String sourceVersion, long inspectedAtMillis, PhotoMediaKind mediaKind, String failureReason, LivePhotoDetails livePhotoDetails, int mask, DefaultConstructorMarker marker) {
      // Bits 1 through 32 are not consulted, so the first six arguments are always used as passed;
      // for example mask 320 (64 + 256) nulls the media kind and details while keeping the given
      // failure reason.
      this(assetId, declaredExtension, contentFormat, status, sourceVersion, inspectedAtMillis, (mask & 64) != 0 ? null : mediaKind, (mask & 128) != 0 ? "" : failureReason, (mask & 256) != 0 ? null : livePhotoDetails);
   }

   /**
    * The receiver's own fields are not read here; copy$default is where current values get merged
    * in, and this method repeats the constructor's non-null checks on the merged result.
    */
   public final AssetFormatFact copy(String assetId, String declaredExtension, MediaContentFormat contentFormat, GifState status, String sourceVersion, long inspectedAtMillis, PhotoMediaKind mediaKind, String failureReason, LivePhotoDetails livePhotoDetails) {
      Intrinsics.checkNotNullParameter(assetId, "assetId");
      Intrinsics.checkNotNullParameter(declaredExtension, "declaredExtension");
      Intrinsics.checkNotNullParameter(status, "status");
      Intrinsics.checkNotNullParameter(sourceVersion, "sourceVersion");
      Intrinsics.checkNotNullParameter(failureReason, "failureReason");
      return new AssetFormatFact(assetId, declaredExtension, contentFormat, status, sourceVersion, inspectedAtMillis, mediaKind, failureReason, livePhotoDetails);
   }

   // Keeps the current value for every parameter flagged in mask.
   public static AssetFormatFact copy$default(AssetFormatFact fact, String assetId, String declaredExtension, MediaContentFormat contentFormat, GifState status, String sourceVersion, long inspectedAtMillis, PhotoMediaKind mediaKind, String failureReason, LivePhotoDetails livePhotoDetails, int mask, Object marker) {
      // Each of the nine bits maps to one parameter in declaration order, from 1 for assetId up to
      // 256 for livePhotoDetails; for example mask 130 (2 + 128) keeps the extension and failure
      // reason from fact and takes the other seven arguments as passed.
      if ((mask & 1) != 0) {
         assetId = fact.assetId;
      }

      if ((mask & 2) != 0) {
         declaredExtension = fact.declaredExtension;
      }

      if ((mask & 4) != 0) {
         contentFormat = fact.contentFormat;
      }

      if ((mask & 8) != 0) {
         status = fact.status;
      }

      if ((mask & 16) != 0) {
         sourceVersion = fact.sourceVersion;
      }

      if ((mask & 32) != 0) {
         inspectedAtMillis = fact.inspectedAtMillis;
      }

      if ((mask & 64) != 0) {
         mediaKind = fact.mediaKind;
      }

      if ((mask & 128) != 0) {
         failureReason = fact.failureReason;
      }

      if ((mask & 256) != 0) {
         livePhotoDetails = fact.livePhotoDetails;
      }

      // Merged values come from a fact that already passed the checks, so only unflagged arguments
      // can still trip the non-null checks in copy.
      return fact.copy(assetId, declaredExtension, contentFormat, status, sourceVersion, inspectedAtMillis, mediaKind, failureReason, livePhotoDetails);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AssetFormatFact)) {
         return false;
      } else {
         AssetFormatFact fact = (AssetFormatFact)other;
         if (!Intrinsics.areEqual(this.assetId, fact.assetId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.declaredExtension, fact.declaredExtension)) {
            return false;
         } else if (!Intrinsics.areEqual(this.contentFormat, fact.contentFormat)) {
            return false;
         } else if (this.status != fact.status) {
            return false;
         } else if (!Intrinsics.areEqual(this.sourceVersion, fact.sourceVersion)) {
            return false;
         } else if (this.inspectedAtMillis != fact.inspectedAtMillis) {
            return false;
         } else if (this.mediaKind != fact.mediaKind) {
            return false;
         } else if (!Intrinsics.areEqual(this.failureReason, fact.failureReason)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.livePhotoDetails, fact.livePhotoDetails);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the fields in the same order as equals with a multiplier of 31 per step, adding 0
      // for a null contentFormat, mediaKind or livePhotoDetails; each standalone multiplication
      // applies the 31 for the term added next.
      int result = this.assetId.hashCode();
      result = result * 31 + this.declaredExtension.hashCode();
      result *= 31;
      MediaContentFormat contentFormat = this.contentFormat;
      int formatHash = contentFormat == null ? 0 : contentFormat.hashCode();
      result = (result + formatHash) * 31 + this.status.hashCode();
      result = (result * 31 + this.sourceVersion.hashCode()) * 31;
      int timeHash = Long.hashCode(this.inspectedAtMillis);
      result = (result + timeHash) * 31;
      PhotoMediaKind mediaKind = this.mediaKind;
      int kindHash = mediaKind == null ? 0 : mediaKind.hashCode();
      result = (result + kindHash) * 31 + this.failureReason.hashCode();
      result *= 31;
      LivePhotoDetails livePhotoDetails = this.livePhotoDetails;
      int detailsHash = livePhotoDetails == null ? 0 : livePhotoDetails.hashCode();
      return result + detailsHash;
   }

   @Override
   public String toString() {
      String assetId = this.assetId;
      String declaredExtension = this.declaredExtension;
      MediaContentFormat contentFormat = this.contentFormat;
      GifState status = this.status;
      String sourceVersion = this.sourceVersion;
      long inspectedAtMillis = this.inspectedAtMillis;
      PhotoMediaKind mediaKind = this.mediaKind;
      String failureReason = this.failureReason;
      LivePhotoDetails livePhotoDetails = this.livePhotoDetails;
      return "MediaAssetFormatFact(assetId=" + assetId + ", declaredExtension=" + declaredExtension + ", contentFormat=" + contentFormat + ", status=" + status + ", sourceVersion=" + sourceVersion + ", inspectedAtMillis=" + inspectedAtMillis + ", mediaKind=" + mediaKind + ", failureReason=" + failureReason + ", livePhotoDetails=" + livePhotoDetails + ")";
   }
}
