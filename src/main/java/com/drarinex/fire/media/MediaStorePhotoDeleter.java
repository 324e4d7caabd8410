/*
 * Builds a delete request for a list of media URIs by asking MediaStore for a trash request, which
 * marks the items as trashed only once the user approves through the returned intent sender. Lists
 * over 2000 URIs are refused, and any exception from createTrashRequest becomes an Error result.
 * Every other call answers NeedPermission with retryAfterGrant false.
 */
package com.drarinex.fire.media;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.IntentSender;
import android.provider.MediaStore;

import java.util.List;

import app.core.Logger;
import app.media.DeleteMode;
import app.media.MediaLoaderFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class MediaStorePhotoDeleter implements MediaLoaderFactory {
    public static final MediaStorePhotoDeleter INSTANCE = new MediaStorePhotoDeleter();
    /**
     * The create method does not read this field.
     */
    public static final DeleteMode defaultStrategy = DeleteMode.MoveToTrash;

    /**
     * The limit and every log line use uriList.size(); requestedCount is only logged, for
     * comparison with the resolved count.
     */
    @Override
    public DeleteResult create(ContentResolver resolver, List uriList, int requestedCount) {
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        Intrinsics.checkNotNullParameter(uriList, "uriList");
        // Checked before any request is built. Example: 2001 URIs return the too-many-items error,
        // 2000 go on to createTrashRequest.
        if (uriList.size() > 2000) {
            Logger.INSTANCE.error("MediaProvider", "deletePhotos: result=too_many_items_for_request requested=" + requestedCount + ", resolved=" + uriList.size() + ", limit=2000");
            return new DeleteResult.Error("provider_android_too_many_items");
        }
        PendingIntent requiredPermissionIntent;
        try {
            // The true flag asks MediaStore to mark the items as trashed once the user approves;
            // this call itself changes nothing.
            requiredPermissionIntent = MediaStore.createTrashRequest(resolver, uriList, true);
        } catch (Exception e) {
            // Only the exception's class name is logged, falling back to "exception" when the
            // class has no simple name, as for an anonymous class.
            String errCode = Reflection.getOrCreateKotlinClass(e.getClass()).getSimpleName();
            Logger.INSTANCE.error("MediaProvider", "deletePhotos: result=create_trash_request_failed errorCode=" + (errCode == null ? "exception" : errCode));
            return new DeleteResult.Error("provider_android_create_trash_request_failed");
        }
        Intrinsics.checkNotNull(requiredPermissionIntent);
        Logger.INSTANCE.info("MediaProvider", "deletePhotos: result=need_permission requested=" + requestedCount + ", resolved=" + uriList.size() + ", strategy=r_plus_trash_request, retryAfterGrant=false");
        Logger.INSTANCE.debug("MediaProvider", "deletePhotos: needPermission intentSender=" + requiredPermissionIntent.getIntentSender());
        IntentSender intentSender = requiredPermissionIntent.getIntentSender();
        Intrinsics.checkNotNullExpressionValue(intentSender, "getIntentSender(...)");
        // Mask 2 selects the default for retryAfterGrant, false, which matches the
        // retryAfterGrant=false in the log line above.
        return new DeleteResult.NeedPermission(intentSender, false, 2, null);
    }
}
