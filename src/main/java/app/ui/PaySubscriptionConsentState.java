/*
 * Wraps one pending flag, and every change returns a new instance. applyDecision turns a pending
 * state plus a decision into a resolution.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaySubscriptionConsentState {
    public final boolean pending;

    public final boolean isPending() {
        return this.pending;
    }

    /**
     * Returns this when the state is already pending, otherwise a new pending state. Calling it on
     * that result then returns the same object.
     */
    public final PaySubscriptionConsentState ensurePending() {
        return this.pending ? this : withPending(true);
    }

    /**
     * A state that is not pending comes back unchanged, with both flags false. A pending one
     * resolves to a new non-pending state, with the first flag true and the second true only for
     * ConsentDecision.Accepted.
     */
    public final PaySubscriptionConsentResolution applyDecision(ConsentDecision decision) {
        Intrinsics.checkNotNullParameter(decision, "decision");
        boolean accepted = false;
        if (!this.pending) {
            return new PaySubscriptionConsentResolution(this, false, false);
        }
        // Mask 1 picks the default, false, so the new state is not pending.
        PaySubscriptionConsentState paySubscriptionConsentState = new PaySubscriptionConsentState(false, 1, null);
        if (decision == ConsentDecision.Accepted) {
            accepted = true;
        }
        return new PaySubscriptionConsentResolution(paySubscriptionConsentState, true, accepted);
    }

    /**
     * Always builds a new object, even when isPending matches the current value.
     */
    public final PaySubscriptionConsentState withPending(boolean isPending) {
        return new PaySubscriptionConsentState(isPending);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaySubscriptionConsentState)) {
            return false;
        }
        return this.pending == ((PaySubscriptionConsentState) other).pending;
    }

    public int hashCode() {
        return Boolean.hashCode(this.pending);
    }

    public String toString() {
        return "MmPaySubscriptionConsentState(isPending=" + this.pending + ")";
    }

    public PaySubscriptionConsentState(boolean isPending) {
        this.pending = isPending;
    }

    // Bit 1 of the mask selects the default (not pending).
    public PaySubscriptionConsentState(boolean isPending, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : isPending);
    }
}
