/*
 * Immutable rectangle given by left, top, right and bottom edges as doubles, plus a cover flag. In
 * the registry, regions made from partition rects are built with cover false, and each cover
 * layout adds one full-frame region from 0.0 to 1.0 with cover true.
 */
package app.media.split;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SplitRegion {
   public final double bottom;
   public final boolean cover;
   public final double left;
   public final double right;
   public final double top;

   public SplitRegion(double left, double top, double right, double bottom, boolean cover) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
      this.cover = cover;
   }

   public final double getBottom() {
      return this.bottom;
   }

   public final boolean isCover() {
      return this.cover;
   }

   public final double getLeft() {
      return this.left;
   }

   public final double getRight() {
      return this.right;
   }

   public final double getTop() {
      return this.top;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SplitRegion)) {
         return false;
      } else {
         SplitRegion region = (SplitRegion)other;
         // Double.compare is used here instead of ==, so NaN edges equal each other and 0.0
         // differs from -0.0. This keeps equals consistent with Double.hashCode.
         if (Double.compare(this.left, region.left) != 0) {
            return false;
         } else if (Double.compare(this.top, region.top) != 0) {
            return false;
         } else if (Double.compare(this.right, region.right) != 0) {
            return false;
         } else if (Double.compare(this.bottom, region.bottom) != 0) {
            return false;
         } else {
            return this.cover == region.cover;
         }
      }
   }

   public int hashCode() {
      return (((Double.hashCode(this.left) * 31 + Double.hashCode(this.top)) * 31 + Double.hashCode(this.right)) * 31 + Double.hashCode(this.bottom)) * 31 + Boolean.hashCode(this.cover);
   }

   public String toString() {
      double left = this.left;
      double top = this.top;
      double right = this.right;
      double bottom = this.bottom;
      boolean cover = this.cover;
      return "SplitRegion(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ", cover=" + cover + ")";
   }

   /**
    * Defaulting constructor: bit 16 of mask stands for the fifth parameter, and when it is set,
    * cover becomes false whatever value was passed. The registry passes 16, so every region it
    * builds from a partition rect is non-cover.
    */
   public SplitRegion(double left, double top, double right, double bottom, boolean cover, int mask, DefaultConstructorMarker marker) {
      this(left, top, right, bottom, (mask & 16) != 0 ? false : cover);
   }
}
