/*
 * A Function1 that captures six values and, when called with a string, passes all of them to
 * GifTextStickerPreviewKt.GifTextStickerPreview$lambda$63 and returns its result.
 */
package app.taltavio.components;

import F.m0_2;
import F.r1_2;

import U4.p_2;

import kotlin.jvm.functions.Function1;

public final class StringCallback implements Function1 {
    public final GifTextInputSession owner;
    public final Function1 onChange;
    public final p_2 scope;
    public final Function1 onDone;
    public final m0_2 state;
    public final r1_2 saver;

    public StringCallback(GifTextInputSession owner, Function1 onChange, p_2 scope, Function1 onDone, m0_2 state, r1_2 saver) {
        this.owner = owner;
        this.onChange = onChange;
        this.scope = scope;
        this.onDone = onDone;
        this.state = state;
        this.saver = saver;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument is cast to String, so any other non-null type throws ClassCastException,
        // while null passes through the cast.
        return GifTextStickerPreviewKt.GifTextStickerPreview$lambda$63(this.owner, this.onChange, this.scope, this.onDone, this.state, this.saver, (String) value);
    }
}
