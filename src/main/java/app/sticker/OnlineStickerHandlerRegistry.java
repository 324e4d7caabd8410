/*
 * Builds a fixed, ordered list of three sticker handlers from the online and media platform
 * actions, and chooses the handler for an inspected file. findHandler first requires the
 * inspection to carry a format that passes the check on its MIME type. It then asks each handler
 * in list order whether it accepts the inspection.
 */
package app.sticker;

import app.gif.editor.TaltaVioPlatformActions;

import app.media.InspectionResult;
import app.media.MediaContentFormat;

import java.util.Iterator;
import java.util.List;

public final class OnlineStickerHandlerRegistry {
    public final List handlers;

    public OnlineStickerHandlerRegistry(OnlineStickerPlatformActions onlineStickerPlatformActions, TaltaVioPlatformActions taltaVioPlatformActions) {
        V4.Intrinsics.checkNotNullParameter(onlineStickerPlatformActions, "onlineActions");
        V4.Intrinsics.checkNotNullParameter(taltaVioPlatformActions, "mediaActions");
        // List order sets the precedence: PersistGifAction is asked first, then
        // StickerGifConverter, then ConvertImageAction. If two handlers accept the same
        // inspection, the earlier one wins.
        this.handlers = kotlin.collections.CollectionsKt.listOf(new OnlineStickerHandler[]{new PersistGifAction(onlineStickerPlatformActions), new StickerGifConverter(onlineStickerPlatformActions, taltaVioPlatformActions), new ConvertImageAction(taltaVioPlatformActions)});
    }

    // Only image content is handled; the first handler that accepts the inspection is returned.
    public final OnlineStickerHandler findHandler(InspectionResult inspectionResult) {
        V4.Intrinsics.checkNotNullParameter(inspectionResult, "inspection");
        MediaContentFormat contentFormat = inspectionResult.getFormat();
        MediaContentFormat format;
        // A missing format, or one that fails the check below, returns null without consulting any
        // handler.
        if (contentFormat == null) {
            format = null;
        } else {
            if (!d5.v_2.B(contentFormat.getMimeType(), "image/", false, 2, null)) {
                format = null;
            } else {
                format = contentFormat;
            }
        }
        if (format == null) {
            return null;
        }
        Iterator iterator = this.handlers.iterator();
        Object next;
        // Linear search that ends with null when no handler accepts, so callers must handle a null
        // result.
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            if (((OnlineStickerHandler) next).accepts(inspectionResult)) {
                break;
            }
        }
        return (OnlineStickerHandler) next;
    }
}
