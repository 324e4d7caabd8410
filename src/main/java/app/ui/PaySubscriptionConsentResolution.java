/*
 * Carries the outcome of one consent step: the state to move to, a consumed flag and whether
 * payment should continue. It is an immutable value whose equality, hashing and text form cover
 * all three fields, and the constructor rejects a null nextState.
 */
package app.ui;

public final class PaySubscriptionConsentResolution {
    public final boolean consumed;
    public final PaySubscriptionConsentState nextState;
    public final boolean shouldContinuePayment;

    public PaySubscriptionConsentResolution(PaySubscriptionConsentState nextState, boolean consumed, boolean shouldContinuePayment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nextState, "nextState");
        this.nextState = nextState;
        this.consumed = consumed;
        this.shouldContinuePayment = shouldContinuePayment;
    }

    public final boolean getConsumed() {
        return this.consumed;
    }

    public final PaySubscriptionConsentState getNextState() {
        return this.nextState;
    }

    public final boolean getShouldContinuePayment() {
        return this.shouldContinuePayment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaySubscriptionConsentResolution)) {
            return false;
        }
        PaySubscriptionConsentResolution other = (PaySubscriptionConsentResolution) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nextState, other.nextState)) {
            return false;
        }
        if (this.consumed != other.consumed) {
            return false;
        }
        return this.shouldContinuePayment == other.shouldContinuePayment;
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with the factor 31 in declaration order, so two
        // resolutions that differ only in shouldContinuePayment almost always hash differently.
        return (((this.nextState.hashCode() * 31) + Boolean.hashCode(this.consumed)) * 31) + Boolean.hashCode(this.shouldContinuePayment);
    }

    @Override
    public String toString() {
        return "MmPaySubscriptionConsentResolution(nextState=" + this.nextState + ", consumed=" + this.consumed + ", shouldContinuePayment=" + this.shouldContinuePayment + ")";
    }
}
