/*
 * Turns a list of per-frame durations into an FFmpeg filter chain that retimes frames by index.
 * buildSetptsFilter validates the durations, accumulates each frame's start offset, and asks
 * buildIfExpression for a nested if() expression over the frame number N. An optional target
 * duration extends the timing past the last listed frame at a fixed step.
 */
package app.ffmpeg;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class TimelineFilters {
   /**
    * Bit 4 of defaults sets targetDurationMs to null.
    */
   public static String buildSetptsFilter$default(List frameDurations, long durationMs, Long targetDurationMs, int defaults, Object unused) {
      if ((defaults & 4) != 0) {
         targetDurationMs = null;
      }

      return buildSetptsFilter(frameDurations, durationMs, targetDurationMs);
   }

   public static final String buildSetptsFilter(List<Long> frameDurations, long durationMs, Long targetDurationMs) {
      Intrinsics.checkNotNullParameter(frameDurations, "frameDurations");
      boolean valid;
      // Requires at least one frame, every duration positive, durationMs positive and any target
      // positive; an empty list or a zero anywhere fails.
      if (frameDurations.isEmpty()) {
         valid = false;
      } else {
         valid = true;
         Iterator iterator = frameDurations.iterator();

         while(iterator.hasNext()) {
            if (((Number)iterator.next()).longValue() <= 0L) {
               valid = false;
               break;
            }
         }
      }

      if (!valid || durationMs <= 0L || targetDurationMs != null && targetDurationMs <= 0L) {
         throw new IllegalArgumentException("Failed requirement.");
      }

      // Start offset of every frame, used to map frame index N to its presentation time.
      List<Long> startOffsets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(frameDurations, 10));
      long offset = 0L;
      Iterator iterator = frameDurations.iterator();

      while(iterator.hasNext()) {
         long frameDuration = ((Number)iterator.next()).longValue();
         // The check comes before adding, so offset + frameDuration never wraps past
         // Long.MAX_VALUE; the last frame's duration is checked too, although only start offsets
         // are kept.
         if (frameDuration > Long.MAX_VALUE - offset) {
            throw new IllegalArgumentException("Animation timeline is too long");
         }

         startOffsets.add(offset);
         offset = frameDuration + offset;
      }

      // Example: durations 100, 200, 300 give offsets 0, 100, 300 and the expression
      // if(lte(N\,1)\,if(lte(N\,0)\,0\,100)\,300).
      String expression = buildIfExpression(startOffsets, 0, CollectionsKt.getLastIndex(startOffsets));
      if (targetDurationMs != null) {
         long targetDuration = targetDurationMs;
         int lastIndex = CollectionsKt.getLastIndex(startOffsets);
         Object lastOffset = CollectionsKt.last(startOffsets);
         int lastFrameIndex = CollectionsKt.getLastIndex(startOffsets);
         // Frames past the last index continue from the last start offset in steps of
         // targetDuration: with offsets 0, 100, 300 and a target of 50, frame 4 gets 300 +
         // (4-2)*50 = 400. Commas are escaped so they stay inside the expression.
         String extended = "if(lte(N\\," + lastIndex + ")\\," + expression + "\\,(" + lastOffset + "+(N-" + lastFrameIndex + ")*" + targetDuration + "))";
         if (extended != null) {
            expression = extended;
         }
      }

      // The first setpts rebases timestamps to zero and concat passes the single video stream
      // through. The last setpts divides the chosen offset by durationMs and by the time base,
      // then rounds it to an integer timestamp.
      return "setpts=PTS-STARTPTS,concat=n=1:v=1:a=0,setpts=round(" + expression + "/" + durationMs + "/TB)";
   }

   // Builds a balanced if-tree that picks the offset of frame N.
   public static final String buildIfExpression(List<Long> offsets, int start, int end) {
      String result;
      if (start == end) {
         result = String.valueOf(((Number)offsets.get(start)).longValue());
      } else {
         // Splitting at the midpoint keeps nesting depth near log2 of the frame count instead of
         // one long chain; each node compares N with the last index of its left half.
         int middle = (end - start) / 2 + start;
         String left = buildIfExpression(offsets, start, middle);
         String right = buildIfExpression(offsets, middle + 1, end);
         result = "if(lte(N\\," + middle + ")\\," + left + "\\," + right + ")";
      }

      return result;
   }
}
