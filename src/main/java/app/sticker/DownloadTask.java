/*
 * Wraps a deferred call to OnlineStickerScreensKt.handleSession as a zero-argument function. All
 * thirteen inputs are fixed when the task is built: the current DownloadState, the controllers,
 * the sticker, the store, the credit values and the four callbacks. Nothing is read from outside
 * on invoke, so calling it again repeats the call with the same captured state rather than a fresh
 * one.
 */
package app.sticker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.editor.EditorController;

import com.drarinex.fire.taltavio.online.OnlineSticker;

import g5.U_2;

public final class DownloadTask implements Function0 {
    public final DownloadState state;
    public final EditorController sessionStore;
    public final U_2 dispatcher;
    public final OnlineSticker sticker;
    public final OnlineStickerStore repository;
    public final Long credits;
    public final OnlineStickerDownloader policy;
    public final Function1 onRetry;
    public final Function1 onSuccess;
    public final String downloadId;
    public final Long balance;
    public final Function1 onFailure;
    public final Function1 onCancel;

    /**
     * Parameter order has to match the field order that handleSession expects. Several parameters
     * share a type (two Longs, four Function1s), so a swap would still compile.
     */
    public DownloadTask(DownloadState state, EditorController sessionStore, U_2 dispatcher, OnlineSticker sticker, OnlineStickerStore repository, Long credits, OnlineStickerDownloader policy, Function1 onRetry, Function1 onSuccess,  String downloadId,  Long balance,  Function1 onFailure,  Function1 onCancel) {
        this.state = state;
        this.sessionStore = sessionStore;
        this.dispatcher = dispatcher;
        this.sticker = sticker;
        this.repository = repository;
        this.credits = credits;
        this.policy = policy;
        this.onRetry = onRetry;
        this.onSuccess = onSuccess;
        this.downloadId = downloadId;
        this.balance = balance;
        this.onFailure = onFailure;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke() {
        // Returns whatever handleSession returns, without changing or checking it.
        return OnlineStickerScreensKt.handleSession(state, sessionStore, dispatcher, sticker, repository, credits, policy, onRetry, onSuccess, downloadId, balance, onFailure, onCancel);
    }
}
