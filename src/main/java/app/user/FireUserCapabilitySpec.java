/*
 * Immutable value object holding seven independent on/off flags (pay, credits, feedback, invite,
 * recommendations, account page, debug entry). It has a getter per flag, value equality and
 * hashing over all seven, and a readable string form. The class is final and all fields are final,
 * so an instance never changes after construction.
 */
package app.user;

public final class FireUserCapabilitySpec {
    public final boolean enablePay;
    public final boolean enableCredits;
    public final boolean enableFeedback;
    public final boolean enableInvite;
    public final boolean enableRecommendations;
    public final boolean enableAccountPage;
    public final boolean enableDebugEntry;

    /**
     * Stores each flag exactly as passed, with no validation. Every one of the 128 combinations is
     * accepted, and callers must keep the positional order, because all parameters share one type
     * and a swap would compile silently.
     */
    public FireUserCapabilitySpec(boolean enablePay, boolean enableCredits, boolean enableFeedback, boolean enableInvite, boolean enableRecommendations, boolean enableAccountPage, boolean enableDebugEntry) {
        this.enablePay = enablePay;
        this.enableCredits = enableCredits;
        this.enableFeedback = enableFeedback;
        this.enableInvite = enableInvite;
        this.enableRecommendations = enableRecommendations;
        this.enableAccountPage = enableAccountPage;
        this.enableDebugEntry = enableDebugEntry;
    }

    public final boolean getEnablePay() {
        return enablePay;
    }

    public final boolean getEnableCredits() {
        return enableCredits;
    }

    public final boolean getEnableFeedback() {
        return enableFeedback;
    }

    public final boolean getEnableInvite() {
        return enableInvite;
    }

    public final boolean getEnableRecommendations() {
        return enableRecommendations;
    }

    public final boolean getEnableAccountPage() {
        return enableAccountPage;
    }

    public final boolean getEnableDebugEntry() {
        return enableDebugEntry;
    }

    /**
     * Checks the seven flags in declaration order and returns false at the first mismatch. Because
     * the class is final, the instanceof test means only another instance of this same class can
     * compare equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FireUserCapabilitySpec)) {
            return false;
        }
        FireUserCapabilitySpec fireUserCapabilitySpec = (FireUserCapabilitySpec) other;
        if (this.enablePay != fireUserCapabilitySpec.enablePay) {
            return false;
        }
        if (this.enableCredits != fireUserCapabilitySpec.enableCredits) {
            return false;
        }
        if (this.enableFeedback != fireUserCapabilitySpec.enableFeedback) {
            return false;
        }
        if (this.enableInvite != fireUserCapabilitySpec.enableInvite) {
            return false;
        }
        if (this.enableRecommendations != fireUserCapabilitySpec.enableRecommendations) {
            return false;
        }
        if (this.enableAccountPage != fireUserCapabilitySpec.enableAccountPage) {
            return false;
        }
        return this.enableDebugEntry == fireUserCapabilitySpec.enableDebugEntry;
    }

    public int hashCode() {
        // Folds Boolean.hashCode (1231 for true, 1237 for false) over the flags in declaration
        // order with multiplier 31. Int overflow wraps, which is harmless because the value only
        // has to agree with equals. Any flag added to equals must be added here too.
        return (((((((((((Boolean.hashCode(this.enablePay) * 31) + Boolean.hashCode(this.enableCredits)) * 31) + Boolean.hashCode(this.enableFeedback)) * 31) + Boolean.hashCode(this.enableInvite)) * 31) + Boolean.hashCode(this.enableRecommendations)) * 31) + Boolean.hashCode(this.enableAccountPage)) * 31) + Boolean.hashCode(this.enableDebugEntry);
    }

    public String toString() {
        // Prints every flag in declaration order.
        return "FireUserCapabilitySpec(enablePay=" + this.enablePay + ", enableCredits=" + this.enableCredits + ", enableFeedback=" + this.enableFeedback + ", enableInvite=" + this.enableInvite + ", enableRecommendations=" + this.enableRecommendations + ", enableAccountPage=" + this.enableAccountPage + ", enableDebugEntry=" + this.enableDebugEntry + ')';
    }
}
