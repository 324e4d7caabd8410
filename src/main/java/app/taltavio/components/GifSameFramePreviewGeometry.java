/*
 * Immutable value holding a preview's position, integer size and two flip flags; the six public
 * final fields are set once in the constructor and also exposed through getters. Equality, hashing
 * and the string form all read the same six fields, so instances with equal values behave as one
 * key in hash-based collections.
 */
package app.taltavio.components;

public final class GifSameFramePreviewGeometry {
   public final boolean flipHorizontal;
   public final boolean flipVertical;
   public final int height;
   public final int width;
   public final float x;
   public final float y;

   public GifSameFramePreviewGeometry(float x, float y, int width, int height, boolean flipHorizontal, boolean flipVertical) {
      super();
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
      this.flipHorizontal = flipHorizontal;
      this.flipVertical = flipVertical;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         if (other instanceof GifSameFramePreviewGeometry) {
            GifSameFramePreviewGeometry geometry = (GifSameFramePreviewGeometry)other;
            // Floats go through Float.compare rather than ==, so NaN equals NaN and 0.0f differs
            // from -0.0f, which keeps equals consistent with the Float.hashCode values used in
            // hashCode.
            if (Float.compare(this.x, geometry.x) == 0 && Float.compare(this.y, geometry.y) == 0 && this.width == geometry.width && this.height == geometry.height && this.flipHorizontal == geometry.flipHorizontal && this.flipVertical == geometry.flipVertical) {
               return true;
            }
         }

         result = false;
      }

      return result;
   }

   public final boolean getFlipHorizontal() {
      return this.flipHorizontal;
   }

   public final boolean getFlipVertical() {
      return this.flipVertical;
   }

   public final int getHeight() {
      return this.height;
   }

   public final int getWidth() {
      return this.width;
   }

   public final float getX() {
      return this.x;
   }

   public final float getY() {
      return this.y;
   }

   @Override
   public int hashCode() {
      // Folds x, y, width, height, flipHorizontal and flipVertical in that order with multiplier
      // 31; these are exactly the fields equals compares, and changing one method without the
      // other breaks hash-based collections.
      return ((((Float.hashCode(this.x) * 31 + Float.hashCode(this.y)) * 31 + Integer.hashCode(this.width)) * 31 + Integer.hashCode(this.height)) * 31 + Boolean.hashCode(this.flipHorizontal)) * 31 + Boolean.hashCode(this.flipVertical);
   }

   @Override
   public String toString() {
      // Produces text such as GifSameFramePreviewGeometry(x=1.5, y=0.0, width=20, height=10,
      // flipHorizontal=false, flipVertical=true).
      StringBuilder builder = new StringBuilder();
      builder.append("GifSameFramePreviewGeometry(x=");
      builder.append(this.x);
      builder.append(", y=");
      builder.append(this.y);
      builder.append(", width=");
      builder.append(this.width);
      builder.append(", height=");
      builder.append(this.height);
      builder.append(", flipHorizontal=");
      builder.append(this.flipHorizontal);
      builder.append(", flipVertical=");
      builder.append(this.flipVertical);
      builder.append(')');
      return builder.toString();
   }
}
