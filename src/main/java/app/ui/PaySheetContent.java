/*
 * Captures nine arguments in a two-argument function, so a composition can rerun the same render
 * call later with a fresh composer and fresh change flags.
 */
package app.ui;

import U4.l_2;
import U4.q_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class PaySheetContent implements Function2 {

    public final int index;

    public final l_2 code;

    public final int version;

    public final Modifier modifier;

    public final boolean goAsync;

    public final int data;

    public final q_2 registry;

    public final int one;

    public final int two;

    public PaySheetContent(int index, l_2 code, int version, Modifier modifier, boolean goAsync, int data, q_2 registry, int one, int two) {
        this.index = index;
        this.code = code;
        this.version = version;
        this.modifier = modifier;
        this.goAsync = goAsync;
        this.data = data;
        this.registry = registry;
        this.one = one;
        this.two = two;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The first argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException. Every stored field is passed through unchanged, in declaration
        // order, ahead of those two.
        return MmNavigation.renderSwipeableTabContentAlt(this.index, this.code, this.version, this.modifier, this.goAsync, this.data, this.registry, this.one, this.two, (Composer) composer, (Integer) changed);
    }
}
