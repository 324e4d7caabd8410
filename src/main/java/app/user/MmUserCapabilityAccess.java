/*
 * Six visibility flags, built by toUserCapabilityAccess from a ReviewAccessPolicy and carried
 * inside MmUserCapabilityHostState. The first five come from allowsSurface for the matching
 * surface, and the last comes from showsReviewFeedback for the feedback surface. Instances are
 * immutable and compare by value.
 */
package app.user;

public final class MmUserCapabilityAccess {
    public final boolean showAccountAndPay;
    public final boolean showLoginRequiredUserAction;
    public final boolean showFeedback;
    public final boolean showFeedbackHistory;
    public final boolean showAppRating;
    public final boolean useFeedbackReviewFallback;

    /**
     * The order of the booleans is the contract with toUserCapabilityAccess, which passes them
     * positionally. Reordering parameters here would swap flags without any compile error.
     */
    public MmUserCapabilityAccess(boolean showAccountAndPay, boolean showLoginRequiredUserAction, boolean showFeedback, boolean showFeedbackHistory, boolean showAppRating, boolean useFeedbackReviewFallback) {
        this.showAccountAndPay = showAccountAndPay;
        this.showLoginRequiredUserAction = showLoginRequiredUserAction;
        this.showFeedback = showFeedback;
        this.showFeedbackHistory = showFeedbackHistory;
        this.showAppRating = showAppRating;
        this.useFeedbackReviewFallback = useFeedbackReviewFallback;
    }

    public final boolean getShowAccountAndPay() {
        return showAccountAndPay;
    }

    public final boolean getShowLoginRequiredUserAction() {
        return showLoginRequiredUserAction;
    }

    public final boolean getShowFeedback() {
        return showFeedback;
    }

    public final boolean getShowFeedbackHistory() {
        return showFeedbackHistory;
    }

    /**
     * As built by toUserCapabilityAccess, this is true exactly when the policy is in review, which
     * is also exactly when history, rating, account/pay and the login-only action are false.
     */
    public final boolean getUseFeedbackReviewFallback() {
        return useFeedbackReviewFallback;
    }

    /**
     * Compares all six flags, including showAppRating, so two accesses that differ only in that
     * flag are unequal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MmUserCapabilityAccess)) {
            return false;
        }
        MmUserCapabilityAccess mmUserCapabilityAccess = (MmUserCapabilityAccess) other;
        if (this.showAccountAndPay != mmUserCapabilityAccess.showAccountAndPay) {
            return false;
        }
        if (this.showLoginRequiredUserAction != mmUserCapabilityAccess.showLoginRequiredUserAction) {
            return false;
        }
        if (this.showFeedback != mmUserCapabilityAccess.showFeedback) {
            return false;
        }
        if (this.showFeedbackHistory != mmUserCapabilityAccess.showFeedbackHistory) {
            return false;
        }
        if (this.showAppRating != mmUserCapabilityAccess.showAppRating) {
            return false;
        }
        return this.useFeedbackReviewFallback == mmUserCapabilityAccess.useFeedbackReviewFallback;
    }

    public int hashCode() {
        // Same 31-multiplier fold as equals' field order. It has to cover the same six fields to
        // stay consistent with equals.
        return (((((((((Boolean.hashCode(this.showAccountAndPay) * 31) + Boolean.hashCode(this.showLoginRequiredUserAction)) * 31) + Boolean.hashCode(this.showFeedback)) * 31) + Boolean.hashCode(this.showFeedbackHistory)) * 31) + Boolean.hashCode(this.showAppRating)) * 31) + Boolean.hashCode(this.useFeedbackReviewFallback);
    }

    public String toString() {
        return "MmUserCapabilityAccess(showAccountAndPay=" + this.showAccountAndPay + ", showLoginRequiredUserAction=" + this.showLoginRequiredUserAction + ", showFeedback=" + this.showFeedback + ", showFeedbackHistory=" + this.showFeedbackHistory + ", showAppRating=" + this.showAppRating + ", useFeedbackReviewFallback=" + this.useFeedbackReviewFallback + ')';
    }
}
