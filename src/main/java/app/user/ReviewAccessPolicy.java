/*
 * Decides which user-facing surfaces are allowed from three inputs: server VIP, mock VIP and
 * review mode. Review mode hides every surface except feedback, and in review mode the feedback
 * surface gets a separate fallback flag. The VIP inputs only feed the derived vipEnabled and
 * vipOrReview values; they never change surface visibility.
 */
package app.user;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewAccessPolicy {
    public static final int VERSION = 0;
    public final boolean serverVipActive;
    public final boolean mockVipEnabled;
    public final boolean inReview;
    public final boolean vipEnabled;
    public final boolean vipOrReview;

    /**
     * The derived fields are computed once, so the object stays immutable. For example, (false,
     * true, false) gives vipEnabled=true and vipOrReview=true, while (false, false, true) gives
     * vipEnabled=false and vipOrReview=true.
     */
    public ReviewAccessPolicy(boolean serverVipActive, boolean mockVipEnabled, boolean inReview) {
        this.serverVipActive = serverVipActive;
        this.mockVipEnabled = mockVipEnabled;
        this.inReview = inReview;
        this.vipEnabled = serverVipActive || mockVipEnabled;
        this.vipOrReview = serverVipActive || mockVipEnabled || inReview;
    }

    public final boolean getVipOrReview() {
        return vipOrReview;
    }

    /**
     * Dispatches on the enum ordinal. Account/pay, login-required action, feedback history and app
     * rating are allowed only outside review mode, and feedback is always allowed.
     */
    public final boolean allowsSurface(CapabilitySurface surface) {
        Intrinsics.checkNotNullParameter(surface, "surface");
        int index = surface.ordinal();
        if (index == CapabilitySurface.AccountAndPay.ordinal() || index == CapabilitySurface.LoginRequiredUserAction.ordinal() || index == CapabilitySurface.FeedbackHistory.ordinal() || index == CapabilitySurface.AppRating.ordinal()) {
            return !this.inReview;
        } else if (index == CapabilitySurface.Feedback.ordinal()) {
            return true;
        } else {
            // Reached for any surface constant not listed above. A newly added surface must get a
            // branch, or every call with it throws.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * True only for the feedback surface while in review, which is the one surface that stays
     * allowed in review mode.
     */
    public final boolean showsReviewFeedback(CapabilitySurface surface) {
        Intrinsics.checkNotNullParameter(surface, "surface");
        return surface == CapabilitySurface.Feedback && this.inReview;
    }

    /**
     * Compares only the three constructor inputs. The two derived fields are pure functions of
     * those inputs, so leaving them out cannot make unequal objects compare equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReviewAccessPolicy)) {
            return false;
        }
        ReviewAccessPolicy reviewAccessPolicy = (ReviewAccessPolicy) other;
        if (this.serverVipActive != reviewAccessPolicy.serverVipActive) {
            return false;
        }
        if (this.mockVipEnabled != reviewAccessPolicy.mockVipEnabled) {
            return false;
        }
        return this.inReview == reviewAccessPolicy.inReview;
    }

    public int hashCode() {
        return (((Boolean.hashCode(this.serverVipActive) * 31) + Boolean.hashCode(this.mockVipEnabled)) * 31) + Boolean.hashCode(this.inReview);
    }

    public String toString() {
        return "ReviewAccessPolicy(serverVipActive=" + this.serverVipActive + ", mockVipEnabled=" + this.mockVipEnabled + ", inReview=" + this.inReview + ')';
    }
}
