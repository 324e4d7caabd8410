/*
 * Returns a copy of a share request in which every live-photo item is switched to the given
 * attachment kind and a MIME type matching it; every other item is kept as it is, and the list
 * keeps its order.
 */
package app.share;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public abstract class ShareItemUtils {
    public static final ShareRequest applyMediaType(ShareRequest shareRequest, AttachmentKind value) {
        Intrinsics.checkNotNullParameter(shareRequest, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        Iterable items = shareRequest.getItems();
        // Pre-sized to the item count, or to 10 when items is not a Collection.
        ArrayList updatedItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Object element : items) {
            ShareItem item = (ShareItem) element;
            if (item.isLivePhoto()) {
                String mimeType;
                // Original and StillImage both map to image/jpeg and Video to video/quicktime; any
                // other kind throws.
                switch (value) {
                    case Original:
                    case StillImage:
                        mimeType = "image/jpeg";
                        break;
                    case Video:
                        mimeType = "video/quicktime";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Mask 339 sets bits 0, 1, 4, 6 and 8, so those arguments are ignored and copied
                // from item. Size and library URI survive only for Original and become
                // null otherwise.
                item = ShareItem.copy$default(item, null, null, mimeType, value == AttachmentKind.Original ? item.getSizeBytes() : null, null, value == AttachmentKind.Original ? item.getSystemLibraryUri() : null, false, Boolean.FALSE, false, value, 339, null);
            }
            updatedItems.add(item);
        }
        // Mask 47 sets bits 0, 1, 2, 3 and 5, so only the fifth argument, the rebuilt item list,
        // replaces the original request's value.
        return ShareRequest.copy$default(shareRequest, null, null, null, null, updatedItems, null, 47, null);
    }
}
