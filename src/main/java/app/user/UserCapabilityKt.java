/*
 * Converts a ReviewAccessPolicy and notice/user inputs into the immutable capability values a user
 * screen consumes. Access flags come only from the policy, and notice flags come from the notice
 * state plus optional user state, gated by a feedback switch. The host state simply combines the
 * two results.
 */
package app.user;

import app.state.UserState;

import kotlin.jvm.internal.Intrinsics;

import app.notice.NoticeKind;
import app.notice.NoticeState;

public abstract class UserCapabilityKt {
    public static final MmUserCapabilityAccess toUserCapabilityAccess(ReviewAccessPolicy reviewAccessPolicy) {
        Intrinsics.checkNotNullParameter(reviewAccessPolicy, "<this>");
        // With inReview=true, this yields (false, false, true, false, false, true): only feedback
        // shows, and the review fallback is on. With inReview=false, it yields five true flags
        // followed by a false fallback.
        return new MmUserCapabilityAccess(reviewAccessPolicy.allowsSurface(CapabilitySurface.AccountAndPay), reviewAccessPolicy.allowsSurface(CapabilitySurface.LoginRequiredUserAction), reviewAccessPolicy.allowsSurface(CapabilitySurface.Feedback), reviewAccessPolicy.allowsSurface(CapabilitySurface.FeedbackHistory), reviewAccessPolicy.allowsSurface(CapabilitySurface.AppRating), reviewAccessPolicy.showsReviewFeedback(CapabilitySurface.Feedback));
    }

    public static final MmUserCapabilityHostState toUserCapabilityHostState(ReviewAccessPolicy reviewAccessPolicy, NoticeState noticeState, UserState userState, boolean feedbackEnabled) {
        Intrinsics.checkNotNullParameter(reviewAccessPolicy, "<this>");
        Intrinsics.checkNotNullParameter(noticeState, "noticeState");
        // userState is not checked here and may be null; toNoticeState then treats both app update
        // flags as false.
        return new MmUserCapabilityHostState(toUserCapabilityAccess(reviewAccessPolicy), toNoticeState(noticeState, userState, feedbackEnabled));
    }

    public static final MmUserCapabilityNoticeState toNoticeState(NoticeState noticeState, UserState userState, boolean feedbackEnabled) {
        Intrinsics.checkNotNullParameter(noticeState, "<this>");
        // Both update flags need the feedback switch on and a non-null user. For example,
        // feedbackEnabled=true with a user that has an update already seen gives entry=true and
        // badge=false, and the profile badge then depends only on the ProfileTab notice.
        boolean showAppUpdateEntry = feedbackEnabled && userState != null && userState.hasAppUpdate();
        boolean showAppUpdateBadge = feedbackEnabled && userState != null && userState.hasUnseenAppUpdate();
        // An unseen app update also marks the profile tab
        return new MmUserCapabilityNoticeState(noticeState.hasNotice(NoticeKind.ProfileTab) || showAppUpdateBadge, noticeState.hasNotice(NoticeKind.FeedbackEntry), noticeState.hasNotice(NoticeKind.MyFeedbackEntry), showAppUpdateEntry, showAppUpdateBadge);
    }
}
