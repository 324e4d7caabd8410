/*
 * Pairs a contentScale value of type j0.f_2 with a Compose Alignment to lay out a media preview.
 * Both are required. The defaulting constructor puts in j0.f_2.a.a() for the first and
 * Alignment.Companion.getCenter() for the second when their mask bits are set. Equality, hashing
 * and toString all use both fields.
 */
package app.media;

import androidx.compose.ui.Alignment;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class MediaPreviewLayoutSpec {
   public final j0.f_2 contentScale;
   public final Alignment alignment;

   public MediaPreviewLayoutSpec(j0.f_2 contentScale, Alignment alignment) {
      Intrinsics.checkNotNullParameter(contentScale, "contentScale");
      Intrinsics.checkNotNullParameter(alignment, "alignment");
      this.contentScale = contentScale;
      this.alignment = alignment;
   }

   // Uses the default value for every parameter whose bit is set in mask.
   public MediaPreviewLayoutSpec(j0.f_2 contentScale, Alignment alignment, int mask, DefaultConstructorMarker marker) {
      // Bit 1 picks the contentScale default and bit 2 the alignment default, independently; mask
      // 3 replaces both, and mask 2 keeps the passed contentScale but centres the preview.
      this((mask & 1) != 0 ? j0.f_2.a.a() : contentScale, (mask & 2) != 0 ? Alignment.Companion.getCenter() : alignment);
   }

   public final j0.f_2 getContentScale() {
      return this.contentScale;
   }

   public final Alignment getAlignment() {
      return this.alignment;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MediaPreviewLayoutSpec)) {
         return false;
      } else {
         MediaPreviewLayoutSpec spec = (MediaPreviewLayoutSpec)other;
         if (!Intrinsics.areEqual(this.contentScale, spec.contentScale)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.alignment, spec.alignment);
         }
      }
   }

   @Override
   public int hashCode() {
      // Two-field hash with multiplier 31, matching equals, which compares the same two fields.
      return this.contentScale.hashCode() * 31 + this.alignment.hashCode();
   }

   @Override
   public String toString() {
      return "MmMediaPreviewLayoutSpec(contentScale=" + this.contentScale + ", alignment=" + this.alignment + ")";
   }
}
