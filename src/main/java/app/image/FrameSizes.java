/*
 * Computes even-sided frame dimensions, shrinking them in proportion when a maximum side is given
 * and exceeded.
 */
package app.image;

import kotlin.math.MathKt;

public abstract class FrameSizes {
   public static final Size fitSize(int width, int height, Integer maxSide) {
      Size size = new Size(alignToFour(width), alignToFour(height));
      if (maxSide == null) {
         return size;
      } else if (size.getMaxSide() <= maxSide) {
         return size;
      } else {
         // Example: 1920x1080 with maxSide 480 gives scale 0.25 and 480x270; both sides are made
         // even again after rounding.
         float scale = (float)maxSide / (float)size.getMaxSide();
         return new Size(alignToFour(MathKt.roundToInt((float)size.getWidth() * scale)), alignToFour(MathKt.roundToInt((float)size.getHeight() * scale)));
      }
   }

   // even value, at least 2
   public static final int alignToFour(int value) {
      int atLeastTwo = Math.max(2, value);
      return Math.max(2, atLeastTwo % 2 != 0 ? atLeastTwo - 1 : atLeastTwo);
   }
}
