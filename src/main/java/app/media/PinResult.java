/*
 * Tracks the frame held as current and the frames that have been replaced but not yet freed.
 * replace moves the old current frame into retiredFrames without closing it. release closes only
 * those frames in a batch that are still retired. close frees the current frame and every retired
 * frame, then empties both.
 */
package app.media;

import F.m0_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PinResult implements AutoCloseable {
   public final m0_2 currentFrameState = F.h1_2.j(null, null, 2, null);
   public final List retiredFrames = new ArrayList();

   public final FrameHandle getCurrent() {
      return (FrameHandle)this.currentFrameState.getValue();
   }

   @Override
   public void close() {
      FrameHandle current = this.getCurrent();
      if (current != null) {
         current.close();
      }

      this.setCurrent(null);
      Iterator iterator = this.retiredFrames.iterator();

      while(iterator.hasNext()) {
         ((FrameHandle)iterator.next()).close();
      }

      this.retiredFrames.clear();
   }

   public final void replace(FrameHandle frame) {
      Intrinsics.checkNotNullParameter(frame, "frame");
      FrameHandle previous = this.getCurrent();
      if (previous != null) {
         // The replaced frame is kept open, not closed, until release or close frees it.
         this.retiredFrames.add(previous);
      }

      this.setCurrent(frame);
   }

   public final void release(List batch) {
      Intrinsics.checkNotNullParameter(batch, "batch");
      Iterator iterator = batch.iterator();

      while(iterator.hasNext()) {
         FrameHandle frame = (FrameHandle)iterator.next();
         // remove returns false for a frame that is not in the list, so a frame released twice, or
         // the current frame passed in a batch, is not closed here.
         if (this.retiredFrames.remove(frame)) {
            frame.close();
         }
      }

   }

   public final List getPendingFrames() {
      // Returns a separate copy, so callers can iterate it while release or close change the list.
      return kotlin.collections.CollectionsKt.toList(this.retiredFrames);
   }

   public final void setCurrent(FrameHandle frame) {
      this.currentFrameState.setValue(frame);
   }
}
