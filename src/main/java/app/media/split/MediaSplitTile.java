/*
 * Immutable value for one split tile: its position, order, cover flag, source crop rectangle,
 * width and height. Equality and hashing take in all six fields, so two tiles match only when
 * every field matches.
 */
package app.media.split;

import kotlin.jvm.internal.Intrinsics;

public final class MediaSplitTile {
   public final boolean cover;
   public final int height;
   public final int order;
   public final int position;
   public final SourceCrop rect;
   public final int width;

   /**
    * Only rect is checked for null, and a null rect fails fast. The int values are stored
    * unchecked, so zero or negative sizes are accepted here.
    */
   public MediaSplitTile(int position, int order, boolean cover, SourceCrop rect, int width, int height) {
      Intrinsics.checkNotNullParameter(rect, "rect");
      this.position = position;
      this.order = order;
      this.cover = cover;
      this.rect = rect;
      this.width = width;
      this.height = height;
   }

   public final boolean isCover() {
      return this.cover;
   }

   public final int getHeight() {
      return this.height;
   }

   public final int getOrder() {
      return this.order;
   }

   public final int getPosition() {
      return this.position;
   }

   public final SourceCrop getRect() {
      return this.rect;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MediaSplitTile)) {
         return false;
      } else {
         MediaSplitTile tile = (MediaSplitTile)other;
         if (this.position != tile.position) {
            return false;
         } else if (this.order != tile.order) {
            return false;
         } else if (this.cover != tile.cover) {
            return false;
         } else if (!Intrinsics.areEqual(this.rect, tile.rect)) {
            return false;
         } else if (this.width != tile.width) {
            return false;
         } else {
            return this.height == tile.height;
         }
      }
   }

   public final int getWidth() {
      return this.width;
   }

   public int hashCode() {
      // The hash uses the usual 31-multiplier chain over the same six fields that equals checks.
      // Any field added to one of the two methods must be added to the other, or equal tiles could
      // hash differently.
      return ((((Integer.hashCode(this.position) * 31 + Integer.hashCode(this.order)) * 31 + Boolean.hashCode(this.cover)) * 31 + this.rect.hashCode()) * 31 + Integer.hashCode(this.width)) * 31 + Integer.hashCode(this.height);
   }

   public String toString() {
      int position = this.position;
      int order = this.order;
      boolean cover = this.cover;
      SourceCrop rect = this.rect;
      int width = this.width;
      int height = this.height;
      return "MediaSplitTile(position=" + position + ", order=" + order + ", cover=" + cover + ", rect=" + rect + ", width=" + width + ", height=" + height + ")";
   }
}
