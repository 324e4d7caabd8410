/*
 * Keeps one process-wide granted flag in a StateFlow that starts as true. onRequestResult
 * overwrites it and reset forces it to false. isGranted and getState read the same flow, so
 * collectors of getState see every change.
 */
package app.core;

import app.api.PermissionGrant;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PermissionGrantState implements PermissionGrant {
    public static final PermissionGrantState instance = new PermissionGrantState();

    public static final MutableStateFlow grantedFlow = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    public static final StateFlow grantedState = FlowKt.asStateFlow(grantedFlow);

    @Override
    public void onRequestResult(int requestCode, boolean doNotAskAgain) {
        MutableStateFlow xVar = grantedFlow;
        // Stores true only for request code 200 with doNotAskAgain false. Any other code, or 200
        // with the flag set, stores false.
        boolean granted = (requestCode == 200) && !doNotAskAgain;
        xVar.setValue(granted);
    }

    @Override
    public boolean isGranted() {
        return ((Boolean) grantedFlow.getValue()).booleanValue();
    }

    @Override
    public StateFlow getState() {
        return grantedState;
    }

    @Override
    public void reset() {
        grantedFlow.setValue(Boolean.FALSE);
    }
}
