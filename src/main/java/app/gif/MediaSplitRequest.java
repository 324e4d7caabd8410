/*
 * Bundles a split plan with the output paths it writes to, as an immutable value whose equality
 * and hash compare both parts.
 */
package app.gif;

import app.media.split.MediaSplitPlan;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MediaSplitRequest {
   public final MediaSplitPlan plan;
   public final List<String> outputPaths;

   /**
    * Neither argument may be null. The output list is stored as given, and no check ties its size
    * to the plan.
    */
   public MediaSplitRequest(MediaSplitPlan plan, List<String> outputPaths) {
      Intrinsics.checkNotNullParameter(plan, "plan");
      Intrinsics.checkNotNullParameter(outputPaths, "outputPaths");
      this.plan = plan;
      this.outputPaths = outputPaths;
   }

   public final MediaSplitPlan getPlan() {
      return this.plan;
   }

   public final List<String> getOutputPaths() {
      return this.outputPaths;
   }

   public final MediaSplitRequest copy(MediaSplitPlan plan, List<String> outputPaths) {
      Intrinsics.checkNotNullParameter(plan, "plan");
      Intrinsics.checkNotNullParameter(outputPaths, "outputPaths");
      return new MediaSplitRequest(plan, outputPaths);
   }

   /**
    * Bit 1 keeps the plan of source and bit 2 keeps its output paths, so mask 0 takes both from
    * the arguments and mask 3 returns an equal copy. The final parameter is not read.
    */
   public static MediaSplitRequest copy$default(MediaSplitRequest source, MediaSplitPlan plan, List<String> outputPaths, int mask, Object ignored) {
      if ((mask & 1) != 0) {
         plan = source.plan;
      }

      if ((mask & 2) != 0) {
         outputPaths = source.outputPaths;
      }

      return source.copy(plan, outputPaths);
   }

   @Override
   public String toString() {
      return "MediaSplitRequest(plan=" + this.plan + ", outputPaths=" + this.outputPaths + ')';
   }

   @Override
   public int hashCode() {
      // List hash depends on element order, so the same paths in another order give a different
      // request.
      return this.plan.hashCode() * 31 + this.outputPaths.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MediaSplitRequest)) {
         return false;
      } else {
         MediaSplitRequest that = (MediaSplitRequest)other;
         if (!Intrinsics.areEqual(this.plan, that.plan)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.outputPaths, that.outputPaths);
         }
      }
   }
}
