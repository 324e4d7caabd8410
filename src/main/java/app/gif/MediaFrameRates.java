package app.gif;

import app.media.ImageInfo;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

import kotlin.ranges.RangesKt;

public abstract class MediaFrameRates {
   /** Resolves a requested frame stride against the selected media rate. */
   public static final int resolveFrameStep(ImageInfo $this$resolveFrameStep, int requested) {
      Intrinsics.checkNotNullParameter($this$resolveFrameStep, "<this>");
      // The request is clamped to 1..30 and then capped by the frame rate. A request of 40 at 24
      // fps gives 24, and a request of 0 gives 1.
      return Math.min(RangesKt.coerceIn(requested, 1, 30), readFrameRate($this$resolveFrameStep));
   }

   /** Reads the media's frame rate, rounded and clamped to 1..30; 1 when unknown. */
   public static final int readFrameRate(ImageInfo $this$readFrameRate) {
      Intrinsics.checkNotNullParameter($this$readFrameRate, "<this>");
      Double frameRate = $this$readFrameRate.getFrameRate();
      // Rounding happens before clamping, so 0.4 fps rounds to 0 and is raised to 1, and 29.97
      // becomes 30.
      return frameRate != null ? RangesKt.coerceIn(MathKt.roundToInt(frameRate.doubleValue()), 1, 30) : 1;
   }
}
