/*
 * Turns a share outcome or a share target into display text, always reading that text through
 * ShareStrings getters that receive the composer and changed & 14. composeNotice gives null for a
 * null outcome and for Launched, Returned, Completed and Transferred, and gives a message for
 * Cancelled, Unsupported and Failed. composeTarget gives one label per ShareTarget constant. The
 * WeChat session label depends on the request's items and on the capabilities, and the
 * save-to-library label depends on that target's presentation. In both functions, each numbered e
 * call on the composer is matched by a P call on every path that returns.
 */
package app.share;

import F.l_2;
import F.o_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;

public abstract class ShareLabels {
    // Returns null for outcomes that need no notice.
    public static final String composeNotice(ShareStrings shareStrings, ShareOutcome shareOutcome, l_2 composer, int changed) {
        String json;
        // Only shareStrings is checked; shareOutcome may be null, and the first branch handles
        // that.
        Intrinsics.checkNotNullParameter(shareStrings, "<this>");
        composer.e(-1830376634);
        // U runs only when I() is true, and the T near the end runs under the same test, so the
        // two stay paired.
        if (o_2.I()) {
            o_2.U(-1830376634, changed, -1, "com.drarinex.fire.share.notice (ShareStrings.kt:76)");
        }
        // Null must be tested first: a null outcome fails every equality and instanceof test and
        // would otherwise reach the throwing else branch.
        if (shareOutcome == null || Intrinsics.areEqual(shareOutcome, ShareOutcome.Launched.INSTANCE) || Intrinsics.areEqual(shareOutcome, ShareOutcome.Returned.INSTANCE) || Intrinsics.areEqual(shareOutcome, ShareOutcome.Completed.INSTANCE) || Intrinsics.areEqual(shareOutcome, ShareOutcome.Transferred.INSTANCE)) {
            composer.e(-331128953);
            composer.P();
            json = null;
        } else if (Intrinsics.areEqual(shareOutcome, ShareOutcome.Cancelled.INSTANCE)) {
            composer.e(1236245535);
            // changed & 14 keeps only bits 1 to 3; for example, changed = 23 (binary 10111) passes
            // 6 (binary 00110) to the getter.
            json = shareStrings.getCancelled(composer, changed & 14);
            composer.P();
        } else if (shareOutcome instanceof ShareOutcome.Unsupported) {
            composer.e(1236246977);
            json = shareStrings.getUnavailable(composer, changed & 14);
            composer.P();
        } else if (shareOutcome instanceof ShareOutcome.Failed) {
            composer.e(1236248404);
            // areEqual accepts a null error code, which then gets the generic handoff message,
            // like any code other than qq.qzone_client_failed.
            if (Intrinsics.areEqual(((ShareOutcome.Failed) shareOutcome).getErrorCode(), "qq.qzone_client_failed")) {
                composer.e(1236250183);
                json = shareStrings.getQzoneClientFailed(composer, changed & 14);
            } else {
                composer.e(1236250915);
                json = shareStrings.getHandoffFailed(composer, changed & 14);
            }
            // One P matches the inner e of whichever error-code branch ran, and the other matches
            // the e(1236248404) that opened the Failed branch.
            composer.P();
            composer.P();
        } else {
            composer.e(1236240098);
            composer.P();
            throw new NoWhenBranchMatchedException();
        }
        if (o_2.I()) {
            o_2.T();
        }
        // Matches the e(-1830376634) at the start; each branch has already matched its own e
        // calls.
        composer.P();
        return json;
    }

