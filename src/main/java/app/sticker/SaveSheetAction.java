/*
 * Adapts a two-argument call into OnlineStickerScreensKt.downloadSticker. The constructor captures
 * the sticker, the store, the downloader, a refresh flag, the credits, the editor controller, six
 * callbacks and two ints. The r method appends its own two arguments to these and forwards
 * everything. Every call reuses the same captured values.
 */
package app.sticker;

import F.Composer;
import U4.Function0;
import U4.Function1;
import U4.Function2;
import app.editor.EditorController;

import com.drarinex.fire.taltavio.online.OnlineSticker;

public final class SaveSheetAction implements Function2 {
    public final OnlineSticker sticker;
    public final OnlineStickerStore repository;
    public final OnlineStickerDownloader policy;
    public final boolean forceRefresh;
    public final Long credits;
    public final EditorController session;
    public final Function1 onSuccess;
    public final Function0 onAccept;
    public final Function0 onReject;
    public final Function1 onRetry;
    public final Function1 onFailure;
    public final Function1 onCancel;
    public final int requestCode;
    public final int flags;

    /**
     * The unnamed callbacks map by position: function1 to onSuccess, function0 to onAccept,
     * function01 to onReject, function11 to onRetry and function12 to onFailure. Callbacks of the
     * same type can be swapped without a compile error.
     */
    public SaveSheetAction(OnlineSticker sticker, OnlineStickerStore repository, OnlineStickerDownloader policy, boolean forceRefresh, Long credits, EditorController session, Function1 function1, Function0 function0, Function0 function01, Function1 function11, Function1 function12, Function1 onCancel, int requestCode, int flags) {
        this.sticker = sticker;
        this.repository = repository;
        this.policy = policy;
        this.forceRefresh = forceRefresh;
        this.credits = credits;
        this.session = session;
        onSuccess = function1;
        onAccept = function0;
        onReject = function01;
        onRetry = function11;
        onFailure = function12;
        this.onCancel = onCancel;
        this.requestCode = requestCode;
        this.flags = flags;
    }

    @Override
    public final Object r(Object arg1, Object arg2) {
        // arg1 is cast to Composer and arg2 to Integer. Other types throw ClassCastException
        // before downloadSticker runs.
        return OnlineStickerScreensKt.downloadSticker(sticker, repository, policy, forceRefresh, credits, session, onSuccess, onAccept, onReject, onRetry, onFailure, onCancel, requestCode, flags, (Composer) arg1, (Integer) arg2);
    }
}
