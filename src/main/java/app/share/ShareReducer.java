/*
 * Implements the share flow's status machine as one pure function: reduce takes the current
 * ShareStatus and a ShareEvent and returns the next status, building new values through
 * constructors and copies instead of changing the old one. Open, Retry and Close start, restart or
 * end a session. Prepared and CapabilityPrepared fill in the per-target capability map.
 * SelectTarget, SelectionProgress and TargetResult drive one dispatch to a chosen target and
 * decide whether the session closes or returns to Ready.
 */
package app.share;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.ranges.RangesKt;
import java.util.Map;

/**
 * Has no instance members and only the static reduce, so it serves as a holder for that function.
 */
public abstract class ShareReducer {
   // Applies an event to the current share status; an event that does not fit the status leaves it unchanged.
   public static final ShareStatus reduce(ShareStatus $this$reduce, ShareEvent event) {
      // Only the SelectionProgress branch assigns this; when that event carries a null progress,
      // the copy below stores null and clears any earlier value.
      Float progress = null;
      Intrinsics.checkNotNullParameter($this$reduce, "<this>");
      Intrinsics.checkNotNullParameter(event, "event");
      // Open is accepted from every status, Closed and Failed included, and starts over from the
      // event's request; capabilities take the constructor default, so a previously prepared map
      // is dropped.
      if (event instanceof ShareEvent.Open) {
         $this$reduce = new ShareStatus.Preparing(((ShareEvent.Open)event).getRequest(), (Map)null, 2, null);
      } else if (event instanceof ShareEvent.Prepared) {
         // Preparing becomes Ready with the full map and no outcome; Ready and Dispatching swap in
         // the new map and keep the rest (copy masks 5 and 13 keep request and outcome, or
         // request, target and progress). Failed and Closed ignore it.
         if ($this$reduce instanceof ShareStatus.Preparing) {
            $this$reduce = new ShareStatus.Ready(((ShareStatus.Preparing)$this$reduce).getRequest(), ((ShareEvent.Prepared)event).getCapabilities(), (ShareOutcome)null, 4, null);
         } else if ($this$reduce instanceof ShareStatus.Ready) {
            $this$reduce = ShareStatus.Ready.copy$default((ShareStatus.Ready)$this$reduce, (ShareRequest)null, ((ShareEvent.Prepared)event).getCapabilities(), (ShareOutcome)null, 5, (Object)null);
         } else if ($this$reduce instanceof ShareStatus.Dispatching) {
            $this$reduce = ShareStatus.Dispatching.copy$default((ShareStatus.Dispatching)$this$reduce, (ShareRequest)null, ((ShareEvent.Prepared)event).getCapabilities(), (ShareTarget)null, (Float)null, 13, (Object)null);
         }
      } else if (event instanceof ShareEvent.CapabilityPrepared) {
         if ($this$reduce instanceof ShareStatus.Preparing) {
            // MapsKt.plus returns a new map with this one entry; an existing entry for the same
            // target is replaced, e.g. {A: unavailable} plus (A, available) gives {A: available}.
            $this$reduce = ShareStatus.Preparing.copy$default((ShareStatus.Preparing)$this$reduce, (ShareRequest)null, MapsKt.plus(((ShareStatus.Preparing)$this$reduce).getCapabilities(), TuplesKt.to(((ShareEvent.CapabilityPrepared)event).getTarget(), ((ShareEvent.CapabilityPrepared)event).getCapability())), 1, (Object)null);
         } else if ($this$reduce instanceof ShareStatus.Ready) {
            $this$reduce = ShareStatus.Ready.copy$default((ShareStatus.Ready)$this$reduce, (ShareRequest)null, MapsKt.plus(((ShareStatus.Ready)$this$reduce).getCapabilities(), TuplesKt.to(((ShareEvent.CapabilityPrepared)event).getTarget(), ((ShareEvent.CapabilityPrepared)event).getCapability())), (ShareOutcome)null, 5, (Object)null);
         } else if ($this$reduce instanceof ShareStatus.Dispatching) {
            $this$reduce = ShareStatus.Dispatching.copy$default((ShareStatus.Dispatching)$this$reduce, (ShareRequest)null, MapsKt.plus(((ShareStatus.Dispatching)$this$reduce).getCapabilities(), TuplesKt.to(((ShareEvent.CapabilityPrepared)event).getTarget(), ((ShareEvent.CapabilityPrepared)event).getCapability())), (ShareTarget)null, (Float)null, 13, (Object)null);
         }
      } else if (event instanceof ShareEvent.PreparationFailed) {
         // Only a status that is still preparing can fail; a late failure in Ready or Dispatching
         // is dropped.
         if ($this$reduce instanceof ShareStatus.Preparing) {
            $this$reduce = new ShareStatus.Failed(((ShareStatus.Preparing)$this$reduce).getRequest(), ((ShareEvent.PreparationFailed)event).getErrorCode(), ((ShareEvent.PreparationFailed)event).getMessage());
         }
      } else {
         if (event instanceof ShareEvent.SelectTarget) {
            // While preparing, a target can be chosen only once its capability has arrived and is
            // available; otherwise nothing changes, since Preparing carries no outcome to report
            // through.
            if ($this$reduce instanceof ShareStatus.Preparing) {
               ShareTargetCapability capability = (ShareTargetCapability)((ShareStatus.Preparing)$this$reduce).getCapabilities().get(((ShareEvent.SelectTarget)event).getTarget());
               if (capability != null && capability.isAvailable()) {
                  $this$reduce = new ShareStatus.Dispatching(((ShareStatus.Preparing)$this$reduce).getRequest(), ((ShareStatus.Preparing)$this$reduce).getCapabilities(), ((ShareEvent.SelectTarget)event).getTarget(), (Float)null, 8, null);
               }
            } else if ($this$reduce instanceof ShareStatus.Ready) {
               ShareTargetCapability capability = (ShareTargetCapability)((ShareStatus.Ready)$this$reduce).getCapabilities().get(((ShareEvent.SelectTarget)event).getTarget());
               String reason;
               if (capability != null && capability.isAvailable()) {
                  $this$reduce = new ShareStatus.Dispatching(((ShareStatus.Ready)$this$reduce).getRequest(), ((ShareStatus.Ready)$this$reduce).getCapabilities(), ((ShareEvent.SelectTarget)event).getTarget(), (Float)null, 8, null);
               } else {
                  // A missing capability and one with a null reason both fall back to the key
                  // share.provider_missing; the status stays Ready with only its outcome replaced
                  // (mask 3).
                  reason = capability != null ? capability.getUnavailableReason() : null;
                  if (reason == null) {
                     reason = "share.provider_missing";
                  }

                  $this$reduce = ShareStatus.Ready.copy$default((ShareStatus.Ready)$this$reduce, (ShareRequest)null, (Map)null, new ShareOutcome.Unsupported(reason), 3, (Object)null);
               }
            }
         } else if (event instanceof ShareEvent.SelectionProgress) {
            // Targets are compared with ==, so progress reported for any target other than the one
            // being dispatched is ignored.
            if ($this$reduce instanceof ShareStatus.Dispatching && ((ShareStatus.Dispatching)$this$reduce).getTarget() == ((ShareEvent.SelectionProgress)event).getTarget()) {
               Float rawProgress = ((ShareEvent.SelectionProgress)event).getProgress();
               if (rawProgress != null) {
                  // Clamped into 0..1: 1.4 becomes 1.0 and -0.2 becomes 0.0; mask 7 keeps request,
                  // capabilities and target.
                  progress = RangesKt.coerceIn(rawProgress.floatValue(), 0.0F, 1.0F);
               }

               $this$reduce = ShareStatus.Dispatching.copy$default((ShareStatus.Dispatching)$this$reduce, (ShareRequest)null, (Map)null, (ShareTarget)null, progress, 7, (Object)null);
            }
         } else if (event instanceof ShareEvent.TargetResult) {
            if ($this$reduce instanceof ShareStatus.Dispatching && ((ShareStatus.Dispatching)$this$reduce).getTarget() == ((ShareEvent.TargetResult)event).getTarget()) {
               boolean terminal;
               // Transferred, Launched, Completed and Returned close the session; any other
               // outcome goes back to Ready with that outcome and the same capabilities, so
               // another target can be selected.
               if (!Intrinsics.areEqual(((ShareEvent.TargetResult)event).getOutcome(), ShareOutcome.Transferred.INSTANCE) && !Intrinsics.areEqual(((ShareEvent.TargetResult)event).getOutcome(), ShareOutcome.Launched.INSTANCE) && !Intrinsics.areEqual(((ShareEvent.TargetResult)event).getOutcome(), ShareOutcome.Completed.INSTANCE)) {
                  terminal = Intrinsics.areEqual(((ShareEvent.TargetResult)event).getOutcome(), ShareOutcome.Returned.INSTANCE);
               } else {
                  terminal = true;
               }

               if (terminal) {
                  $this$reduce = ShareStatus.Closed.INSTANCE;
               } else {
                  $this$reduce = new ShareStatus.Ready(((ShareStatus.Dispatching)$this$reduce).getRequest(), ((ShareStatus.Dispatching)$this$reduce).getCapabilities(), ((ShareEvent.TargetResult)event).getOutcome());
               }
            }
         } else if (Intrinsics.areEqual(event, ShareEvent.Retry.INSTANCE)) {
            // Retry reopens preparation for the failed request with default capabilities; in every
            // other status it has no effect.
            if ($this$reduce instanceof ShareStatus.Failed) {
               $this$reduce = new ShareStatus.Preparing(((ShareStatus.Failed)$this$reduce).getRequest(), (Map)null, 2, null);
            }
         } else {
            // Close ends the session from any status; an event of a type not handled above reaches
            // the throw rather than being ignored.
            if (!Intrinsics.areEqual(event, ShareEvent.Close.INSTANCE)) {
               throw new NoWhenBranchMatchedException();
            }

            $this$reduce = ShareStatus.Closed.INSTANCE;
         }
      }

      return $this$reduce;
   }
}
