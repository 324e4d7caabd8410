/*
 * Builds one shared Function3 dialog body from FirstLambda in the static initializer, and
 * DialogContent falls back to it when its content argument is defaulted.
 */
package app.ui;

import N.c_2;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletons2 {
    public static final ComposableSingletons2 INSTANCE = new ComposableSingletons2();
    public static Function3 content;
    public final Function3 getContent() {
        return content;
    }

    static {
        // Default, empty dialog body.
        content = c_2.c(1198713182, false, FirstLambda.INSTANCE);
    }
}
