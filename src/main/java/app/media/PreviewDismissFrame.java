/*
 * Holds the X and Y translation and the background alpha for one frame of a preview dismiss, with
 * value equality over the three floats. Values are stored as given, with no range check on the
 * alpha.
 */
package app.media;

public final class PreviewDismissFrame {
   public final float translationX;
   public final float translationY;
   public final float backgroundAlpha;

   public PreviewDismissFrame(float translationX, float translationY, float backgroundAlpha) {
      super();
      this.translationX = translationX;
      this.translationY = translationY;
      this.backgroundAlpha = backgroundAlpha;
   }

   public final float getBackgroundAlpha() {
      return this.backgroundAlpha;
   }

   public final float getTranslationX() {
      return this.translationX;
   }

   public final float getTranslationY() {
      return this.translationY;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PreviewDismissFrame)) {
         return false;
      } else {
         PreviewDismissFrame frame = (PreviewDismissFrame)other;
         // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike
         // ==.
         if (Float.compare(this.translationX, frame.translationX) != 0) {
            return false;
         } else if (Float.compare(this.translationY, frame.translationY) != 0) {
            return false;
         } else {
            return Float.compare(this.backgroundAlpha, frame.backgroundAlpha) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      // Float.hashCode follows the same bit-level view as Float.compare, which keeps hashing
      // consistent with equals.
      int result = Float.hashCode(this.translationX);
      result = result * 31 + Float.hashCode(this.translationY);
      return result * 31 + Float.hashCode(this.backgroundAlpha);
   }

   @Override
   public String toString() {
      float translationX = this.translationX;
      float translationY = this.translationY;
      float backgroundAlpha = this.backgroundAlpha;
      // Prints under the name MmMediaPreviewDismissVisualFrame.
      return "MmMediaPreviewDismissVisualFrame(translationX=" + translationX + ", translationY=" + translationY + ", backgroundAlpha=" + backgroundAlpha + ")";
   }
}
