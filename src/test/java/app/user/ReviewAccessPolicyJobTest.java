/*
 * Checks which surfaces a ReviewAccessPolicy allows for two sets of constructor flags, and that
 * vipEnabled follows the first flag, not the review flag.
 */
package app.user;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReviewAccessPolicyJobTest {
    @Test
    public void reviewModeHidesPayLoginHistoryAndRatingButKeepsFeedback() {
        // The third flag turns review mode on: paying, login-only actions, feedback history and
        // rating are hidden, while feedback stays and showsReviewFeedback holds for it.
        ReviewAccessPolicy review = new ReviewAccessPolicy(false, false, true);
        assertFalse(review.allowsSurface(CapabilitySurface.AccountAndPay));
        assertFalse(review.allowsSurface(CapabilitySurface.LoginRequiredUserAction));
        assertFalse(review.allowsSurface(CapabilitySurface.FeedbackHistory));
        assertFalse(review.allowsSurface(CapabilitySurface.AppRating));
        assertTrue(review.allowsSurface(CapabilitySurface.Feedback));
        assertTrue(review.showsReviewFeedback(CapabilitySurface.Feedback));
        // Review mode is no VIP.
        assertFalse(review.vipEnabled);

        // With every flag off, the account surface shows and feedback has no review variant.
        ReviewAccessPolicy normal = new ReviewAccessPolicy(false, false, false);
        assertTrue(normal.allowsSurface(CapabilitySurface.AccountAndPay));
        assertFalse(normal.showsReviewFeedback(CapabilitySurface.Feedback));
        assertFalse(normal.vipEnabled);
        assertTrue(new ReviewAccessPolicy(true, false, false).vipEnabled);
    }
}
