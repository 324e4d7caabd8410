/*
 * Pairs a list of frame paths with a parallel list of how long each path is shown, in
 * milliseconds, forming one cell's timeline for a concat script.
 */
package app.gif;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GifSameFrameTimedInput {
   public final List framePaths;
   public final List durationsMs;

   /**
    * Lengths are not compared here; buildConcatScript requires both lists to be the same size and
    * non-empty, and every duration to be positive.
    */
   public GifSameFrameTimedInput(List framePaths, List durationsMs) {
      Intrinsics.checkNotNullParameter(framePaths, "framePaths");
      Intrinsics.checkNotNullParameter(durationsMs, "durationsMs");
      this.framePaths = framePaths;
      this.durationsMs = durationsMs;
   }

   public final List getFramePaths() {
      return this.framePaths;
   }

   public final List getDurationsMs() {
      return this.durationsMs;
   }

   @Override
   public String toString() {
      return "GifSameFrameTimedInput(framePaths=" + this.framePaths + ", durationsMs=" + this.durationsMs + ')';
   }

   @Override
   public int hashCode() {
      // Hash and equality depend on list contents in order, so the same frames in another order
      // give a different input.
      return this.framePaths.hashCode() * 31 + this.durationsMs.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GifSameFrameTimedInput)) {
         return false;
      } else {
         GifSameFrameTimedInput that = (GifSameFrameTimedInput)other;
         if (!Intrinsics.areEqual(this.framePaths, that.framePaths)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.durationsMs, that.durationsMs);
         }
      }
   }
}
