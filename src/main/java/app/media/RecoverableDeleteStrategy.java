/*
 * Deletes media URIs through deletePhotosWithRecovery. It supplies a callback that turns a
 * SecurityException into the PendingIntent the user must approve, or null when no such action
 * exists.
 */
package app.media;

import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.app.RemoteAction;
import android.content.ContentResolver;

import java.util.List;

import com.drarinex.fire.media.DeleteResult;
import com.drarinex.fire.media.MediaStoreHelpersKt;

public final class RecoverableDeleteStrategy implements MediaLoaderFactory {
    public static final RecoverableDeleteStrategy INSTANCE;
    public static final DeleteMode mode = DeleteMode.DeletePermanently;

    static {
        RecoverableDeleteStrategy recoverableDeleteStrategy = new RecoverableDeleteStrategy();
        INSTANCE = recoverableDeleteStrategy;
    }

    /**
     * Returns null unless the exception is a RecoverableSecurityException whose user action is
     * present; otherwise it returns that action's intent.
     */
    private static final PendingIntent getUserActionIntent(SecurityException securityException) {
        RecoverableSecurityException recoverableException = securityException instanceof RecoverableSecurityException
                ? (RecoverableSecurityException) securityException
                : null;

        if (recoverableException != null) {
            RemoteAction action = recoverableException.getUserAction();
            if (action != null) {
                return action.getActionIntent();
            }
        }

        return null;
    }

    @Override
    public DeleteResult create(
            ContentResolver resolver,
            List uriList,
            int sdkVersion
    ) {
        // The callback casts its argument to SecurityException, so it relies on the helper passing
        // only that type. sdkVersion is passed through unchanged.
        return MediaStoreHelpersKt.deletePhotosWithRecovery(resolver, uriList, sdkVersion,
                object -> getUserActionIntent((SecurityException) object));
    }
}
