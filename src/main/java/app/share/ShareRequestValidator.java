/*
 * Checks a share request against a target and its declared capability, returning the capability
 * either with an error code set or with its error cleared. Checks run in a fixed order and the
 * first failure wins: declared support, live-photo rules, web-page rules, content presence, text
 * and item needs, source URIs, item count, MIME types and total size. Failures found here all go
 * through withError, so a caller reads a single error code; a passing request gets the declared
 * values with only the error replaced by null.
 */
package app.share;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import java.util.Iterator;
import java.util.List;

public final class ShareRequestValidator {
    /**
     * Stateless shared instance.
     */
    public static final ShareRequestValidator instance = new ShareRequestValidator();

    /**
     * Delegates to ShareTargetsKt.matchesMimeType with the capability's declared types, and is
     * given the item's raw MIME type as stored.
     */
    public final boolean supportsMimeType(ShareTargetCapability shareTargetCapability, String mimeType) {
        return ShareTargetsKt.matchesMimeType(shareTargetCapability.getSupportedMimeTypes(), mimeType);
    }

    public final ShareTargetCapability validate(ShareRequest shareRequest, ShareTarget shareTarget, ShareTargetCapability shareTargetCapability) {
        Intrinsics.checkNotNullParameter(shareRequest, "request");
        Intrinsics.checkNotNullParameter(shareTarget, "target");
        Intrinsics.checkNotNullParameter(shareTargetCapability, "declared");
        // An already unsupported capability is returned untouched, keeping whatever error it
        // carries, and none of the request checks run.
        if (!shareTargetCapability.isSupported()) {
            return shareTargetCapability;
        }
        List items = shareRequest.getItems();
        // This first pass only detects whether any live photo is present; the stricter rules below
        // run only in that case.
        boolean hasLivePhoto = false;
        if (items == null || !items.isEmpty()) {
            Iterator itemIterator = items.iterator();
            while (itemIterator.hasNext()) {
                ShareItem shareItem = (ShareItem) itemIterator.next();
                if (shareItem.isLivePhoto()) {
                    hasLivePhoto = true;
                    break;
                }
            }
        }
        if (hasLivePhoto) {
            List liveItems = shareRequest.getItems();
            if (liveItems == null || !liveItems.isEmpty()) {
                for (ShareItem liveItem : (List<ShareItem>) liveItems) {
                    // Any live photo without a chosen representation fails, whatever the target.
                    if (liveItem.isLivePhoto() && liveItem.getLivePhotoRepresentation() == null) {
                        return withError(shareTargetCapability, "share.mime_type_unsupported");
                    }
                }
            }
            // Live photos are allowed only for SystemMore and WechatSessionFile, and every other
            // target fails in the else branch; for WechatSessionFile the first live photo with the
            // Original representation fails the request, while for SystemMore the loop stops
            // there.
            if (SetsKt.setOf(new ShareTarget[]{ShareTarget.SystemMore, ShareTarget.WechatSessionFile}).contains(shareTarget)) {
                List targetItems = shareRequest.getItems();
                if (targetItems == null || !targetItems.isEmpty()) {
                    for (ShareItem targetItem : (List<ShareItem>) targetItems) {
                        if (targetItem.isLivePhoto() && targetItem.getLivePhotoRepresentation() == AttachmentKind.Original) {
                            // only the system sheet accepts original live photos
                            if (shareTarget != ShareTarget.SystemMore) {
                                return withError(shareTargetCapability, "share.mime_type_unsupported");
                            }
                            break;
                        }
                    }
                }
            } else {
                return withError(shareTargetCapability, "share.mime_type_unsupported");
            }
        }
        ShareWebPage webPage = shareRequest.getWebPage();
        if (webPage != null) {
            // A web page must be shareable and cannot be combined with items, so a page plus one
            // attachment fails.
            if (!webPage.isShareable() || !shareRequest.getItems().isEmpty()) {
                return withError(shareTargetCapability, "share.mime_type_unsupported");
            }
        }
        // Fails only when the text is blank and there are no items; text alone or items alone
        // pass.
        if (StringsKt.isBlank(ShareHelpersKt.requestText(shareRequest)) && shareRequest.getItems().isEmpty()) {
            return withError(shareTargetCapability, "share.empty_content");
        }
        // CopyText needs text even when items are present.
        if (shareTarget == ShareTarget.CopyText && StringsKt.isBlank(ShareHelpersKt.requestText(shareRequest))) {
            return withError(shareTargetCapability, "share.text_required");
        }
        // Targets that ShareTargetsKt.isFileTarget accepts need at least one item.
        if (ShareTargetsKt.isFileTarget(shareTarget) && shareRequest.getItems().isEmpty()) {
            return withError(shareTargetCapability, "share.items_required");
        }
        // CopyText skips this check; for every other target one blank sourceUri fails the whole
        // request.
        if (shareTarget != ShareTarget.CopyText) {
            List sourceItems = shareRequest.getItems();
            if (sourceItems == null || !sourceItems.isEmpty()) {
                Iterator sourceIterator = sourceItems.iterator();
                while (true) {
                    if (!sourceIterator.hasNext()) {
                        break;
                    } else if (StringsKt.isBlank(((ShareItem) sourceIterator.next()).getSourceUri())) {
                        return withError(shareTargetCapability, "share.source_uri_missing");
                    }
                }
            }
        }
        // Null means no count limit; exactly the maximum passes, e.g. 9 items against 9, while 10
        // fails.
        Number maxCount = shareTargetCapability.getMaxItemCount();
        if (maxCount != null && shareRequest.getItems().size() > maxCount.intValue()) {
            return instance.withError(shareTargetCapability, "share.item_count_exceeded");
        }
        // Every item's MIME type must be supported, so one unsupported item rejects the whole
        // request.
        if (!shareRequest.getItems().isEmpty()) {
            List mimeItems = shareRequest.getItems();
            if (mimeItems == null || !mimeItems.isEmpty()) {
                for (ShareItem mimeItem : (List<ShareItem>) mimeItems) {
                    if (!instance.supportsMimeType(shareTargetCapability, mimeItem.getMimeType())) {
                        return withError(shareTargetCapability, "share.mime_type_unsupported");
                    }
                }
            }
        }
        // Null means no size limit.
        Number maxSize = shareTargetCapability.getMaxTotalBytes();
        if (maxSize != null) {
            long maxBytes = maxSize.longValue();
            long totalSize = 0;
            for (ShareItem sizedItem : (List<ShareItem>) shareRequest.getItems()) {
                Long size = sizedItem.getSizeBytes();
                // Unknown sizes count as 0 and negative sizes are clamped to 0, so no item lowers
                // the total.
                long itemSize = size != null ? RangesKt.coerceAtLeast((long) size, 0L) : 0L;
                // saturate instead of overflowing
                totalSize = Long.MAX_VALUE - totalSize < itemSize ? Long.MAX_VALUE : totalSize + itemSize;
            }
            // A total equal to the limit passes: 40 and 60 bytes against 100 pass, while a total
            // of Long.MAX_VALUE - 10 plus 20 stops at Long.MAX_VALUE and fails any smaller limit.
            if (totalSize > maxBytes) {
                return instance.withError(shareTargetCapability, "share.size_exceeded");
            }
        }
        // Mask 61 keeps the capability's own values except the second, which becomes null, so the
        // first value and the four after the error pass through with the error cleared.
        return ShareTargetCapability.copy$default(shareTargetCapability, false, null, null, null, null, null, 61, null);
    }

    /**
     * Mask 60 replaces the first two values with false and errorCode and keeps the last four from
     * the given capability.
     */
    public final ShareTargetCapability withError(ShareTargetCapability shareTargetCapability, String errorCode) {
        return ShareTargetCapability.copy$default(shareTargetCapability, false, errorCode, null, null, null, null, 60, null);
    }
}
