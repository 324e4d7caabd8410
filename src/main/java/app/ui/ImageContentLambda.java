/*
 * Holds nine arguments captured at creation. When invoked with a Composer and an Integer, it
 * forwards them unchanged to MmNavigation.renderSwipeableTabContentAt and returns whatever that
 * call returns.
 */
package app.ui;

import F.Composer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

public final class ImageContentLambda implements Function2 {
    public final int index;
    public final Function1 content;
    public final int count;
    public final Modifier modifier;
    public final boolean enabled;
    public final int pageCount;
    public final Function3 fingerprint;
    public final int flags;
    public final int extraFlags;

    public ImageContentLambda(int index, Function1 content, int count, Modifier modifier, boolean enabled, int pageCount, Function3 fingerprint, int flags, int extraFlags) {
        this.index = index;
        this.content = content;
        this.count = count;
        this.modifier = modifier;
        this.enabled = enabled;
        this.pageCount = pageCount;
        this.fingerprint = fingerprint;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a Composer and p1 an Integer; any other type fails with ClassCastException
        // here, before the navigation code runs.
        return MmNavigation.renderSwipeableTabContentAt(this.index, this.content, this.count, this.modifier, this.enabled, this.pageCount, this.fingerprint, this.flags, this.extraFlags, (Composer) p0, (Integer) p1);
    }
}