    public static final String composeTarget(ShareStrings shareStrings, ShareTarget shareTarget, ShareRequest shareRequest, Map<ShareTarget, ShareTargetCapability> capabilities, l_2 composer, int changed) {
        String label;
        Intrinsics.checkNotNullParameter(shareStrings, "<this>");
        Intrinsics.checkNotNullParameter(shareTarget, "target");
        Intrinsics.checkNotNullParameter(shareRequest, "request");
        Intrinsics.checkNotNullParameter(capabilities, "capabilities");
        composer.e(1103501974);
        if (o_2.I()) {
            o_2.U(1103501974, changed, -1, "com.drarinex.fire.share.target (ShareStrings.kt:51)");
        }
        switch (shareTarget) {
            case WechatSession: {
                composer.e(-791010080);
                // singleOrNull gives null for an empty list or for more than one item, so only a
                // single-item request can get the GIF label.
                ShareItem firstItem = (ShareItem) CollectionsKt.singleOrNull(shareRequest.getItems());
                ShareTargetCapability shareTargetCapability;
                // Animated images get the GIF label when the file target is available.
                if ((firstItem != null ? ShareHelpersKt.mediaKindOf(firstItem) : null) == ContentKind.AnimatedImage
                        && (shareTargetCapability = capabilities.get(ShareTarget.WechatSessionFile)) != null && shareTargetCapability.isAvailable()) {
                    composer.e(-791004798);
                    // Example: one animated image with an available WechatSessionFile capability
                    // gets this label, while the same image with that capability missing or
                    // unavailable gets the plain session label.
                    label = shareStrings.getWechatAnimatedImage(composer, changed & 14);
                } else {
                    composer.e(-791004004);
                    label = shareStrings.getWechatSession(composer, changed & 14);
                }
                composer.P();
                composer.P();
                break;
            }
            case WechatSessionFile:
                composer.e(-791002368);
                label = shareStrings.getWechatSessionFile(composer, changed & 14);
                composer.P();
                break;
            case WechatTimeline:
                composer.e(-791000707);
                label = shareStrings.getWechatTimeline(composer, changed & 14);
                composer.P();
                break;
            case QQFriend:
                composer.e(-790999337);
                label = shareStrings.getQqFriend(composer, changed & 14);
                composer.P();
                break;
            case QZone:
                composer.e(-790998252);
                label = shareStrings.getQzone(composer, changed & 14);
                composer.P();
                break;
            case SaveToLibrary:
                composer.e(-790996842);
                // Reads the capability of this target itself, whereas the WechatSession case reads
                // the WechatSessionFile capability.
                ShareTargetCapability shareTargetCapability2 = capabilities.get(shareTarget);
                // A missing capability gives a null presentation, which is not AlreadyInLibrary,
                // so the plain save label is chosen.
                if ((shareTargetCapability2 == null ? null : shareTargetCapability2.getPresentation()) == AttachmentSource.AlreadyInLibrary) {
                    composer.e(1248994769);
                    label = shareStrings.getSaveToLibraryAgain(composer, changed & 14);
                    composer.P();
                } else {
                    composer.e(1249034294);
                    label = shareStrings.getSaveToLibrary(composer, changed & 14);
                    composer.P();
                }
                composer.P();
                break;
            case SaveToFiles:
                composer.e(-790990630);
                label = shareStrings.getSaveToFiles(composer, changed & 14);
                composer.P();
                break;
            case SetAsBackground:
                composer.e(-790989122);
                label = shareStrings.getSetAsBackground(composer, changed & 14);
                composer.P();
                break;
            case CopyText:
                composer.e(-790987721);
                label = shareStrings.getCopyText(composer, changed & 14);
                composer.P();
                break;
            case CopyPath:
                composer.e(-790986537);
                label = shareStrings.getCopyPath(composer, changed & 14);
                composer.P();
                break;
            case CopyFileName:
                composer.e(-790985221);
                label = shareStrings.getCopyFileName(composer, changed & 14);
                composer.P();
                break;
            case SystemMore:
                composer.e(-790983847);
                label = shareStrings.getSystemMore(composer, changed & 14);
                composer.P();
                break;
            // Reached by any ShareTarget constant not listed above; its e is matched by a P before
            // the throw.
            default:
                composer.e(-791010970);
                composer.P();
                throw new NoWhenBranchMatchedException();
        }
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
        return label;
    }
}
