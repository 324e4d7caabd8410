/*
 * Holds the inputs for OnlineStickerScreensKt.prepareSticker and runs it as a zero-argument
 * function. The inputs are the store, the sticker id, the controller, two m0_2 values, an r1_2
 * value, a U_2 dispatcher, the downloader and several callbacks. The fields are final and set only
 * in the constructor, so every invoke sees the same objects. Any state change happens inside those
 * objects or the callbacks.
 */
package app.sticker;

import F.m0_2;
import F.r1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.editor.EditorController;

import g5.U_2;

public final class SaveOperation implements Function0 {
    public final OnlineStickerStore repository;
    public final Function1 onPrepare;
    public final String stickerId;
    public final EditorController policy;
    public final m0_2 storage;
    public final r1_2 network;
    public final U_2 dispatcher;
    public final OnlineStickerDownloader session;
    public final Function1 onProgress;
    public final Function2 onComplete;
    public final Function1 onFailure;
    public final Function1 onCancel;
    public final m0_2 clock;

    /**
     * The second parameter, function1, is stored as onPrepare. storage and clock share the type
     * m0_2, so swapping them at a call site is not caught by the compiler.
     */
    public SaveOperation(OnlineStickerStore repository, Function1 function1, String stickerId, EditorController policy, m0_2 storage, r1_2 network, U_2 dispatcher, OnlineStickerDownloader session, Function1 onProgress, Function2 onComplete, Function1 onFailure, Function1 onCancel, m0_2 clock) {
        this.repository = repository;
        onPrepare = function1;
        this.stickerId = stickerId;
        this.policy = policy;
        this.storage = storage;
        this.network = network;
        this.dispatcher = dispatcher;
        this.session = session;
        this.onProgress = onProgress;
        this.onComplete = onComplete;
        this.onFailure = onFailure;
        this.onCancel = onCancel;
        this.clock = clock;
    }

    @Override
    public final Object invoke() {
        // Forwards all thirteen captured values in field order and returns the result unchanged.
        return OnlineStickerScreensKt.prepareSticker(repository, onPrepare, stickerId, policy, storage, network, dispatcher, session, onProgress, onComplete, onFailure, onCancel, clock);
    }
}
