/*
 * Pairs an output record with a callback that asks for the preview to be dismissed, as an
 * immutable value with field-based equality, hashing and text form.
 */
package app.taltavio.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TaltaVioOutputQuickPanelState {
    public final TaltaVioOutputRecord record;
    public final Function0 requestPreviewDismiss;

    public TaltaVioOutputQuickPanelState(TaltaVioOutputRecord record, Function0 requestPreviewDismiss) {
        Intrinsics.checkNotNullParameter(record, "record");
        Intrinsics.checkNotNullParameter(requestPreviewDismiss, "requestPreviewDismiss");
        this.record = record;
        this.requestPreviewDismiss = requestPreviewDismiss;
    }

    public final TaltaVioOutputRecord getRecord() {
        return this.record;
    }

    public final Function0 getRequestPreviewDismiss() {
        return this.requestPreviewDismiss;
    }

    /**
     * Combines the record hash and the callback hash with the usual 31 multiplier, which keeps the
     * hash consistent with equals below.
     */
    public int hashCode() {
        return (this.record.hashCode() * 31) + this.requestPreviewDismiss.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaltaVioOutputQuickPanelState)) {
            return false;
        }
        TaltaVioOutputQuickPanelState taltaVioOutputQuickPanelState = (TaltaVioOutputQuickPanelState) obj;
        if (!Intrinsics.areEqual(this.record, taltaVioOutputQuickPanelState.record)) {
            return false;
        }
        // The callback is compared with its own equals, so two states for the same record match
        // only if their callbacks are equal; a function object that keeps Object's equals matches
        // only itself.
        return Intrinsics.areEqual(this.requestPreviewDismiss, taltaVioOutputQuickPanelState.requestPreviewDismiss);
    }

    public String toString() {
        TaltaVioOutputRecord taltaVioOutputRecord = this.record;
        Function0 function0 = this.requestPreviewDismiss;
        return "TaltaVioOutputQuickPanelState(record=" + taltaVioOutputRecord + ", requestPreviewDismiss=" + function0 + ")";
    }
}
