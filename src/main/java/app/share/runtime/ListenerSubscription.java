/*
 * Handle returned when a listener subscribes; cancelling removes that listener from the monitor's
 * shared set, and repeated cancels change nothing further.
 */
package app.share.runtime;

import app.contract.CloudTaskStrings;

import kotlin.jvm.functions.Function1;
public final class ListenerSubscription implements CloudTaskStrings {
    public final Function1 listener;

    public ListenerSubscription(Function1 listener) {
        this.listener = listener;
    }

    @Override // app.contract.CloudTaskStrings
    public void cancel() {
        ShareStatusMonitor.getListeners().remove(this.listener);
    }
}
