/*
 * Keeps at most one deferred action. Setting an action replaces any earlier one, and running it
 * takes the action and clears it first. replaceAndRequestExit stores the action before calling
 * requestExit, so the action is already in place when exit handling runs.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PendingActionHolder {
    public Function0 pendingAction;

    public final void clear() {
        this.pendingAction = null;
    }

    public final void setPendingAction(Function0 action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.pendingAction = action;
    }

    public final void replaceAndRequestExit(Function0 action, Function0 requestExit) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(requestExit, "requestExit");
        setPendingAction(action);
        requestExit.invoke();
    }

    // Runs the stored action at most once
    public final void runPendingAction() {
        Function0 action = this.pendingAction;
        if (action == null) {
            return;
        }
        // Because the field is cleared before invoke, a throwing action is not retried. An action
        // that sets a new pending action keeps it instead of having it wiped.
        this.pendingAction = null;
        action.invoke();
    }
}
