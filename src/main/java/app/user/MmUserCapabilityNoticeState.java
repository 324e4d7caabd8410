/*
 * Five badge and entry flags, computed by toNoticeState from notice state, optional user state and
 * a feedback switch. The flags are not independent as built there. An app update badge always also
 * turns on the profile badge, and both app update flags are false whenever the feedback switch is
 * off or there is no user state. Instances are immutable and compare by value.
 */
package app.user;

public final class MmUserCapabilityNoticeState {
    public final boolean showProfileBadge;
    public final boolean showFeedbackBadge;
    public final boolean showMyFeedbackBadge;
    public final boolean showAppUpdateEntry;
    public final boolean showAppUpdateBadge;

    /**
     * Positional order must match the call in toNoticeState: profile, feedback, my-feedback,
     * update entry, update badge. The constructor itself enforces none of the dependencies between
     * flags.
     */
    public MmUserCapabilityNoticeState(boolean showProfileBadge, boolean showFeedbackBadge, boolean showMyFeedbackBadge, boolean showAppUpdateEntry, boolean showAppUpdateBadge) {
        this.showProfileBadge = showProfileBadge;
        this.showFeedbackBadge = showFeedbackBadge;
        this.showMyFeedbackBadge = showMyFeedbackBadge;
        this.showAppUpdateEntry = showAppUpdateEntry;
        this.showAppUpdateBadge = showAppUpdateBadge;
    }

    public final boolean getShowFeedbackBadge() {
        return showFeedbackBadge;
    }

    public final boolean getShowMyFeedbackBadge() {
        return showMyFeedbackBadge;
    }

    public final boolean getShowAppUpdateEntry() {
        return showAppUpdateEntry;
    }

    public final boolean getShowAppUpdateBadge() {
        return showAppUpdateBadge;
    }

    /**
     * Checks all five flags, including showProfileBadge, in declaration order.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MmUserCapabilityNoticeState)) {
            return false;
        }
        MmUserCapabilityNoticeState mmUserCapabilityNoticeState = (MmUserCapabilityNoticeState) other;
        if (this.showProfileBadge != mmUserCapabilityNoticeState.showProfileBadge) {
            return false;
        }
        if (this.showFeedbackBadge != mmUserCapabilityNoticeState.showFeedbackBadge) {
            return false;
        }
        if (this.showMyFeedbackBadge != mmUserCapabilityNoticeState.showMyFeedbackBadge) {
            return false;
        }
        if (this.showAppUpdateEntry != mmUserCapabilityNoticeState.showAppUpdateEntry) {
            return false;
        }
        return this.showAppUpdateBadge == mmUserCapabilityNoticeState.showAppUpdateBadge;
    }

    public int hashCode() {
        // Folds the same five fields as equals with multiplier 31.
        return (((((((Boolean.hashCode(this.showProfileBadge) * 31) + Boolean.hashCode(this.showFeedbackBadge)) * 31) + Boolean.hashCode(this.showMyFeedbackBadge)) * 31) + Boolean.hashCode(this.showAppUpdateEntry)) * 31) + Boolean.hashCode(this.showAppUpdateBadge);
    }

    public String toString() {
        return "MmUserCapabilityNoticeState(showProfileBadge=" + this.showProfileBadge + ", showFeedbackBadge=" + this.showFeedbackBadge + ", showMyFeedbackBadge=" + this.showMyFeedbackBadge + ", showAppUpdateEntry=" + this.showAppUpdateEntry + ", showAppUpdateBadge=" + this.showAppUpdateBadge + ')';
    }
}
