package app.share.runtime;

import app.contract.CloudTaskStrings;
import app.contract.StyleRequest;

import support.functions.Function1;

import support.intrinsics.Intrinsics;

import support.flow.FlowKt;
import support.flow.MutableStateFlow;
import support.flow.StateFlow;
import support.flow.StateFlowKt;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ShareStatusMonitor implements StyleRequest {
    public static final ShareStatusMonitor instance = new ShareStatusMonitor();
    public static final MutableStateFlow activeState = StateFlowKt.MutableStateFlow(false);
    public static final MutableStateFlow pendingState = StateFlowKt.MutableStateFlow(false);
    /**
     * Insertion-ordered set: adding the same function object twice keeps a single entry.
     */
    public static final Set listeners = new LinkedHashSet();
    /**
     * Read-only views over the two mutable flows above.
     */
    public static final StateFlow activeFlow = FlowKt.asStateFlow(activeState);
    public static final StateFlow pendingFlow = FlowKt.asStateFlow(pendingState);

    public static final Set getListeners() {
        return listeners;
    }

    @Override // app.contract.StyleRequest
    public CloudTaskStrings addListener(Function1 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        listeners.add(listener);
        // A new listener gets the current active value at once, before any later change.
        listener.invoke(activeState.getValue());
        return new ListenerSubscription(listener);
    }

    @Override // app.contract.StyleRequest
    public boolean isActive() {
        return ((Boolean) activeState.getValue()).booleanValue();
    }
}
