/*
 * Builds a one-item share request for an exported output file, resolving its MIME type and size
 * before wrapping the path, name and share URI in a single share item.
 */
package app.taltavio.ui;

import app.media.MimeTypes;
import app.share.ShareItem;
import app.share.ShareRequest;
import app.ui.DefaultNames;
import kotlin.collections.CollectionsKt;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class ExportOutputs {
    public static final ShareRequest buildOutput(String outputPath, String requestId, Long sizeBytes, String shareUri, String displayName, String mimeType, Boolean animated, boolean showSaveToPhotos) {
        String mimeTypeForPath;
        Intrinsics.checkNotNullParameter(outputPath, "<this>");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        // An explicit mimeType wins; otherwise the path-based lookup is tried, and the default for
        // the path applies only when that lookup returns null.
        if (mimeType == null) {
            mimeTypeForPath = MimeTypes.mimeTypeForPath(outputPath);
            if (mimeTypeForPath == null) {
                mimeTypeForPath = DefaultNames.defaultMimeType(outputPath);
            }
        } else {
            mimeTypeForPath = mimeType;
        }
        // Unknown and negative sizes both become null, so -1 yields null while 2048 passes through
        // unchanged.
        Long l = (sizeBytes == null || sizeBytes.longValue() < 0) ? null : sizeBytes;
        List of = CollectionsKt.listOf(new ShareItem(outputPath, displayName, mimeTypeForPath, l, outputPath, shareUri, false, animated, showSaveToPhotos, null, 576, null));
        return new ShareRequest(requestId, "taltavio.output", displayName, null, of, null, 40, null);
    }
}
