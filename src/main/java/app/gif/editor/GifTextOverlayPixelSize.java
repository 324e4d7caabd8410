/*
 * Immutable pair of float pixel dimensions, produced by the overlay measuring code and compared by
 * value.
 */
package app.gif.editor;

public final class GifTextOverlayPixelSize {
   public final float height;
   public final float width;

   public GifTextOverlayPixelSize(float width, float height) {
      this.width = width;
      this.height = height;
   }

   public final float getHeight() {
      return this.height;
   }

   public final float getWidth() {
      return this.width;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GifTextOverlayPixelSize)) {
         return false;
      } else {
         GifTextOverlayPixelSize size = (GifTextOverlayPixelSize)other;
         // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
         // Float.hashCode below, so equal sizes always hash alike.
         if (Float.compare(this.width, size.width) != 0) {
            return false;
         } else {
            return Float.compare(this.height, size.height) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      return Float.hashCode(this.width) * 31 + Float.hashCode(this.height);
   }

   @Override
   public String toString() {
      float width = this.width;
      float height = this.height;
      return "GifTextOverlayPixelSize(width=" + width + ", height=" + height + ")";
   }
}
