/*
 * Adapts a two-argument call into OnlineStickerScreensKt.requestSession. The constructor captures
 * the store, the downloader, the sticker id, the flags, the credits, the editor controller, the
 * callbacks and two ints. The r method then passes all of these on unchanged, followed by its own
 * two arguments. Each invocation reuses the same captured values, so a new instance is needed to
 * change any of them.
 */
package app.sticker;

import F.Composer;
import U4.Function0;
import U4.Function1;
import U4.Function2;
import app.editor.EditorController;

public final class DownloadSheetAction implements Function2 {
    public final OnlineStickerStore repository;
    public final OnlineStickerDownloader session;
    public final String stickerId;
    public final boolean forceRefresh;
    public final boolean retryable;
    public final Long credits;
    public final EditorController session2;
    public final Function1 onSuccess;
    public final Function0 onAccept;
    public final Function0 onReject;
    public final Function1 onFailure;
    public final Function1 onCancel;
    public final Function1 onDismiss;
    public final int requestCode;
    public final int flags;

    /**
     * The callbacks map by position: f1 to onSuccess, f0 to onAccept, f01 to onReject, f12 to
     * onFailure, f13 to onCancel and f14 to onDismiss. Reordering the arguments silently swaps the
     * handlers.
     */
    public DownloadSheetAction(OnlineStickerStore repository, OnlineStickerDownloader session, String stickerId, boolean forceRefresh, boolean retryable, Long credits, EditorController session2, Function1 f1, Function0 f0,  Function0 f01,  Function1 f12,  Function1 f13,  Function1 f14, int requestCode, int flags) {
        this.repository = repository;
        this.session = session;
        this.stickerId = stickerId;
        this.forceRefresh = forceRefresh;
        this.retryable = retryable;
        this.credits = credits;
        this.session2 = session2;
        onSuccess = f1;
        onAccept = f0;
        onReject = f01;
        onFailure = f12;
        onCancel = f13;
        onDismiss = f14;
        this.requestCode = requestCode;
        this.flags = flags;
    }

    @Override
    public final Object r(Object arg1, Object arg2) {
        // arg1 must be a Composer and arg2 an Integer. Any other type throws ClassCastException
        // before requestSession is reached.
        return OnlineStickerScreensKt.requestSession(repository, session, stickerId, forceRefresh, retryable, credits, session2, onSuccess, onAccept, onReject, onFailure, onCancel, onDismiss, requestCode, flags, (Composer) arg1, (Integer) arg2);
    }
}
