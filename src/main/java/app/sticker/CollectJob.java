/*
 * Adapts a one-argument call into OnlineStickerScreensKt.showStickerList. It captures a sticker
 * list, a G_2 state, an id set, two flags, an h_2 scope and a callback, then adds the call's
 * argument as the last parameter.
 */
package app.sticker;

import kotlin.jvm.functions.Function1;

import p5.h_2;

import s.A_2;
import s.G_2;

import java.util.List;
import java.util.Set;

public final class CollectJob implements Function1 {
    public final List stickers;
    public final G_2 state;
    public final Set ids;
    public final boolean isPaused;
    public final boolean isActive;
    public final h_2 scope;
    public final Function1 callback;

    /**
     * The third parameter, named bool, is the Set that is stored in ids.
     */
    public CollectJob(List stickers, G_2 state,  Set bool,  boolean isPaused, boolean isActive, h_2 scope, Function1 callback) {
        this.stickers = stickers;
        this.state = state;
        this.ids = bool;
        this.isPaused = isPaused;
        this.isActive = isActive;
        this.scope = scope;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument is cast to A_2, so passing any other type throws ClassCastException before
        // showStickerList runs.
        return OnlineStickerScreensKt.showStickerList(stickers, state, ids, isPaused, isActive, scope, callback, (A_2) p0);
    }
}
