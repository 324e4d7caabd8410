/*
 * Pairs a picker asset with the format fact found for it; both halves must be non-null, and
 * equality, hashing and text output all combine the two.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class FormatEntry {
   public final MediaPickerAsset asset;
   public final AssetFormatFact fact;

   public FormatEntry(MediaPickerAsset asset, AssetFormatFact fact) {
      Intrinsics.checkNotNullParameter(asset, "asset");
      Intrinsics.checkNotNullParameter(fact, "fact");
      this.asset = asset;
      this.fact = fact;
   }

   public final MediaPickerAsset getAsset() {
      return this.asset;
   }

   public final AssetFormatFact getFact() {
      return this.fact;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FormatEntry)) {
         return false;
      } else {
         FormatEntry entry = (FormatEntry)other;
         if (!Intrinsics.areEqual(this.asset, entry.asset)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.fact, entry.fact);
         }
      }
   }

   @Override
   public int hashCode() {
      // Takes the asset hash times 31 plus the fact hash, matching equals, which needs both the
      // asset and the fact to be equal.
      int result = this.asset.hashCode();
      return result * 31 + this.fact.hashCode();
   }

   @Override
   public String toString() {
      MediaPickerAsset asset = this.asset;
      AssetFormatFact fact = this.fact;
      // Prints under the name MediaAssetFormatEntry, embedding the asset's and the fact's own
      // text.
      return "MediaAssetFormatEntry(asset=" + asset + ", fact=" + fact + ")";
   }
}
