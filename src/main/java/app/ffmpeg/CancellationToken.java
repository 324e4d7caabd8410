/*
 * Gives coroutines a shared cancellation flag. The token is a coroutine context element registered
 * under its Key companion, so code running in that context can look it up, and its flag is a state
 * flow that starts false and that cancel switches to true for every collector.
 */
package app.ffmpeg;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CancellationToken extends AbstractCoroutineContextElement {
   public final MutableStateFlow<Boolean> cancelled;
   public static final CancellationToken.Key Companion;

   public CancellationToken() {
      super(Companion);
      this.cancelled = StateFlowKt.MutableStateFlow(Boolean.FALSE);
   }

   public final MutableStateFlow<Boolean> getCancelledFlow() {
      return this.cancelled;
   }

   /**
    * One-way switch: nothing sets the flag back, and a repeat call stores an equal value, which a
    * state flow does not emit again.
    */
   public final void cancel() {
      this.cancelled.setValue(Boolean.TRUE);
   }

   static {
      CancellationToken.Key key = new CancellationToken.Key((DefaultConstructorMarker)null);
      Companion = key;
   }

   public static final class Key implements CoroutineContext.Key<CancellationToken> {
      public Key() {
      }

      public Key(DefaultConstructorMarker marker) {
         this();
      }
   }
}
