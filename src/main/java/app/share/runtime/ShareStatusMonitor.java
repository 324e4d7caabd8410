/*
 * Holds share status in static state flows and a static listener set, all shared by every caller,
 * and exposes read-only views of both flows plus a listener registration that returns a
 * cancellable subscription.
 */
package app.share.runtime;

import app.contract.CloudTaskStrings;
import app.contract.StyleRequest;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ShareStatusMonitor implements StyleRequest {
    public static final ShareStatusMonitor instance = new ShareStatusMonitor();
    public static final MutableStateFlow activeState = StateFlowKt.MutableStateFlow(false);
    public static final MutableStateFlow pendingState = StateFlowKt.MutableStateFlow(false);
    /**
     * LinkedHashSet keeps registration order and ignores a second add of the same listener;
     * ListenerSubscription.cancel removes from this same set.
     */
    public static final Set listeners = new LinkedHashSet();
    public static final StateFlow activeFlow = FlowKt.asStateFlow(activeState);
    public static final StateFlow pendingFlow = FlowKt.asStateFlow(pendingState);

    public static final Set getListeners() {
        return listeners;
    }

    @Override // app.contract.StyleRequest
    public CloudTaskStrings addListener(Function1 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        listeners.add(listener);
        // The new listener at once receives the current active value; registering the same
        // listener twice calls it again and returns a second subscription, and either one removes
        // the single entry.
        listener.invoke(activeState.getValue());
        return new ListenerSubscription(listener);
    }

    @Override // app.contract.StyleRequest
    public boolean isActive() {
        // Reads the current value directly rather than subscribing.
        return ((Boolean) activeState.getValue()).booleanValue();
    }
}
